/*
 * Assigns the phone registration presenter and the analytics tracker to a
 * FragmentCheckPhoneOrFarmerId by writing its package-visible fields directly, without null
 * checks.
 */
package com.quatalia.farmerapps.ui.registration;

import farmer2.FarmerPresenter;

import certificate.AnalyticsTracker;

public final class FragmentCheckPhoneOrFarmerIdInjector {
  public static void setPresenter(FragmentCheckPhoneOrFarmerId instance,
      FarmerPresenter presenter) {
    instance.phoneRegistrationPresenter = presenter;
  }

  public static void setAnalytics(FragmentCheckPhoneOrFarmerId instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
