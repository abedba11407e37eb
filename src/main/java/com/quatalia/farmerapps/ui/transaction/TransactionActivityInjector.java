/*
 * Static setters that write a TransactionDetailPresenter and an AnalyticsTracker into a
 * TransactionActivity's fields, so its dependencies can be assigned from outside the activity.
 */
package com.quatalia.farmerapps.ui.transaction;

import transaction.detail.TransactionDetailPresenter;

import certificate.AnalyticsTracker;

public final class TransactionActivityInjector {

    public static void setPresenter(TransactionActivity activity, TransactionDetailPresenter presenter){
        activity.presenter = presenter;
    }

    public static void setAdapter(TransactionActivity activity, AnalyticsTracker analytics){
        activity.analytics = analytics;
    }
}
