package com.quatalia.farmerapps.ui.gpnsr.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoginGpnsrActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;

import certificate.AnalyticsTracker;

/**
 * The guest's start page: explore the app without an account (the home screen as a guest), log
 * in, or change the region. Opened after the region screen, by the server switch's restart and
 * when a guest leaves the home screen.
 */
public class ExploreActivity extends BaseActivity {

    AnalyticsTracker analyticsTracker;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ExploreActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ExploreActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectExploreActivity(this);
        setContentView(R.layout.activity_gpnsr_explore);
        analyticsTracker.attach(this);

        findViewById(R.id.btn_explore).setOnClickListener(v -> {
            analyticsTracker.logEvent("Explore", "Explore as guest");
            startActivity(MainActivity.newIntent(this, "Main"));
            finish();
        });
        findViewById(R.id.btn_explore_login).setOnClickListener(v ->
                startActivity(LoginGpnsrActivity.createIntent(this)));
        findViewById(R.id.btn_explore_region).setOnClickListener(v -> {
            startActivity(OnBoardingSelectRegion.createIntent(this));
            finish();
        });
    }
}
