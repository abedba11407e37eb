/*
 * Writes the presenter and analytics tracker straight into the fragment's package-visible fields.
 * Both must be in place before the fragment's onViewCreated continues past its inject call,
 * because it uses them right away.
 */
package com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction;

import certificate.AnalyticsTracker;

import sales.SalesPresenter;

public final class NonTransactionFragmentInjector {
  public static void injectPresenter(TransactionNewSalesNonTransactionFragment target,
      SalesPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectTracker(TransactionNewSalesNonTransactionFragment target,
      AnalyticsTracker tracker) {
    target.tracker = tracker;
  }
}
