/*
 * Static setter that stores the given AnalyticsTracker in LoanIntroActivity's injector field, even
 * when it is null.
 */
package com.quatalia.farmerapps.ui.loan.intro;

import certificate.AnalyticsTracker;

public final class LoanIntroActivityInjector {

  public static void setInjector(LoanIntroActivity injectionTarget, AnalyticsTracker injector) {
    injectionTarget.injector = injector;
  }
}
