/*
 * Static setters through which a dependency injector assigns ExpenseListActivity's presenter,
 * adapter and analytics; each writes the field directly, so those fields must stay non-private.
 */
package com.quatalia.farmerapps.ui.expense;

import certificate.AnalyticsTracker;

import com.quatalia.farmerapps.ui.adapter.ExpenseAdapter;

import expense.ExpenseListPresenter;

public final class ExpenseListActivity_MembersInjector {
  public static void injectPresenter(ExpenseListActivity instance, ExpenseListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ExpenseListActivity instance, ExpenseAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAnalytics(ExpenseListActivity instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
