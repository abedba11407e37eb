/*
 * Writes the injected OtpPresenter into a FragmentRegister5's presenter field and the
 * AnalyticsTracker into its tracker field; the two calls are independent of each other.
 */
package com.quatalia.farmerapps.ui.register.new_register;

import app.otp.ui.OtpPresenter;
import certificate.AnalyticsTracker;

public final class Register5FieldSetter {
  public static void injectNavigationHandler(FragmentRegister5 target,
      OtpPresenter navigationHandler) {
    target.presenter = navigationHandler;
  }

  public static void injectAnalyticsTracker(FragmentRegister5 target,
      AnalyticsTracker analyticsTracker) {
    target.tracker = analyticsTracker;
  }
}
