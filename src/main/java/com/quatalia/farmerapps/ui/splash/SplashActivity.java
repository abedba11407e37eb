package com.quatalia.farmerapps.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.greeting.GreetingActivity;
import com.quatalia.farmerapps.ui.landingpage.LandingPageActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.scottyab.rootbeer.RootBeer;

import app.local.AppPreferences;

/**
 * The launcher. It shows the app name and routes on as the stored session says: a signed-in user
 * to the dashboard, a first run to the greeting pages, anyone else to the landing page. On a
 * rooted device it stays under BaseActivity's warning, whose OK closes the app.
 */
public class SplashActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectSplashActivity(this);
        setContentView(R.layout.activity_splash);

        if (new RootBeer(this).isRooted()) {
            return;
        }

        Intent next;
        if (PublicUserUtil.hasLoggedInUser()) {
            next = MainActivity.newIntent(this, "Main");
        } else if (AppPreferences.getDefaultInstance().getBooleanOr("firstTime", true)) {
            next = new Intent(this, GreetingActivity.class);
        } else {
            next = LandingPageActivity.createIntent(this);
        }
        startActivity(next);
        finish();
    }
}
