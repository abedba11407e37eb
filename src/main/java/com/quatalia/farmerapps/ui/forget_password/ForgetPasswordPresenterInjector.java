/*
 * Supplies the injected presenter to ForgetPasswordActivity by writing its package-visible field
 * directly.
 */
package com.quatalia.farmerapps.ui.forget_password;

import ui.common.GenericPresenter;

public final class ForgetPasswordPresenterInjector {

    // inject presenter to activity
    public static void injectPresenter(ForgetPasswordActivity target, GenericPresenter presenter) {
        target.presenter = presenter;
    }
}
