/*
 * Sets the analytics tracker into the preview activity's presenter field, which it assigns
 * directly, so the field must stay non-private.
 */
package com.quatalia.farmerapps.ui.loan.documentpreview;

import certificate.AnalyticsTracker;

public final class LoanDocumentPreviewActivityInjector {

  public static void injectPresenter(LoanDocumentPreviewActivity instance,
      AnalyticsTracker presenter) {
    instance.presenter = presenter;
  }
}
