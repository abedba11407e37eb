/*
 * Static setters that write a presenter and tracker into a ProfileNewActivity's package-private
 * fields, letting injection code outside the class fill them.
 */
package com.quatalia.farmerapps.ui.profilenew;

import melvelix.MelveLixPresenter;

import certificate.AnalyticsTracker;

public final class ProfileNewActivityInjector {
  public static void setPresenter(ProfileNewActivity activity, MelveLixPresenter presenter) {
    activity.presenter = presenter;
  }

  public static void setRouter(ProfileNewActivity activity, AnalyticsTracker router) {
    activity.router = router;
  }
}
