/*
 * Static setter that stores the given AnalyticsTracker in LoanHomeActivity's injector field, null
 * included.
 */
package com.quatalia.farmerapps.ui.loan.home;

import certificate.AnalyticsTracker;

public final class LoanHomeActivityInjector {

  public static void setInjector(LoanHomeActivity injectionTarget, AnalyticsTracker injector) {
    injectionTarget.injector = injector;
  }
}
