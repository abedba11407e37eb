/*
 * Static setter that stores the given presenter in a MarketProfileActivity's presenter field as
 * given, without checks.
 */
package com.quatalia.farmerapps.ui.market_profile;

import productdetail.ProductDetailPresenter;

public final class MarketProfileActivity_Injector {
  public static void injectPresenter(MarketProfileActivity target,
      ProductDetailPresenter presenter) {
    target.presenter = presenter;
  }
}
