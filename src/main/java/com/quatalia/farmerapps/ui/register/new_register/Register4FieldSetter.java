/*
 * Assigns the injected AnalyticsTracker to a FragmentRegister4 by writing its tracker field
 * directly.
 */
package com.quatalia.farmerapps.ui.register.new_register;

import certificate.AnalyticsTracker;

public final class Register4FieldSetter {
  public static void injectAnalyticsTracker(FragmentRegister4 target,
      AnalyticsTracker analyticsTracker) {
    target.tracker = analyticsTracker;
  }
}
