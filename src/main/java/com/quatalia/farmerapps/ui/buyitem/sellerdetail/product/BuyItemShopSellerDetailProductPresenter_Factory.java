/*
 * Builds a presenter from an ApiRepository; the presenter's constructor is package-private, so
 * outside code creates it through here.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail.product;

import app.data.ApiRepository;
import ui.dialog.PresenterFactory;

public final class BuyItemShopSellerDetailProductPresenter_Factory implements PresenterFactory {
  public static BuyItemShopSellerDetailProductPresenter create(ApiRepository repository) {
    return new BuyItemShopSellerDetailProductPresenter(repository);
  }
}
