package com.quatalia.farmerapps.ui.emoney.my_wallet.merchant_my_wallet;

/**
 * Sets the @Inject members of MerchantAlredexSettingActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MerchantAlredexSettingActivityInjector {
    public static void injectPresenter(MerchantAlredexSettingActivity instance, AlredexPresenter presenter) {
        instance.presenter = presenter;
    }
}
