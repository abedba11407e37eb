/*
 * Sets the three dependencies straight onto the activity's package-private fields, with one static
 * setter per field; it can reach those fields only because it shares the activity's package.
 */
package com.quatalia.farmerapps.ui.training.bookmark;

import certificate.AnalyticsTracker;

import app.training.manual.ManualActionPresenter;
import app.training.manual.TrainingManualPresenter;

public final class TrainingBookmarkListActivityInjector {
  public static void setPresenter(TrainingBookmarkListActivity activity,
      TrainingManualPresenter presenter) {
    activity.presenter = presenter;
  }

  public static void setTracker(TrainingBookmarkListActivity activity, AnalyticsTracker tracker) {
    activity.tracker = tracker;
  }

  public static void setBookmarkPresenter(TrainingBookmarkListActivity activity,
      ManualActionPresenter bookmarkPresenter) {
    activity.bookmarkPresenter = bookmarkPresenter;
  }
}
