/*
 * Static setters that store the injected presenter and analytics tracker in IcsResultActivity's
 * package-private fields.
 */
package com.quatalia.farmerapps.ui.ics_result;

import certificate.AnalyticsTracker;
import app.ics.IcsPresenter;

public final class IcsResultActivityInjector {
  public static void setPresenter(IcsResultActivity instance, IcsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setTracker(IcsResultActivity instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
