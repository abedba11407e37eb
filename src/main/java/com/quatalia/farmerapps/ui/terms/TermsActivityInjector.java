/*
 * Puts the wallet presenter straight into TermsActivity's package-visible field for dependency
 * injection.
 */
package com.quatalia.farmerapps.ui.terms;

import app.ui.wallet.WalletPresenter;

public final class TermsActivityInjector {
    public static void injectPresenter(TermsActivity target, WalletPresenter presenter) {
        target.presenter = presenter;
    }
}
