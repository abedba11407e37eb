/*
 * Builds a BuyItemCartPresenter from an ApiRepository, reaching its package-private constructor
 * from within the same package.
 */
package com.quatalia.farmerapps.ui.buyitem.cart;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class BuyItemCartPresenter_Factory implements PresenterFactory {
  public static BuyItemCartPresenter newInstance(ApiRepository apiRepository) {
    return new BuyItemCartPresenter(apiRepository);
  }
}
