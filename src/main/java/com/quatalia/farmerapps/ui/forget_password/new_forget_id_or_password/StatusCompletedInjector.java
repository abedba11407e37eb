/*
 * Static setters for a FragmentStatusCompleted. injectPresenter fills presenter with a
 * RegistrationPresenter, and injectTracker puts an AnalyticsTracker in the field viewPresenter.
 */
package com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password;

import app.registration.RegistrationPresenter;
import certificate.AnalyticsTracker;

public final class StatusCompletedInjector {
  public static void injectPresenter(FragmentStatusCompleted activity, RegistrationPresenter presenter) {
    activity.presenter = presenter;
  }

  public static void injectTracker(FragmentStatusCompleted activity, AnalyticsTracker viewPresenter) {
    activity.viewPresenter = viewPresenter;
  }
}
