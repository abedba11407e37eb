/*
 * Sets the activity's package-visible presenter field to the given tracker so injection can fill
 * it.
 */
package com.quatalia.farmerapps.ui.loan.paymentmethod;

import certificate.AnalyticsTracker;

public final class LoanPaymentMethodActivityInjector {
  public static void setPresenter(LoanPaymentMethodActivity activity, AnalyticsTracker presenter) {
    activity.presenter = presenter;
  }
}
