/*
 * Writes the supplied presenter and analytics tracker into the fragment's package-private fields,
 * so injection code in this package can fill them without setters. The fragment's onViewCreated
 * and click handling rely on both being set.
 */
package com.quatalia.farmerapps.ui.training.history.list.offilne;

import certificate.AnalyticsTracker;
import training.TrainingHistoryPresenter;

/**
 * Assigns injected dependencies to the fragment's fields.
 */
public final class TrainingHistoryOfflineListFragmentInjector {
  public static void setPresenter(TrainingHistoryOfflineListFragment injectTarget,
      TrainingHistoryPresenter presenter) {
    injectTarget.presenter = presenter;
  }

  public static void setAnalyticsTracker(TrainingHistoryOfflineListFragment injectTarget,
      AnalyticsTracker analyticsTracker) {
    injectTarget.analyticsTracker = analyticsTracker;
  }
}
