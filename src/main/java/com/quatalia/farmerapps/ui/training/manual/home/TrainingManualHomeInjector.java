/*
 * Static setters that write the home activity's dependencies into its package-visible fields: the
 * user session repository, the manual presenter, the tracker and the bookmark presenter. onCreate
 * uses both presenters and the tracker right after its inject call, so they must be set by then,
 * and none of these setters checks for null.
 */
package com.quatalia.farmerapps.ui.training.manual.home;

import app.training.manual.ManualActionPresenter;

import app.data.ApiRepository;

import certificate.AnalyticsTracker;

import training4.TrainingManualPresenter;

public final class TrainingManualHomeInjector {
  public static void injectUserSession(TrainingManualHomeActivity activity, ApiRepository userSession) {
    activity.userSession = userSession;
  }

  public static void injectManualPresenter(TrainingManualHomeActivity activity,
      TrainingManualPresenter manualPresenter) {
    activity.manualPresenter = manualPresenter;
  }

  public static void injectTracker(TrainingManualHomeActivity activity, AnalyticsTracker tracker) {
    activity.tracker = tracker;
  }

  public static void injectBookmarkPresenter(TrainingManualHomeActivity activity,
      ManualActionPresenter bookmarkPresenter) {
    activity.bookmarkPresenter = bookmarkPresenter;
  }
}
