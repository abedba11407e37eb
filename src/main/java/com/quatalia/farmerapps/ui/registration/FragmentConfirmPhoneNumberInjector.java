/*
 * Assigns a FarmerPresenter and an analytics tracker to a FragmentConfirmPhoneNumber; the tracker
 * is stored in the fragment's field named tracker.
 */
package com.quatalia.farmerapps.ui.registration;

import farmer2.FarmerPresenter;

import certificate.AnalyticsTracker;

public final class FragmentConfirmPhoneNumberInjector {
  public static void setPresenter(FragmentConfirmPhoneNumber instance, FarmerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAnalytics(FragmentConfirmPhoneNumber instance, AnalyticsTracker analytics) {
    instance.tracker = analytics;
  }
}
