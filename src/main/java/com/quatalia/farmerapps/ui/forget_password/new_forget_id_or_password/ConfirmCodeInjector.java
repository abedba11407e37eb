/*
 * Static setters that place a RegistrationPresenter and an AnalyticsTracker into the
 * package-visible fields of a FragmentConfirmCode, each call writing one field.
 */
package com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password;

import app.registration.RegistrationPresenter;
import certificate.AnalyticsTracker;

public final class ConfirmCodeInjector {
  public static void injectPresenter(FragmentConfirmCode activity, RegistrationPresenter presenter) {
    activity.presenter = presenter;
  }

  public static void injectTracker(FragmentConfirmCode activity, AnalyticsTracker presenter) {
    activity.tracker = presenter;
  }
}
