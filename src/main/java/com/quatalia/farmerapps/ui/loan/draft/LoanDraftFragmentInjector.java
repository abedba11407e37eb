/*
 * Static setters that write injected dependencies straight into LoanDraftFragment's fields, one
 * per field. Because they assign directly, those fields must stay non-private and the class must
 * stay in this package.
 */
package com.quatalia.farmerapps.ui.loan.draft;

import app.loan2.LoanProviderPresenter;
import app.loan2.LoanVerifyPresenter;
import certificate.AnalyticsTracker;

public final class LoanDraftFragmentInjector {
  public static void setDeletePresenter(LoanDraftFragment instance,
      LoanVerifyPresenter deletePresenter) {
    instance.deletePresenter = deletePresenter;
  }

  public static void setDraftPresenter(LoanDraftFragment instance,
      LoanProviderPresenter draftPresenter) {
    instance.draftPresenter = draftPresenter;
  }

  public static void setLoanProviderPresenter(LoanDraftFragment instance,
      AnalyticsTracker loanProviderPresenter) {
    instance.loanProviderPresenter = loanProviderPresenter;
  }
}
