/*
 * Assigns the seller fragment's presenter and tracker from outside the class; the presenter
 * arrives as Object and is cast to BuyItemSellerPresenter.
 */
package com.quatalia.farmerapps.ui.buyitem.shop.seller;

import certificate.AnalyticsTracker;

public final class BuyItemShopSellerFragmentInjector {
    public static void injectPresenter(BuyItemShopSellerFragment target, Object presenter) {
        target.presenter = (BuyItemSellerPresenter) presenter;
    }

    public static void injectTracker(BuyItemShopSellerFragment target, AnalyticsTracker tracker) {
        target.tracker = tracker;
    }
}
