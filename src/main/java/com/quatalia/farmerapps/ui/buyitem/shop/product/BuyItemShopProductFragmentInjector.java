/*
 * Assigns the fragment's two injected fields directly; setPresenter casts its Object argument, so
 * a non-null argument of another type throws ClassCastException.
 */
package com.quatalia.farmerapps.ui.buyitem.shop.product;

import certificate.AnalyticsTracker;

public final class BuyItemShopProductFragmentInjector {
    public static void setPresenter(BuyItemShopProductFragment instance, Object object) {
        instance.presenter = (KioskProductPresenter) object;
    }

    public static void setSecondaryPresenter(BuyItemShopProductFragment instance, AnalyticsTracker analyticsPresenter) {
        instance.secondaryPresenter = analyticsPresenter;
    }
}
