/*
 * Static setters that assign the fragment's injected presenter and analytics tracker straight into
 * its package-visible fields, one setter per field.
 */
package com.quatalia.farmerapps.ui.kiosknew.seller;

import certificate.AnalyticsTracker;
import kiosk2.GarsaNiaPresenter;

public final class GarsaNiaFragmentInjector {
  public static void setPresenter(GarsaNiaFragment target, GarsaNiaPresenter presenter) {
    target.presenter = presenter;
  }

  public static void setAnalyticsTracker(GarsaNiaFragment target,
      AnalyticsTracker analyticsTracker) {
    target.analyticsTracker = analyticsTracker;
  }
}
