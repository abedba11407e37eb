/*
 * Its one setter stores an AnalyticsTracker in the FragmentResetPassword field named presenter.
 */
package com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password;

import certificate.AnalyticsTracker;

public final class ResetPasswordInjector {
  public static void injectTracker(FragmentResetPassword activity, AnalyticsTracker presenter) {
    activity.presenter = presenter;
  }
}
