/*
 * Sets the activity's presenter field to the given tracker from outside the class.
 */
package com.quatalia.farmerapps.ui.loan.payment;

import certificate.AnalyticsTracker;

public final class LoanPaymentActivityInjector {
  public static void setPresenter(LoanPaymentActivity activity, AnalyticsTracker presenter) {
    activity.presenter = presenter;
  }
}
