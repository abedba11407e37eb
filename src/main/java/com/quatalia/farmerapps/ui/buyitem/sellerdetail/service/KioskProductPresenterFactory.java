/*
 * Builds a KioskProductPresenter from an ApiRepository for callers outside this package, since the
 * constructor is package-private.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail.service;

import app.data.ApiRepository;
import ui.dialog.PresenterFactory;

public final class KioskProductPresenterFactory implements PresenterFactory {
    public static KioskProductPresenter newInstance(ApiRepository repository) {
        return new KioskProductPresenter(repository);
    }
}
