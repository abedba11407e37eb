/*
 * Static helpers that write an injected presenter and tracker into a FragmentConfirmOtp; each one
 * assigns the fragment's non-private field directly and overwrites any earlier value.
 */
package com.quatalia.farmerapps.ui.change_phone_number;

import app.farmer.verification.FarmerVerificationPresenter;
import certificate.AnalyticsTracker;

/** A utility that performs injection on {@link com.quatalia.farmerapps.ui.change_phone_number.FragmentConfirmOtp}. */
public final class FragmentConfirmOtpInjector {
  public static void injectPresenter(FragmentConfirmOtp target, FarmerVerificationPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectAnalytics(FragmentConfirmOtp target, AnalyticsTracker analytics) {
    target.tracker = analytics;
  }
}
