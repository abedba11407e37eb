/*
 * Sets the activity's dataHelper and presenter fields from outside. injectPresenter casts its
 * Object argument, so anything other than an AddTransactionPresenter throws ClassCastException.
 */
package com.quatalia.farmerapps.ui.financialrecord.addtransaction;

import app.data.ApiRepository;

public final class FinancialRecordAddTransactionInjector {
  public static void injectDataHelper(FinancialRecordAddTransactionActivity target, ApiRepository dataHelper) {
    target.dataHelper = dataHelper;
  }

  public static void injectPresenter(FinancialRecordAddTransactionActivity target, Object presenter) {
    target.presenter = (AddTransactionPresenter) presenter;
  }
}
