/*
 * Assigns the presenter and analytics tracker to the activity's package-private fields; both must
 * run before onCreate uses them.
 */
package com.quatalia.farmerapps.ui.trader_detail;

import certificate.AnalyticsTracker;

import dashboard.DashboardPresenter;

public final class TraderDetailInjector {

  public static void injectPresenter(TraderDetailActivity instance, DashboardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(TraderDetailActivity instance, AnalyticsTracker analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
