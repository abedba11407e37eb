/*
 * Assigns the analytics tracker to the product activity's loanHelper field.
 */
package com.quatalia.farmerapps.ui.loan.product;

import certificate.AnalyticsTracker;

public final class LoanProductInjector {
  public static void inject(LoanProductActivity target, AnalyticsTracker loanHelper) {
    target.loanHelper = loanHelper;
  }
}
