/*
 * Builds a BuyItemSellerPresenter on the given repository, reaching its package-private
 * constructor from a static method.
 */
package com.quatalia.farmerapps.ui.buyitem.shop.seller;

import ui.dialog.PresenterFactory;
import app.data.ApiRepository;

public final class BuyItemSellerPresenterFactory implements PresenterFactory {
    public static BuyItemSellerPresenter create(ApiRepository repository) {
        return new BuyItemSellerPresenter(repository);
    }
}
