/*
 * Shows swipeable intro pages and starts the country request in onCreate without waiting for it.
 * Next on the last page and Skip both end in openRegion, which replaces this screen with the
 * region screen. Every presenter callback here is empty, so neither the request's success nor its
 * failure changes what this screen shows.
 */
package com.quatalia.farmerapps.ui.gpnsr.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import onboarding.OnboardingPagerAdapter;
import registration2.RegistrationPresenter;
import registration2.RegistrationView;

/**
 * First pages of the rubber (GPSNR) build: a few greeting pages, while the country list is
 * fetched and saved to preferences (the region screen and the phone pickers read it from there).
 * "Next" turns the page; on the last page it opens the region screen.
 */
public class OnBoardingActivity extends BaseActivity implements RegistrationView {

    RegistrationPresenter presenter;

    private ViewPager pager;
    private Button btnNext;

    public static Intent createIntent(Context context) {
        return new Intent(context, OnBoardingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectOnBoardingActivity(this);
        setContentView(R.layout.activity_gpnsr_onboarding);
        presenter.attachView(this);

        String[] titles = getResources().getStringArray(R.array.gpnsr_onboarding_titles);
        String[] descriptions = getResources().getStringArray(R.array.gpnsr_onboarding_descriptions);
        // One image per page, three in all; next takes the page count from the adapter to find the
        // last page.
        Integer[] images = {R.drawable.ic_logo_gpsnr, R.drawable.bg_greeting_banner_first, R.drawable.bg_greeting_banner_second};
        pager = findViewById(R.id.pager_onboarding);
        pager.setAdapter(new OnboardingPagerAdapter(this, titles, descriptions, images));
        btnNext = findViewById(R.id.btn_onboarding_next);
        btnNext.setOnClickListener(v -> next());
        findViewById(R.id.btn_onboarding_skip).setOnClickListener(v -> openRegion());

        // The request is not awaited, so the user may leave before it finishes.
        presenter.loadCountries(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also runs after openRegion, because finish destroys this screen.
        presenter.onDestroy();
    }

    private void next() {
        // Example: with three pages last is 2; taps on pages 0 and 1 turn the page, and a tap on
        // page 2 opens the region screen.
        int last = pager.getAdapter().getCount() - 1;
        if (pager.getCurrentItem() < last) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else {
            openRegion();
        }
    }

    private void openRegion() {
        startActivity(OnBoardingSelectRegion.createIntent(this));
        // finish takes onboarding off the back stack, so Back on the region screen does not come
        // here.
        finish();
    }

    /**
     * Left empty, like the other callbacks below: this screen uses the presenter only for the
     * country request.
     */
    @Override
    public void showOtpSent(JsonObject jsonElement) {
    }

    @Override
    public void showOtpMessage(String jsonElement) {
    }

    @Override
    public void showPartnerResults(JsonObject jsonArray) {
    }

    @Override
    public void showFarmerResults(JsonObject jsonArray) {
    }

    @Override
    public void showRegistrationSuccess(JsonObject jsonElement) {
    }

    @Override
    public void showEntityResults(JsonObject farmerList) {
    }

    /** The country list is fetched again on the region screen when it failed here. */
    @Override
    public void showError(String message) {
    }

    @Override
    public void showFarmerFound(String entityId, String email, String personName, String objectId, String objectPartnerId) {
    }

    @Override
    public void showFailure(String message) {
    }

    @Override
    public void showOtpStatus(String jsonElement) {
    }

    @Override
    public void showObjectResults(JsonObject farmerList) {
    }

    @Override
    public void showOtpSuccess(String jsonElement) {
    }
}
