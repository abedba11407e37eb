/*
 * Sets the activity's package-visible presenter field to the given tracker, so dependency
 * injection can fill it from outside the class.
 */
package com.quatalia.farmerapps.ui.loan.ktpinstruction;

import certificate.AnalyticsTracker;

public final class LoanKtpInstructionActivityInjector {
  public static void setPresenter(LoanKtpInstructionActivity activity, AnalyticsTracker presenter) {
    activity.presenter = presenter;
  }
}
