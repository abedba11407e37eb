/*
 * Static helpers that assign a ContractAgreementPresenter to the activity's contractPresenter
 * field and an AnalyticsTracker to its presenter field, without checking either argument.
 */
package com.quatalia.farmerapps.ui.loan.contractagreement;

import certificate.AnalyticsTracker;

import app.loan.agreement.ContractAgreementPresenter;

public final class LoanContractAgreementInjector {

  public static void injectPresenter(LoanContractAgreementActivity target,
      ContractAgreementPresenter presenter) {
    target.contractPresenter = presenter;
  }

  public static void injectInteractor(LoanContractAgreementActivity target,
      AnalyticsTracker interactor) {
    target.presenter = interactor;
  }
}
