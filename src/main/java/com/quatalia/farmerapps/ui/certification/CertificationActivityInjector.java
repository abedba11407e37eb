/*
 * Static setters that write a presenter, a TokenPresenter and an analytics tracker straight into
 * package-visible fields of a CertificationActivity, so the activity can be filled without a
 * constructor.
 */
package com.quatalia.farmerapps.ui.certification;

import certificate.AnalyticsTracker;

import certification.CertificationPresenter;

import app.profile4.TokenPresenter;

public final class CertificationActivityInjector {
  public static void setPresenter(CertificationActivity injectionTarget,
      CertificationPresenter presenter) {
    injectionTarget.certificationPresenter = presenter;
  }

  /**
   * Despite the method name, the TokenPresenter goes into the activity's dataLoader field.
   */
  public static void setNavigator(CertificationActivity injectionTarget,
      TokenPresenter dataLoader) {
    injectionTarget.dataLoader = dataLoader;
  }

  public static void setTracker(CertificationActivity injectionTarget,
      AnalyticsTracker analyticsTracker) {
    injectionTarget.analyticsTracker = analyticsTracker;
  }
}
