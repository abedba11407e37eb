/*
 * Static setters that write an adapter, a presenter and an analytics tracker directly into
 * AoDetailActivity's fields.
 */
package com.quatalia.farmerapps.ui.ao_status;

import certificate.AnalyticsTracker;

import ao.AoDetailPresenter;

public final class AoDetailInjector {
  public static void setAdapter(AoDetailActivity instance, AoDetailAdapter adapter) {
    instance.detailAdapter = adapter;
  }

  public static void setPresenter(AoDetailActivity instance, AoDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The tracker passed here is stored in the activity's analytics field.
   */
  public static void setDetailPresenter(AoDetailActivity instance, AnalyticsTracker detailPresenter) {
    instance.analytics = detailPresenter;
  }
}
