/*
 * Static setters that put injected dependencies into the activity's package-visible fields.
 * listPresenter arrives as Object and is cast, so an object of another type throws
 * ClassCastException.
 */
package com.quatalia.farmerapps.ui.financialrecord.list;

import app.transaction.complain.TransactionComplainPresenter;
import certificate.AnalyticsTracker;

public final class FinancialRecordListInjector {
  public static void setListPresenter(FinancialRecordListActivity instance,
      Object listPresenter) {
    instance.listPresenter = (FinancialRecordPresenter) listPresenter;
  }

  public static void setActionPresenter(FinancialRecordListActivity instance,
      TransactionComplainPresenter actionPresenter) {
    instance.actionPresenter = actionPresenter;
  }

  public static void setHelper(FinancialRecordListActivity instance, AnalyticsTracker helper) {
    instance.helper = helper;
  }
}
