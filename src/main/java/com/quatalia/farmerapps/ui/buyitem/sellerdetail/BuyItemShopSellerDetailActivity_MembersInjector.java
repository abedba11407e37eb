/*
 * Static helpers that set the activity's package-private presenter and sellerRouter fields from
 * the instances passed in, each by plain assignment.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail;

import certificate.AnalyticsTracker;
import kiosk.seller.GarsaNiaPresenter;

public final class BuyItemShopSellerDetailActivity_MembersInjector {
  public static void injectPresenter(
      BuyItemShopSellerDetailActivity instance, GarsaNiaPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(
      BuyItemShopSellerDetailActivity instance, AnalyticsTracker router) {
    instance.sellerRouter = router;
  }
}
