/*
 * Static helpers that fill a FragmentPreviewNumber's presenter and tracker fields; they can do so
 * only because they share the fragment's package and the fields are not private, and each call
 * replaces the previous value.
 */
package com.quatalia.farmerapps.ui.change_phone_number;

import app.farmer.verification.FarmerVerificationPresenter;
import certificate.AnalyticsTracker;

/** A utility that performs injection on {@link com.quatalia.farmerapps.ui.change_phone_number.FragmentPreviewNumber}. */
public final class FragmentPreviewNumberInjector {
  public static void injectPresenter(FragmentPreviewNumber target,
      FarmerVerificationPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectAnalytics(FragmentPreviewNumber target, AnalyticsTracker analytics) {
    target.tracker = analytics;
  }
}
