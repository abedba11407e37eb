/*
 * Writes the injected OtpPresenter into a FragmentRegister2's presenter field and the
 * AnalyticsTracker into its analytics field; the two calls are independent of each other.
 */
package com.quatalia.farmerapps.ui.register.new_register;

import app.otp.ui.OtpPresenter;
import certificate.AnalyticsTracker;

public final class Register2FieldSetter {
  public static void injectNavigationHandler(FragmentRegister2 target,
      OtpPresenter navigationHandler) {
    target.presenter = navigationHandler;
  }

  public static void injectAnalyticsTracker(FragmentRegister2 target,
      AnalyticsTracker analyticsTracker) {
    target.analytics = analyticsTracker;
  }
}
