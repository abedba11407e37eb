/*
 * Builds a KioskProductPresenter on the given repository, reaching its package-private constructor
 * from a static method.
 */
package com.quatalia.farmerapps.ui.buyitem.shop.product;

import ui.dialog.PresenterFactory;
import app.data.ApiRepository;

public final class KioskProductPresenterFactory implements PresenterFactory {
    public static KioskProductPresenter create(
            ApiRepository repository) {
        return new KioskProductPresenter(repository);
    }
}
