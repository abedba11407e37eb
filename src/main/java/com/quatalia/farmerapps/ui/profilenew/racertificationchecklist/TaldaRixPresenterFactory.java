package com.quatalia.farmerapps.ui.profilenew.racertificationchecklist;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class TaldaRixPresenterFactory implements PresenterFactory {
    /**
     * The presenter constructor is package-private, so the component creates it here.
     */
    public static TaldaRixPresenter create(ApiRepository repository) {
        return new TaldaRixPresenter(repository);
    }
}
