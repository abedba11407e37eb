/*
 * Lets the user pick one of five text scales, 0.75, 0.85, 1.0, 1.25 or 1.5. onCreate binds the
 * views, wires the five option rows to onClick, and marks the option that matches the scale
 * LocaleHelper currently reports. A click marks the chosen row, stores the new scale through
 * LocaleHelper and relaunches the app's launch activity so the screens are rebuilt with it. Check
 * icons and click handling both go through the same ButterKnife-bound fields, which exist only
 * after bind has run.
 */
package com.quatalia.farmerapps.ui.preference_font;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.LocaleHelper;

public class PreferenceFontActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.list_manual)
    LinearLayout mListManual;
    @BindView(R.id.btn_scale_ex_small)
    RelativeLayout mBtnExSmall;
    @BindView(R.id.btn_scale_small)
    RelativeLayout mBtnSmall;
    @BindView(R.id.btn_scale_normal)
    RelativeLayout mBtnNormal;
    @BindView(R.id.btn_scale_large)
    RelativeLayout mBtnLarge;
    @BindView(R.id.btn_scale_ex_large)
    RelativeLayout mBtnExLarge;

    @BindView(R.id.chk_ex_small)
    ImageView mChkExSmall;
    @BindView(R.id.chk_small)
    ImageView mChkSmall;
    @BindView(R.id.chk_normal)
    ImageView mChkNormal;
    @BindView(R.id.chk_large)
    ImageView mChkLarge;
    @BindView(R.id.chk_ex_large)
    ImageView mChkExLarge;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectPreferenceFontActivity(this);
        setContentView(R.layout.activity_preference_font);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout; until then every @BindView field is null.
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            // setDisplayOptions replaces the whole flag mask, and 4 is
            // ActionBar.DISPLAY_HOME_AS_UP, which clears the title flag; the next line turns the
            // title back on.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.change_font_scale));

        mBtnExSmall.setOnClickListener(this);
        mBtnSmall.setOnClickListener(this);
        mBtnNormal.setOnClickListener(this);
        mBtnLarge.setOnClickListener(this);
        mBtnExLarge.setOnClickListener(this);

        // Exact float comparison: a stored scale of 1.25f checks the "large" row, while a value
        // outside the five choices leaves every icon as the layout drew it.
        updateScaleChecks(LocaleHelper.getFontScale(this));

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the explicit Intent other screens use to open this one.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PreferenceFontActivity.class);
    }

    private void restartApp(){
        // The launch intent for this package is null when the package has no launcher activity; in
        // that case nothing is started.
        Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        if (mStartActivity != null) {
            // With NEW_TASK, CLEAR_TOP finishes the activities above an existing launch activity
            // and recreates it, so the user comes back to the entry screen built with the new
            // setting.
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mStartActivity);
        }
    }

    /**
     * Sets exactly one checked icon when scale is one of the five values; for example, 0.85f
     * checks mChkSmall and unchecks the other four.
     */
    private void updateScaleChecks(float scale){

        if (scale == 0.75f){
            mChkExSmall.setImageResource(R.drawable.ic_option_checked);
            mChkSmall.setImageResource(R.drawable.ic_option_unchecked);
            mChkNormal.setImageResource(R.drawable.ic_option_unchecked);
            mChkLarge.setImageResource(R.drawable.ic_option_unchecked);
            mChkExLarge.setImageResource(R.drawable.ic_option_unchecked);
        }else if (scale == 0.85f){
            mChkExSmall.setImageResource(R.drawable.ic_option_unchecked);
            mChkSmall.setImageResource(R.drawable.ic_option_checked);
            mChkNormal.setImageResource(R.drawable.ic_option_unchecked);
            mChkLarge.setImageResource(R.drawable.ic_option_unchecked);
            mChkExLarge.setImageResource(R.drawable.ic_option_unchecked);
        }else if (scale == 1.00f){
            mChkExSmall.setImageResource(R.drawable.ic_option_unchecked);
            mChkSmall.setImageResource(R.drawable.ic_option_unchecked);
            mChkNormal.setImageResource(R.drawable.ic_option_checked);
            mChkLarge.setImageResource(R.drawable.ic_option_unchecked);
            mChkExLarge.setImageResource(R.drawable.ic_option_unchecked);
        }else if (scale == 1.25f){
            mChkExSmall.setImageResource(R.drawable.ic_option_unchecked);
            mChkSmall.setImageResource(R.drawable.ic_option_unchecked);
            mChkNormal.setImageResource(R.drawable.ic_option_unchecked);
            mChkLarge.setImageResource(R.drawable.ic_option_checked);
            mChkExLarge.setImageResource(R.drawable.ic_option_unchecked);
        }else if (scale == 1.5f){
            mChkExSmall.setImageResource(R.drawable.ic_option_unchecked);
            mChkSmall.setImageResource(R.drawable.ic_option_unchecked);
            mChkNormal.setImageResource(R.drawable.ic_option_unchecked);
            mChkLarge.setImageResource(R.drawable.ic_option_unchecked);
            mChkExLarge.setImageResource(R.drawable.ic_option_checked);
        }
    }

    /**
     * The icons change first for immediate feedback. The scale is then stored through LocaleHelper
     * before restartApp, so onCreate's getFontScale reads the new value after the relaunch.
     */
    private void applyScale(float scale){
        updateScaleChecks(scale);
        LocaleHelper.wrapWithSavedLocale(this);
        LocaleHelper.setFontScale(this, scale);
        restartApp();
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view by identity against the five bound rows; a click from any other
        // view does nothing.
        if (v == mBtnExSmall){
            applyScale(0.75f);
        }else if (v == mBtnSmall){
            applyScale(0.85f);
        }else if (v == mBtnNormal){
            applyScale(1f);
        }else if (v == mBtnLarge){
            applyScale(1.25f);
        }else if (v == mBtnExLarge){
            applyScale(1.50f);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the Up arrow enabled in onCreate, closes the screen.
        finish();
        return true;
    }
}
