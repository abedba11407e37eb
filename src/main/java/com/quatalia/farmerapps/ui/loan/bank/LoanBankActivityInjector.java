/*
 * Assigns dependencies into a LoanBankActivity from outside it: each static method writes its
 * argument straight into the matching field of the given instance, with no null check and no
 * return value. The methods do not depend on each other and may run in any order, but the activity
 * only holds a dependency once its method has run, and each field receives whatever type the
 * signature declares.
 */
package com.quatalia.farmerapps.ui.loan.bank;

import bankaccount.BankAccountPresenter;

import certificate.AnalyticsTracker;

import bankaccount2.BankAccountAddPresenter;

import app.loan2.LoanSavePresenter;

import app.data.ApiRepository;

public final class LoanBankActivityInjector {
  public static void injectDocumentUploader(LoanBankActivity instance,
      ApiRepository documentUploader) {
    instance.documentUploader = documentUploader;
  }

  public static void injectBankAccountDeletePresenter(LoanBankActivity instance,
      BankAccountAddPresenter bankAccountDeletePresenter) {
    instance.bankAccountDeletePresenter = bankAccountDeletePresenter;
  }

  public static void injectLoanDraftPresenter(LoanBankActivity instance,
      LoanSavePresenter loanDraftPresenter) {
    instance.loanDraftPresenter = loanDraftPresenter;
  }

  public static void injectBankAccountPresenter(LoanBankActivity instance,
      BankAccountPresenter bankAccountPresenter) {
    instance.bankAccountPresenter = bankAccountPresenter;
  }

  public static void injectLoanDetailPresenter(LoanBankActivity instance,
      AnalyticsTracker loanDetailPresenter) {
    instance.loanDetailPresenter = loanDetailPresenter;
  }
}
