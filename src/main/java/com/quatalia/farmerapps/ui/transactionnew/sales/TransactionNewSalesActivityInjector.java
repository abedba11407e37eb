package com.quatalia.farmerapps.ui.transactionnew.sales;

import certificate.AnalyticsTracker;

/**
 * Sets the injected member of TransactionNewSalesActivity (its tracker, held in the field named
 * component), as Dagger's generated members injectors do; DaggerConfigPersistentComponent calls it.
 */
public final class TransactionNewSalesActivityInjector {
    public static void injectComponent(TransactionNewSalesActivity instance, AnalyticsTracker component) {
        instance.component = component;
    }
}
