/*
 * Static setters that assign the activity's package-visible presenter and delegate fields, which
 * onCreate needs set before its attach calls.
 */
package com.quatalia.farmerapps.ui.training.dordalix.list;

import elvanex.DordaLixPresenter;
import certificate.AnalyticsTracker;

public final class TrainingDordaLixListInjector {

  public static void injectPresenter(TrainingDordaLixListActivity activity, DordaLixPresenter presenter) {
    activity.presenter = presenter;
  }

  public static void injectDelegate(TrainingDordaLixListActivity activity, AnalyticsTracker delegate) {
    activity.delegate = delegate;
  }
}
