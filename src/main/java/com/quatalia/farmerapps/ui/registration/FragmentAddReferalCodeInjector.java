/*
 * Assigns a presenter and an analytics tracker to a FragmentAddReferalCode instance by writing its
 * package-visible fields directly, with no checks on the values.
 */
package com.quatalia.farmerapps.ui.registration;

import manualupdate.UserValidationPresenter;

import certificate.AnalyticsTracker;

public final class FragmentAddReferalCodeInjector {
  public static void setPresenter(FragmentAddReferalCode instance,
      UserValidationPresenter presenter) {
    instance.referralPresenter = presenter;
  }

  public static void setAnalytics(FragmentAddReferalCode instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
