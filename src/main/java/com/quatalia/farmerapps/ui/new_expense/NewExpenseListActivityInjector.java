/*
 * Static setters that store an adapter, expense presenter, token presenter or analytics tracker
 * into the matching field of a NewExpenseListActivity. Each one is a plain assignment with no
 * checks, so they can be called in any order.
 */
package com.quatalia.farmerapps.ui.new_expense;

import certificate.AnalyticsTracker;

import app.expense.ExpensePresenter;

import app.profile4.TokenPresenter;

public final class NewExpenseListActivityInjector {
  public static void setAdapter(NewExpenseListActivity instance, NewExpenseAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setPresenter(NewExpenseListActivity instance, ExpensePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setLoader(NewExpenseListActivity instance, TokenPresenter loader) {
    instance.loader = loader;
  }

  public static void setRepository(NewExpenseListActivity instance, AnalyticsTracker repository) {
    instance.repository = repository;
  }
}
