/*
 * Assigns the analytics tracker to a FragmentCreatePassword through its package-visible tracker
 * field.
 */
package com.quatalia.farmerapps.ui.registration;

import certificate.AnalyticsTracker;

public final class FragmentCreatePasswordInjector {
  public static void setAnalytics(FragmentCreatePassword instance, AnalyticsTracker analytics) {
    instance.tracker = analytics;
  }
}
