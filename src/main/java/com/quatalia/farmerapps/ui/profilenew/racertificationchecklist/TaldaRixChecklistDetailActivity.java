/*
 * Shows one checklist entry on its own screen. createIntent packs a title and a value into the
 * extras. onCreate reads them back, passing each through StringUtils.orDash, and puts the title on
 * the toolbar and the value in tvValue.
 */
package com.quatalia.farmerapps.ui.profilenew.racertificationchecklist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.StringUtils;

import certificate.AnalyticsTracker;

/**
 * One checklist entry in full: its name as the title and its whole value ("title" and "value"
 * extras).
 */
public class TaldaRixChecklistDetailActivity extends BaseActivity {

    AnalyticsTracker tracker;

    /**
     * The "title" and "value" keys must stay the same as the ones onCreate reads. Otherwise the
     * screen gets null extras.
     */
    public static Intent createIntent(Context context, String title, String value) {
        Intent intent = new Intent(context, TaldaRixChecklistDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("value", value);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talda_rix_checklist_detail);
        // Injection sets tracker, but the next line does not assume it did. A null tracker only
        // skips attach.
        getActivityComponent().injectTaldaRixChecklistDetailActivity(this);
        if (tracker != null) tracker.attach(this);

        setupToolbar(null);
        setTitle(StringUtils.orDash(getIntent().getStringExtra("title")));
        ((TextView) findViewById(R.id.tvValue)).setText(StringUtils.orDash(getIntent().getStringExtra("value")));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home arrow acts as the back key. The item still falls through to
            // super, whose return value is passed on.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
