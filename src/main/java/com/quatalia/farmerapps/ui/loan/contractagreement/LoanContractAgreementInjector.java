package com.quatalia.farmerapps.ui.loan.contractagreement;

import certificate.AnalyticsTracker;

import loancontract.LoanContractPresenter;

public final class LoanContractAgreementInjector {

  public static void injectPresenter(LoanContractAgreementActivity target,
      LoanContractPresenter presenter) {
    target.contractPresenter = presenter;
  }

  /**
   * The tracker goes into the field named presenter, while contractPresenter holds the
   * LoanContractPresenter.
   */
  public static void injectInteractor(LoanContractAgreementActivity target,
      AnalyticsTracker interactor) {
    target.presenter = interactor;
  }
}
