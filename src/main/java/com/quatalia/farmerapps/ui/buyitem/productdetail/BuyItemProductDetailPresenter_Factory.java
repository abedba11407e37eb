/*
 * Static factory that builds a BuyItemProductDetailPresenter from an ApiRepository, reaching its
 * package-private constructor from the same package.
 */
package com.quatalia.farmerapps.ui.buyitem.productdetail;

import app.data.ApiRepository;
import ui.dialog.PresenterFactory;

public final class BuyItemProductDetailPresenter_Factory implements PresenterFactory {
  public static BuyItemProductDetailPresenter newInstance(ApiRepository service) {
    return new BuyItemProductDetailPresenter(service);
  }
}
