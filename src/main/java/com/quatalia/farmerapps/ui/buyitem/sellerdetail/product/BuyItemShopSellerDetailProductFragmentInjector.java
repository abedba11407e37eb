/*
 * Assigns the presenter and the analytics tracker directly onto the fragment's package-visible
 * fields, for whichever injection component calls these methods.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail.product;

import certificate.AnalyticsTracker;

/**
 * Sets injected fields directly.
 */
public final class BuyItemShopSellerDetailProductFragmentInjector {
  public static void injectPresenter(BuyItemShopSellerDetailProductFragment target,
      BuyItemShopSellerDetailProductPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectHelper(BuyItemShopSellerDetailProductFragment target,
      AnalyticsTracker helper) {
    target.helper = helper;
  }
}
