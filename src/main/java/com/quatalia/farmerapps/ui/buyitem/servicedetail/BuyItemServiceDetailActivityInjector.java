/*
 * Sets the activity's analyticsTracker field directly from the given instance, which works because
 * the field is package-visible.
 */
package com.quatalia.farmerapps.ui.buyitem.servicedetail;

import certificate.AnalyticsTracker;

public final class BuyItemServiceDetailActivityInjector {
  public static void injectPresenter(BuyItemServiceDetailActivity instance,
      final AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
