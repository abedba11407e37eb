/*
 * Sets the payment-method activity's tracker and presenter fields from outside it; injectPresenter
 * casts its argument, so passing anything but a BuyItemPaymentPresenter throws.
 */
package com.quatalia.farmerapps.ui.buyitem.paymentmethod;

import certificate.AnalyticsTracker;

public final class BuyItemPaymentMethodActivityInjector {
    public static void injectRouter(BuyItemPaymentMethodActivity instance, AnalyticsTracker dataHelper) {
        instance.dataHelper = dataHelper;
    }

    public static void injectPresenter(BuyItemPaymentMethodActivity instance, Object presenter) {
        instance.presenter = (BuyItemPaymentPresenter) presenter;
    }
}
