/*
 * Writes the given presenter straight into ContractActivity's package-private presenter field.
 */
package com.quatalia.farmerapps.ui.contract;

import app.cartdetail.CartDetailPresenter;

public final class ContractActivityInjector {
    public static void injectPresenter(ContractActivity target, CartDetailPresenter presenter) {
        target.presenter = presenter;
    }
}
