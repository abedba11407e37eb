/*
 * Static setters that assign the presenter, adapter and tracker to the fragment's package-private
 * fields, one setter per injected field, so injection code outside the class can set them.
 */
package com.quatalia.farmerapps.ui.transactionnew.expense.nontransaction;

import app.ui.expense.ExpensePresenter;

import certificate.AnalyticsTracker;

import com.quatalia.farmerapps.ui.new_expense.NewExpenseAdapter;

public final class TransactionNewExpenseNonTransactionInjector {
  public static void setAdapter(TransactionNewExpenseNonTransactionFragment instance,
      NewExpenseAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setPresenter(TransactionNewExpenseNonTransactionFragment instance,
      ExpensePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setComponent(TransactionNewExpenseNonTransactionFragment instance,
      AnalyticsTracker component) {
    instance.component = component;
  }
}
