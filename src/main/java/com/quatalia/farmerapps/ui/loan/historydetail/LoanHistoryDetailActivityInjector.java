/*
 * Static setters that store each supplied dependency straight into a package-visible field of
 * LoanHistoryDetailActivity. Each method writes one field and does nothing else, so they must run
 * before the activity reads those fields.
 */
package com.quatalia.farmerapps.ui.loan.historydetail;

import certificate.AnalyticsTracker;

import app.data.ApiRepository;

import app.loan4.LoanHistoryPresenter;

import loan.LoanApplicationPresenter;

/** Assigns injected dependencies to the fields of {@link LoanHistoryDetailActivity}. */
public final class LoanHistoryDetailActivityInjector {
  public static void injectPaymentPresenter(LoanHistoryDetailActivity instance, ApiRepository paymentPresenter) {
    instance.paymentPresenter = paymentPresenter;
  }

  public static void injectContractPresenter(LoanHistoryDetailActivity instance,
      LoanHistoryPresenter contractPresenter) {
    instance.contractPresenter = contractPresenter;
  }

  public static void injectLoanDetailPresenter(LoanHistoryDetailActivity instance,
      LoanApplicationPresenter loanDetailPresenter) {
    instance.loanDetailPresenter = loanDetailPresenter;
  }

  public static void injectUnusedPresenter(LoanHistoryDetailActivity instance,
      AnalyticsTracker unusedPresenter) {
    // The AnalyticsTracker goes into the activity's field named presenter, not into a field named
    // after the parameter.
    instance.presenter = unusedPresenter;
  }
}
