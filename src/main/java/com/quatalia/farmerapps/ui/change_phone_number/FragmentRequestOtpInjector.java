/*
 * Static helpers that write the injected presenter and tracker into a FragmentRequestOtp's
 * package-visible fields; the tracker goes into the field named analytics, which onViewCreated
 * then uses.
 */
package com.quatalia.farmerapps.ui.change_phone_number;

import app.farmer.verification.FarmerVerificationPresenter;
import certificate.AnalyticsTracker;

/** A utility that performs injection on {@link com.quatalia.farmerapps.ui.change_phone_number.FragmentRequestOtp}. */
public final class FragmentRequestOtpInjector {
  public static void injectPresenter(FragmentRequestOtp target,
      FarmerVerificationPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectAnalytics(FragmentRequestOtp target, AnalyticsTracker analytics) {
    target.analytics = analytics;
  }
}
