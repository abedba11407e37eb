/*
 * Writes the injected OtpPresenter into a FragmentRegister3's presenter field and the
 * AnalyticsTracker into its tracker field; the two calls are independent of each other.
 */
package com.quatalia.farmerapps.ui.register.new_register;

import app.otp.ui.OtpPresenter;
import certificate.AnalyticsTracker;

public final class Register3FieldSetter {
  public static void injectNavigationHandler(FragmentRegister3 target,
      OtpPresenter navigationHandler) {
    target.presenter = navigationHandler;
  }

  public static void injectAnalyticsTracker(FragmentRegister3 target,
      AnalyticsTracker analyticsTracker) {
    target.tracker = analyticsTracker;
  }
}
