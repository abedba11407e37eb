/*
 * Two static setters place the price presenter and the analytics tracker into the activity's
 * fields, which onCreate needs filled before it attaches both.
 */
package com.quatalia.farmerapps.ui.tradernew.todayprice;

import certificate.AnalyticsTracker;
import trader3.TraderPricePresenter;

/** Sets the activity's injected dependencies. */
public final class TraderTodayPriceActivityInjector {
  public static void setPresenter(TraderTodayPriceActivity instance, TraderPricePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setSessionHelper(TraderTodayPriceActivity instance, AnalyticsTracker sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }
}
