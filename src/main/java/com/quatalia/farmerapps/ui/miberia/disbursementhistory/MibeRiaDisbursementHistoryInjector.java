package com.quatalia.farmerapps.ui.miberia.disbursementhistory;

import certificate.AnalyticsTracker;

import app.disbursement2.DisbursementHistoryPresenter;

/**
 * Writes the presenter and tracker into the activity's package-visible fields, which setupViews
 * needs set before it attaches to them.
 */
public final class MibeRiaDisbursementHistoryInjector {
  public static void setPresenter(MibeRiaDisbursementHistoryActivity instance,
      DisbursementHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setSessionPresenter(MibeRiaDisbursementHistoryActivity instance,
      AnalyticsTracker sessionPresenter) {
    instance.sessionPresenter = sessionPresenter;
  }
}
