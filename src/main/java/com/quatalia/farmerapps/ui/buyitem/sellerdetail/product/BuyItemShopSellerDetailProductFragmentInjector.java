package com.quatalia.farmerapps.ui.buyitem.sellerdetail.product;

import certificate.AnalyticsTracker;

/**
 * Sets injected fields directly. The presenter arrives as Object and is cast, so a wrong type
 * fails with ClassCastException.
 */
public final class BuyItemShopSellerDetailProductFragmentInjector {
  public static void injectPresenter(BuyItemShopSellerDetailProductFragment target,
      Object presenter) {
    target.presenter = ((BuyItemShopSellerDetailProductPresenter) presenter);
  }

  public static void injectHelper(BuyItemShopSellerDetailProductFragment target,
      AnalyticsTracker helper) {
    target.helper = helper;
  }
}
