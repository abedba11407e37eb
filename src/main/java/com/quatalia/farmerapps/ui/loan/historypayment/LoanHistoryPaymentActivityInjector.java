/*
 * Static setters that each write one dependency into a field of a LoanHistoryPaymentActivity, with
 * no checks, so a null argument is stored as null.
 */
package com.quatalia.farmerapps.ui.loan.historypayment;

import app.loan4.DownloadPresenter;
import app.loan4.LoanContractPresenter;
import app.loan4.LoanHistoryPresenter;
import certificate.AnalyticsTracker;

public final class LoanHistoryPaymentActivityInjector {

  /**
   * Parameter names differ from the fields they fill: this one sets contractPresenter, and the
   * others set pdfPresenter, historyPresenter and historyHelper.
   */
  public static void setDispatcher(LoanHistoryPaymentActivity injectionTarget,
      LoanContractPresenter dispatcher) {
    injectionTarget.contractPresenter = dispatcher;
  }

  public static void setViewModel(LoanHistoryPaymentActivity injectionTarget,
      DownloadPresenter viewModel) {
    injectionTarget.pdfPresenter = viewModel;
  }

  public static void setPagerAdapter(LoanHistoryPaymentActivity injectionTarget,
      LoanHistoryPresenter pagerAdapter) {
    injectionTarget.historyPresenter = pagerAdapter;
  }

  public static void setInjector(LoanHistoryPaymentActivity injectionTarget,
      AnalyticsTracker injector) {
    injectionTarget.historyHelper = injector;
  }
}
