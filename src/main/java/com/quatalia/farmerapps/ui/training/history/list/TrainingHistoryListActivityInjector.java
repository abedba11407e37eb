/*
 * Writes a supplied analytics tracker into the activity's package-private field, so injection code
 * in this package can fill it without a setter.
 */
package com.quatalia.farmerapps.ui.training.history.list;

import certificate.AnalyticsTracker;

/**
 * Assigns injected dependencies to the activity's fields.
 */
public final class TrainingHistoryListActivityInjector {
  public static void setAnalyticsTracker(TrainingHistoryListActivity injectTarget,
      AnalyticsTracker analyticsTracker) {
    injectTarget.analyticsTracker = analyticsTracker;
  }
}
