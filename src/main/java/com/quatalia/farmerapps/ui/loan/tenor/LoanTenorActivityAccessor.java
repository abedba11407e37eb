/*
 * Static setters that write the two injected dependencies straight into LoanTenorActivity's
 * package-private fields, so this class must stay in that package.
 */
package com.quatalia.farmerapps.ui.loan.tenor;

import app.data.ApiRepository;
import certificate.AnalyticsTracker;

public final class LoanTenorActivityAccessor {
  public static void injectLoanViewModel(LoanTenorActivity loanTenorActivity,
      ApiRepository loanViewModel) {
    loanTenorActivity.loanViewModel = loanViewModel;
  }

  public static void injectLoanRepository(LoanTenorActivity loanTenorActivity,
      AnalyticsTracker loanRepository) {
    loanTenorActivity.loanRepository = loanRepository;
  }
}
