/*
 * Assigns the activity's presenter, complaint presenter and analytics tracker fields from outside
 * the class. The presenter arrives as Object and is cast, so an object of the wrong type fails
 * with ClassCastException at injection time.
 */
package com.quatalia.farmerapps.ui.financialrecord.calendar;

import app.transaction.complain.TransactionComplainPresenter;
import certificate.AnalyticsTracker;

public final class FinancialRecordCalendarActivityInjector {

  public static void injectPresenter(FinancialRecordCalendarActivity target, Object presenter) {
    target.presenter = (FinancialRecordCalendarPresenter) presenter;
  }

  public static void injectSecondDependency(FinancialRecordCalendarActivity target,
      TransactionComplainPresenter param) {
    target.complainPresenter = param;
  }

  public static void injectRootDependency(FinancialRecordCalendarActivity target,
      AnalyticsTracker param) {
    target.analyticsTracker = param;
  }
}
