/*
 * Static helpers that store injected dependencies in MySalesActivity's package-visible fields.
 * injectSalesPresenter accepts an Object and casts it, so a value that is not a MySalesPresenter
 * fails with ClassCastException.
 */
package com.quatalia.farmerapps.ui.mysales;

import app.transaction.complain.TransactionComplainPresenter;
import certificate.AnalyticsTracker;

public final class MySalesActivity_MembersInjector {
  public static void injectSalesPresenter(
      MySalesActivity instance, Object salesPresenter) {
    instance.salesPresenter = (MySalesPresenter) salesPresenter;
  }

  public static void injectSalesActionPresenter(
      MySalesActivity instance, TransactionComplainPresenter salesActionPresenter) {
    instance.salesActionPresenter = salesActionPresenter;
  }

  public static void injectInjector(MySalesActivity instance, AnalyticsTracker injector) {
    instance.injector = injector;
  }
}
