/*
 * Sets the fragment's presenter and tracker from outside by writing its package-private fields
 * directly; each setter replaces whatever value was there.
 */
package com.quatalia.farmerapps.ui.transactionnew.sales.transaction;

import certificate.AnalyticsTracker;

import transaction2.TransactionPresenter;

public final class TransactionNewSalesTransactionFragmentInjector {

  public static void setPresenter(
      TransactionNewSalesTransactionFragment instance,
      TransactionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setTracker(
      TransactionNewSalesTransactionFragment instance,
      AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
