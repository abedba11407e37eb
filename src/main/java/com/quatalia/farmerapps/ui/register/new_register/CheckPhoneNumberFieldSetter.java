/*
 * Assigns an injected OtpPresenter and AnalyticsTracker straight into a FragmentCheckPhoneNumber's
 * phoneCheckPresenter and tracker fields, so each call needs an existing fragment instance.
 */
package com.quatalia.farmerapps.ui.register.new_register;

import app.otp.ui.OtpPresenter;
import certificate.AnalyticsTracker;

public final class CheckPhoneNumberFieldSetter {
  public static void injectNavigationHandler(FragmentCheckPhoneNumber target,
      OtpPresenter navigationHandler) {
    target.phoneCheckPresenter = navigationHandler;
  }

  public static void injectAnalyticsTracker(FragmentCheckPhoneNumber target,
      AnalyticsTracker analyticsTracker) {
    target.tracker = analyticsTracker;
  }
}
