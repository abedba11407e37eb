/*
 * Sets the activity's presenter field to the given AnalyticsTracker, with no checks on either
 * argument.
 */
package com.quatalia.farmerapps.ui.loan.calculator;

import certificate.AnalyticsTracker;

public final class LoanCalculatorPresenterInjector {
  public static void injectPresenter(LoanCalculatorNewActivity injectionTarget,
      AnalyticsTracker presenter) {
    injectionTarget.presenter = presenter;
  }
}
