/*
 * Static setters that inject an adapter, two presenters and an analytics tracker directly into
 * AoStatusActivity's fields.
 */
package com.quatalia.farmerapps.ui.ao_status;

import app.profile4.TokenPresenter;

import certificate.AnalyticsTracker;

import ao.AoDetailPresenter;

public final class AoStatusInjector {
  public static void setAdapter(AoStatusActivity instance, AoAdapter adapter) {
    instance.aoAdapter = adapter;
  }

  public static void setPresenter(AoStatusActivity instance, AoDetailPresenter presenter) {
    instance.aoDetailPresenter = presenter;
  }

  /**
   * The TokenPresenter passed as viewModel ends up in aoPresenter, while the AoDetailPresenter
   * above goes to aoDetailPresenter.
   */
  public static void setViewModel(AoStatusActivity instance, TokenPresenter viewModel) {
    instance.aoPresenter = viewModel;
  }

  public static void setDetailPresenter(AoStatusActivity instance, AnalyticsTracker detailPresenter) {
    instance.analytics = detailPresenter;
  }
}
