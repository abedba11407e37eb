/*
 * Writes the presenter and analytics component into the activity's fields from code outside the
 * activity.
 */
package com.quatalia.farmerapps.ui.buyitem.transactiondetail;

import certificate.AnalyticsTracker;

public final class BuyItemTransactionDetailActivityInjector {
  public static void injectPresenter(BuyItemTransactionDetailActivity instance, Object presenter) {
    // Unchecked cast: any object that is not a BuyItemTransactionDetailPresenter fails here with
    // ClassCastException.
    instance.presenter = (BuyItemTransactionDetailPresenter) presenter;
  }

  public static void injectComponent(BuyItemTransactionDetailActivity instance, AnalyticsTracker component) {
    instance.component = component;
  }
}
