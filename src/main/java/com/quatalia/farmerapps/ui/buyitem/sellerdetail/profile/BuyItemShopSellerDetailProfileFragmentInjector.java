/*
 * Static setters that write the fragment's two package-private presenter fields from outside the
 * class, so those fields must stay non-private and be set before onViewCreated attaches them.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail.profile;

import certificate.AnalyticsTracker;
import kiosk.seller.GarsaNiaPresenter;

public final class BuyItemShopSellerDetailProfileFragmentInjector {
  public static void setDetailPresenter(BuyItemShopSellerDetailProfileFragment instance,
      GarsaNiaPresenter detailPresenter) {
    instance.detailPresenter = detailPresenter;
  }

  public static void setPresenter(BuyItemShopSellerDetailProfileFragment instance,
      AnalyticsTracker presenter) {
    instance.presenter = presenter;
  }
}
