/*
 * Static setters for the service fragment's two package-private presenter fields. setPresenter
 * accepts an Object and casts it, so any other type throws ClassCastException.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail.service;

import certificate.AnalyticsTracker;

public final class BuyItemShopSellerDetailServiceFragmentInjector {
  public static void setPresenter(BuyItemShopSellerDetailServiceFragment instance,
      Object presenter) {
    instance.presenter = (KioskProductPresenter) presenter;
  }

  public static void setLifecyclePresenter(BuyItemShopSellerDetailServiceFragment instance,
      AnalyticsTracker lifecyclePresenter) {
    instance.lifecyclePresenter = lifecyclePresenter;
  }
}
