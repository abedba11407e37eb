/*
 * Static setter that assigns TransactionDetailActivity's presenter field from outside the
 * activity.
 */
package com.quatalia.farmerapps.ui.transaction;

import certificate.AnalyticsTracker;

public final class TransactionDetailInjector {

    public static void setPresenter(TransactionDetailActivity activity, AnalyticsTracker presenter){
        activity.presenter = presenter;
    }

}
