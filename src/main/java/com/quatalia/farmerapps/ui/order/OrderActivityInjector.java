/*
 * Static setters that write a presenter or a cart adapter straight into an OrderActivity's
 * package-private fields, without going through the activity component.
 */
package com.quatalia.farmerapps.ui.order;

import com.quatalia.farmerapps.ui.adapter.CartAdapter;

import app.market.MarketPresenter;

public final class OrderActivityInjector {
  public static void setPresenter(OrderActivity target, MarketPresenter presenter) {
    target.presenter = presenter;
  }

  public static void setCartAdapter(OrderActivity target, CartAdapter cartAdapter) {
    target.cartAdapter = cartAdapter;
  }
}
