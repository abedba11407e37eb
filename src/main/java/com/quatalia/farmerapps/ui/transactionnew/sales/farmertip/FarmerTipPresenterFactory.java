package com.quatalia.farmerapps.ui.transactionnew.sales.farmertip;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class FarmerTipPresenterFactory implements PresenterFactory {
    /**
     * The presenter constructor is package-private, so the component creates it here.
     */
    public static FarmerTipPresenter create(ApiRepository repository) {
        return new FarmerTipPresenter(repository);
    }
}
