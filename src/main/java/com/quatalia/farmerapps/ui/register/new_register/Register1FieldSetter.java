/*
 * Writes the injected OtpPresenter into a FragmentRegister1's presenter field and the
 * AnalyticsTracker into its analytics field; the two calls are independent of each other.
 */
package com.quatalia.farmerapps.ui.register.new_register;

import app.otp.ui.OtpPresenter;
import certificate.AnalyticsTracker;

public final class Register1FieldSetter {
  public static void injectNavigationHandler(FragmentRegister1 target,
      OtpPresenter navigationHandler) {
    target.presenter = navigationHandler;
  }

  public static void injectAnalyticsTracker(FragmentRegister1 target,
      AnalyticsTracker analyticsTracker) {
    target.analytics = analyticsTracker;
  }
}
