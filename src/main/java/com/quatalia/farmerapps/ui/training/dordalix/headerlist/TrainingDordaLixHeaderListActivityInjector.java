/*
 * Static setters write an injected presenter and analytics tracker straight into the header list
 * activity's fields, one field per call, with no checks.
 */
package com.quatalia.farmerapps.ui.training.dordalix.headerlist;

import certificate.AnalyticsTracker;
import dordalix.DordaLixPresenter;

public final class TrainingDordaLixHeaderListActivityInjector {
  public static void setPresenter(TrainingDordaLixHeaderListActivity owner,
      DordaLixPresenter presenter) {
    owner.presenter = presenter;
  }

  public static void setHelper(TrainingDordaLixHeaderListActivity owner, AnalyticsTracker analyticsTracker) {
    owner.analyticsTracker = analyticsTracker;
  }
}
