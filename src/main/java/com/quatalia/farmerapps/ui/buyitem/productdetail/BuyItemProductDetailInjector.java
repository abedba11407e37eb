/*
 * Static setters place injected dependencies into the activity's package-visible fields. The
 * presenter arrives as Object and is cast to BuyItemProductDetailPresenter before it is stored.
 */
package com.quatalia.farmerapps.ui.buyitem.productdetail;

import app.buycart.BuyItemCartPresenter;
import certificate.AnalyticsTracker;

public final class BuyItemProductDetailInjector {
  public static void injectCartPresenter(BuyItemProductDetailActivity instance,
      BuyItemCartPresenter cartPresenter) {
    instance.cartPresenter = cartPresenter;
  }

  public static void injectPresenter(BuyItemProductDetailActivity instance, Object presenter) {
    instance.presenter = (BuyItemProductDetailPresenter) presenter;
  }

  public static void injectRouter(BuyItemProductDetailActivity instance, AnalyticsTracker router) {
    instance.router = router;
  }
}
