/*
 * Stores dependencies in BuyItemCheckoutActivity's fields. injectPresenter casts an untyped
 * object, so anything but a CheckoutPresenter throws ClassCastException.
 */
package com.quatalia.farmerapps.ui.buyitem.checkout;

import certificate.AnalyticsTracker;

public final class BuyItemCheckoutInjector {
  public static void injectPresenter(BuyItemCheckoutActivity activity, Object object) {
    activity.presenter = (CheckoutPresenter) object;
  }

  public static void injectDispatcher(BuyItemCheckoutActivity activity, AnalyticsTracker tracker) {
    activity.component = tracker;
  }
}
