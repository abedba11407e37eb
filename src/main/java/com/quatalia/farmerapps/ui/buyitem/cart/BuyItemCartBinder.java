/*
 * Static setters that put an injected presenter and event handler into the cart fragment's
 * package-visible fields, casting the presenter from Object.
 */
package com.quatalia.farmerapps.ui.buyitem.cart;

import certificate.AnalyticsTracker;

public final class BuyItemCartBinder {
  public static void setPresenter(BuyItemCartFragment target, Object value) {
    target.presenter = (BuyItemCartPresenter) value;
  }

  public static void setCartEventHandler(BuyItemCartFragment target, AnalyticsTracker value) {
    target.cartEventHandler = value;
  }
}
