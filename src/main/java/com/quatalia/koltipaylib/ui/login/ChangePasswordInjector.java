/*
 * Stores the given AccountPresenter in the change-password activity's presenter field; no checks,
 * so null passes straight through.
 */
package com.quatalia.koltipaylib.ui.login;

import app.account.AccountPresenter;

public final class ChangePasswordInjector {

    // Assigns the presenter to the activity.
    public static void injectPresenter(KpChangePasswordActivity presenter, AccountPresenter accountPresenter) {
        presenter.presenter = accountPresenter;
    }

}
