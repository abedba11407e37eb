/*
 * Static setters that write each dependency straight into TrainingManualDetailActivity's
 * package-visible fields: a training presenter, an analytics tracker and a bookmark presenter.
 * None checks for null, and they must run before the activity uses those fields.
 */
package com.quatalia.farmerapps.ui.training.manual.detail;

import app.training.manual.ManualActionPresenter;

import certificate.AnalyticsTracker;

import training3.TrainingPresenter;

public final class TrainingManualDetailInjector {
  public static void injectDetailPresenter(TrainingManualDetailActivity activity,
      TrainingPresenter presenter) {
    activity.presenter = presenter;
  }

  public static void injectTracker(TrainingManualDetailActivity activity, AnalyticsTracker tracker) {
    activity.tracker = tracker;
  }

  public static void injectBookmarkPresenter(TrainingManualDetailActivity activity,
      ManualActionPresenter bookmarkPresenter) {
    activity.bookmarkPresenter = bookmarkPresenter;
  }
}
