package com.quatalia.farmerapps.ui.emoney.login.merchant_login;

import com.quatalia.farmerapps.presenter.emoney.forgotpassword.ForgotPasswordPresenter;

/**
 * Sets the @Inject members of MerchantForgotPasswordAlredexActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MerchantForgotPasswordAlredexActivityInjector {
    public static void injectPresenter(MerchantForgotPasswordAlredexActivity instance, ForgotPasswordPresenter presenter) {
        instance.presenter = presenter;
    }
}
