/*
 * Fills three MainActivity dependency fields from outside the class by direct assignment, with no
 * null checks.
 */
package com.quatalia.farmerapps.ui.main;

import app.appreview.AppReviewPresenter;

import app.profile4.ProfilePresenter;

import certificate.AnalyticsTracker;

public final class MainActivityInjector {
    /**
     * The AppReviewPresenter goes into pushHelper; the analytics field is filled only by
     * setShortcutTracker.
     */
    public static void setAnalytics(MainActivity target, AppReviewPresenter pushHelper) {
        target.pushHelper = pushHelper;
    }

    public static void setNavigator(MainActivity target, ProfilePresenter presenter) {
        target.presenter = presenter;
    }

    public static void setShortcutTracker(MainActivity target, AnalyticsTracker analytics) {
        target.analytics = analytics;
    }
}
