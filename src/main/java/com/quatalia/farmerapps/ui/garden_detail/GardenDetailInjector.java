/*
 * Static setters that fill the presenter and tracker fields of a GardenDetailActivity, one field
 * per call; onCreate uses both fields right after injection.
 */
package com.quatalia.farmerapps.ui.garden_detail;

import page.PagePresenter;
import certificate.AnalyticsTracker;

public final class GardenDetailInjector {
  public static void injectPresenter(GardenDetailActivity activity, PagePresenter presenter) {
    activity.presenter = presenter;
  }

  public static void injectTracker(GardenDetailActivity activity, AnalyticsTracker tracker) {
    activity.tracker = tracker;
  }
}
