/*
 * Static setters write an injected presenter and analytics tracker straight into a detail
 * activity's fields, one field per call, with no checks.
 */
package com.quatalia.farmerapps.ui.training.dordalix.detail;

import certificate.AnalyticsTracker;
import app.dordalix.ui.DordaLixDetailPresenter;

public final class TrainingDordaLixDetailActivityInjector {
  public static void setPresenter(TrainingDordaLixDetailActivity owner,
      DordaLixDetailPresenter presenter) {
    owner.presenter = presenter;
  }

  public static void setHelper(TrainingDordaLixDetailActivity owner, AnalyticsTracker analyticsTracker) {
    owner.tracker = analyticsTracker;
  }
}
