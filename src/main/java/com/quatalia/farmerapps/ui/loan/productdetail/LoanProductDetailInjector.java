/*
 * Assigns the analytics tracker to the detail activity's presenter field.
 */
package com.quatalia.farmerapps.ui.loan.productdetail;

import certificate.AnalyticsTracker;

public final class LoanProductDetailInjector {
  public static void inject(LoanProductDetailActivity target, AnalyticsTracker presenter) {
    target.presenter = presenter;
  }
}
