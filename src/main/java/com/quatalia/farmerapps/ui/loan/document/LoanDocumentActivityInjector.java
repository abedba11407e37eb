/*
 * Assigns a LoanListPresenter and an AnalyticsTracker to fields of a LoanDocumentActivity; each
 * static method writes one field directly, so both fields must stay non-private.
 */
package com.quatalia.farmerapps.ui.loan.document;

import certificate.AnalyticsTracker;
import loan3.LoanListPresenter;

public final class LoanDocumentActivityInjector {

  public static void injectPresenter(LoanDocumentActivity instance, LoanListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(LoanDocumentActivity instance,
      AnalyticsTracker dataManager) {
    instance.dataManager = dataManager;
  }
}
