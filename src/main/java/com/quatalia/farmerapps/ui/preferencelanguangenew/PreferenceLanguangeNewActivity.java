/*
 * Lists the app's languages with the current one checked. LanguangeUtil provides the options and
 * the current code, and the adapter reports taps to selectLanguage. A different language is
 * applied with the current font scale kept, the API repository's cache is cleared, and the app is
 * relaunched in a fresh task.
 */
package com.quatalia.farmerapps.ui.preferencelanguangenew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.preferencelanguange.PreferenceLanguange;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.LanguangeUtil;
import com.quatalia.farmerapps.util.LocaleHelper;

import certificate.AnalyticsTracker;

/**
 * The language setting: the app's languages with the current one checked. Picking another applies
 * it (keeping the font scale) and relaunches the app so every screen takes it.
 */
public class PreferenceLanguangeNewActivity extends BaseActivity {

    AnalyticsTracker tracker;

    private PreferenceLanguangeNewAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, PreferenceLanguangeNewActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference_languange_new);
        getActivityComponent().injectPreferenceLanguangeNewActivity(this);
        if (tracker != null) tracker.attach(this);

        setupToolbar(getString(R.string.account_btn_change_language));

        RecyclerView rvLanguange = findViewById(R.id.rvLanguange);
        rvLanguange.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PreferenceLanguangeNewAdapter();
        // The items and the selected code are set before the adapter is attached, so the first
        // layout already shows the check on the current language.
        adapter.setItems(LanguangeUtil.getLanguageOptions(this));
        adapter.setSelectedCode(LanguangeUtil.getLanguageCode());
        adapter.setClickListener(this::selectLanguage);
        rvLanguange.setAdapter(adapter);
    }

    private void selectLanguage(PreferenceLanguange item) {
        // A null code, or the current code in any letter case, is ignored, so tapping the checked
        // row does not restart the app.
        if (item.getCode() == null || item.getCode().equalsIgnoreCase(LanguangeUtil.getLanguageCode())) return;
        // Moving the check first gives immediate feedback before the relaunch.
        adapter.setSelectedCode(item.getCode());
        // The font scale is read from this context and passed along, so a language change does not
        // reset text size.
        LocaleHelper.applyLocale(this, item.getCode(), LocaleHelper.getFontScale(this));
        restartApp();
    }

    /** Relaunches from the launcher activity with a fresh task, so all screens read the new locale. */
    private void restartApp() {
        // This is null if the package has no launcher activity; the screen then only finishes,
        // without a relaunch.
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            // The repository cache is dropped so the relaunched app does not reuse data cached
            // before the switch.
            BoilerplateApplication.getInstance(this).getApplicationComponent().getApiRepository().clearCache();
            // NEW_TASK together with CLEAR_TASK removes the existing task, so no screen still
            // using the old locale stays on the back stack.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(launch);
        }
        // Runs in both branches, closing this screen.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
