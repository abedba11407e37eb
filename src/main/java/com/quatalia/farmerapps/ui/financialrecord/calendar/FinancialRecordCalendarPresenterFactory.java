/*
 * Static factory that builds a calendar presenter around the given repository and returns it ready
 * to attach a view.
 */
package com.quatalia.farmerapps.ui.financialrecord.calendar;

import app.data.ApiRepository;
import ui.dialog.PresenterFactory;

public final class FinancialRecordCalendarPresenterFactory implements PresenterFactory {
  public static FinancialRecordCalendarPresenter create(ApiRepository api) {
    return new FinancialRecordCalendarPresenter(api);
  }
}
