/*
 * Assigns an AnalyticsTracker to the activity's appComponent field by direct field write.
 */
package com.quatalia.farmerapps.ui.transactionnew.home;

import certificate.AnalyticsTracker;

public final class TransactionNewHomeActivityInjector {

  public static void injectAppComponent(TransactionNewHomeActivity instance,
      AnalyticsTracker appComponent) {
    instance.appComponent = appComponent;
  }
}
