package com.quatalia.farmerapps.ui.emoney.dorvovan.detail;

import app.dorvovan.DorvoVanPresenter;

/**
 * Assigns the presenter to the activity's field.
 */
public final class DetailDorvoVanInjector {

    /**
     * This writes the package-private field directly, so this class must stay in the activity's
     * package.
     */
    public static void injectPresenter(DetailDorvoVanActivity activity, DorvoVanPresenter presenter) {
        activity.presenter = presenter;
    }
}
