/*
 * Static setters that assign the adapter, presenter and analytics tracker to a
 * LoanProductListActivity's injected fields. They need package access to those fields, so the
 * class sits in the activity's package.
 */
package com.quatalia.farmerapps.ui.emoney.loan.product;

import certificate.AnalyticsTracker;
import app.market.product.ProductSearchPresenter;

import com.quatalia.farmerapps.ui.adapter.LoanProductAdapter;

public final class LoanProductListActivityInjector {
  public static void injectAdapter(LoanProductListActivity target, LoanProductAdapter adapter) {
    target.adapter = adapter;
  }

  public static void injectPresenter(LoanProductListActivity target, ProductSearchPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectAnalytics(LoanProductListActivity target, AnalyticsTracker analytics) {
    target.analytics = analytics;
  }
}
