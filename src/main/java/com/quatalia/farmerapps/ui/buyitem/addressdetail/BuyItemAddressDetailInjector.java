/*
 * Static setters that write dependencies straight into package-visible fields of a
 * BuyItemAddressDetailActivity. The repository goes into sessionManager, the
 * BankAccountAddPresenter into bankAccountAddPresenter, and the address presenter into presenter.
 */
package com.quatalia.farmerapps.ui.buyitem.addressdetail;

import app.data.ApiRepository;

import bankaccount2.BankAccountAddPresenter;

public final class BuyItemAddressDetailInjector {

    public static void injectRepository(BuyItemAddressDetailActivity activity, ApiRepository repository) {
        activity.sessionManager = repository;
    }

    public static void injectBuyItemStore(BuyItemAddressDetailActivity activity, BankAccountAddPresenter buyItemStore) {
        activity.bankAccountAddPresenter = buyItemStore;
    }

    public static void injectPresenter(BuyItemAddressDetailActivity activity, BuyItemAddressPresenter profilePresenter) {
        activity.presenter = profilePresenter;
    }

}
