/*
 * Training menu screen whose cards open the coaching header list, the training history list, the
 * manual home and the download list, each logging an analytics event before starting. onCreate
 * sets the layout, injects analytics, binds views and sets up the toolbar, then decides card
 * visibility. The DordaLix card is shown only for a cocoa commodity code, and updateMenuVisibility
 * then hides it whenever GPSNR is enabled and hides the training list card when no user is logged
 * in.
 */
package com.quatalia.farmerapps.ui.training.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.training.dordalix.headerlist.TrainingDordaLixHeaderListActivity;
import com.quatalia.farmerapps.ui.training.download.TrainingDownloadListActivity;
import com.quatalia.farmerapps.ui.training.history.list.TrainingHistoryListActivity;
import com.quatalia.farmerapps.ui.training.manual.home.TrainingManualHomeActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.GPSNRUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;

import javax.inject.Inject;

public class TrainingHomeActivity extends BaseActivity {
    @Inject
    AnalyticsTracker analytics;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cvTrainingDordaLix)
    View cvTrainingDordaLix;
    @BindView(R.id.cvTrainingList)
    View cvTrainingList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_training_home);
        // Injection runs before binding, and the click handlers use analytics, so it is set before
        // any card can be tapped.
        getActivityComponent().injectTrainingHomeActivity(this);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        // The title goes into a TextView inside the toolbar layout; if that layout has no
        // toolbar_title, findViewById returns null and setText throws.
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        textView.setText(getResources().getString(R.string.dashboard_btn_trainings));

        if (CommodityUtil.isCocoaCode(CommodityUtil.getAppConfigValue())) {
            cvTrainingDordaLix.setVisibility(View.VISIBLE);
        } else {
            cvTrainingDordaLix.setVisibility(View.GONE);
        }

        // Must run after the commodity check because it only ever hides cards: with GPSNR enabled
        // the DordaLix card ends up hidden even for cocoa.
        updateMenuVisibility();
    }

    private void updateMenuVisibility(){
        if (GPSNRUtil.isEnabled()){
            cvTrainingDordaLix.setVisibility(View.GONE);
        }
        if (!PublicUserUtil.hasLoggedInUser()){
            cvTrainingList.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts like back, and the call still falls through to super, whose result
            // is returned.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.cvTrainingDordaLix)
    void goToTrainingDordaLix() {
        analytics.logEvent("Main Menu Training", "Click Coach Farm");
        startActivity(TrainingDordaLixHeaderListActivity.createIntent(this));
    }
    @OnClick(R.id.cvTrainingList)
    void goToTrainingList() {
        analytics.logEvent("Main Menu Training", "Click Training");
        startActivity(TrainingHistoryListActivity.createIntent(this));
    }

    @OnClick(R.id.cvTrainingManual)
    void goToTrainingManual(){
        analytics.logEvent("Main Menu Training", "Click Your Training History");
        startActivity(TrainingManualHomeActivity.createIntent(this));
    }
    @OnClick(R.id.cvDownloadList)
    void goToTrainingDownload(){
        analytics.logEvent("Main Menu Training", "Click Download Menu");
        startActivity(TrainingDownloadListActivity.createIntent(this));
    }

    /**
     * Plain intent with no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, TrainingHomeActivity.class);
    }
}
