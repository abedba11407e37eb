/*
 * Exposes BuyItemPaymentPresenter's package-private constructor to other packages through a static
 * create method taking an ApiRepository.
 */
package com.quatalia.farmerapps.ui.buyitem.paymentmethod;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class BuyItemPaymentPresenterFactory implements PresenterFactory {
    public static BuyItemPaymentPresenter create(ApiRepository repository) {
        return new BuyItemPaymentPresenter(repository);
    }
}
