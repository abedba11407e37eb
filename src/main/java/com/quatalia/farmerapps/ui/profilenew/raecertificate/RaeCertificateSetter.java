/*
 * Writes collaborators created elsewhere into RAECertificateActivity's fields: setActivityData
 * stores the analytics tracker and setPresenter stores the presenter, each replacing the field's
 * previous value.
 */
package com.quatalia.farmerapps.ui.profilenew.raecertificate;

import certificate.AnalyticsTracker;
import certificate2.CertificatePresenter;

public final class RaeCertificateSetter {
  public static void setActivityData(RAECertificateActivity activity, AnalyticsTracker analyticsTracker) {
    activity.analyticsTracker = analyticsTracker;
  }

  public static void setPresenter(RAECertificateActivity activity, CertificatePresenter presenter) {
    activity.presenter = presenter;
  }
}
