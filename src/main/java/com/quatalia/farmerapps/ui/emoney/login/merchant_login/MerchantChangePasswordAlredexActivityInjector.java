package com.quatalia.farmerapps.ui.emoney.login.merchant_login;

import com.quatalia.farmerapps.mvp.alredex.password.ForgotPasswordPresenter;

/**
 * Sets the @Inject members of MerchantChangePasswordAlredexActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MerchantChangePasswordAlredexActivityInjector {
    public static void injectPresenter(MerchantChangePasswordAlredexActivity instance, ForgotPasswordPresenter presenter) {
        instance.presenter = presenter;
    }
}
