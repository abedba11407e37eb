package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.cart;

import dorvovan.DorvoVanPresenter;

// Injects the presenter into the cart activity.
public final class CartCallbackAssigner {

    /**
     * Writes the field directly, so the activity's presenter field must stay reachable from this
     * package.
     */
    public static void setPresenter(final DorvoVanTransactionCartActivity activity, final DorvoVanPresenter presenter) {
        activity.presenter = presenter;
    }
}
