/*
 * Static setters for a FragmentRequestCode. injectPresenter fills presenter, and injectTracker
 * stores its AnalyticsTracker argument in the field named viewPresenter.
 */
package com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password;

import app.registration.RegistrationPresenter;
import certificate.AnalyticsTracker;

public final class RequestCodeInjector {
  public static void injectPresenter(FragmentRequestCode activity, RegistrationPresenter presenter) {
    activity.presenter = presenter;
  }

  public static void injectTracker(FragmentRequestCode activity, AnalyticsTracker viewPresenter) {
    activity.viewPresenter = viewPresenter;
  }
}
