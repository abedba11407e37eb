package com.quatalia.farmerapps.ui.velbedor.product.list;

import certificate.AnalyticsTracker;
import premium.PremiumCartPresenter;

/**
 * Sets the injected members of VelbeDorProductListActivity, one static method each, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class VelbeDorProductListInjector {
    public static void setHelper(VelbeDorProductListActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void setPresenter(VelbeDorProductListActivity instance, PremiumCartPresenter presenter) {
        instance.presenter = presenter;
    }
}
