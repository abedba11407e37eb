/*
 * Static setters that assign each collaborator straight into LoanHistoryFragment's package-visible
 * fields without any check; note that loanPresenter receives the LoanProviderPresenter.
 */
package com.quatalia.farmerapps.ui.loan.history;

import app.loan2.LoanProviderPresenter;
import app.loan3.LoanPresenter;
import certificate.AnalyticsTracker;

public final class LoanHistoryFragmentInjector {
  public static void injectLoanPresenter(LoanHistoryFragment instance, LoanProviderPresenter loanPresenter) {
    instance.loanPresenter = loanPresenter;
  }

  public static void injectPresenter(LoanHistoryFragment instance, LoanPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHistoryPresenter(LoanHistoryFragment instance,
      AnalyticsTracker historyPresenter) {
    instance.historyPresenter = historyPresenter;
  }
}
