package com.quatalia.farmerapps.ui.emoney.login.merchant_login;

import com.quatalia.farmerapps.mvp.emoney.merchant.MerchantAlredexPresenter;

/**
 * Sets the @Inject members of MerchantLoginAlredexActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MerchantLoginAlredexActivityInjector {
    public static void injectPresenter(MerchantLoginAlredexActivity instance, MerchantAlredexPresenter presenter) {
        instance.presenter = presenter;
    }
}
