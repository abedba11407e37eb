package com.quatalia.farmerapps.ui.kiosknew.sellerdetail;

import certificate.AnalyticsTracker;
import garsania.GarsaNiaPresenter;

/**
 * Sets the injected fields directly. This presenter comes from the garsania package, not kiosk2
 * like the list fragment.
 */
public final class GarsaNiaDetailActivityInjector {
  public static void setPresenter(GarsaNiaDetailActivity target,
      GarsaNiaPresenter presenter) {
    target.presenter = presenter;
  }

  public static void setAnalyticsTracker(GarsaNiaDetailActivity target,
      AnalyticsTracker analyticsTracker) {
    target.analyticsTracker = analyticsTracker;
  }
}
