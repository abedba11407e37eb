/*
 * Static setters that write the presenter and adapter into CartActivity's package-private fields,
 * which must be filled before its onCreate uses them.
 */
package com.quatalia.farmerapps.ui.cart;

import com.quatalia.farmerapps.ui.adapter.CartAdapter;

import app.market.MarketPresenter;

public final class CartActivityInjector {
  public static void setCartAdapter(CartActivity instance, CartAdapter cartAdapter) {
    instance.cartAdapter = cartAdapter;
  }

  public static void setCartPresenter(CartActivity instance, MarketPresenter cartPresenter) {
    instance.cartPresenter = cartPresenter;
  }
}
