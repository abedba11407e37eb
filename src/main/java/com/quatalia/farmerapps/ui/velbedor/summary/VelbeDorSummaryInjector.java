/*
 * Puts dependencies directly into fields of VelbeDorSummaryActivity: setSession stores a
 * VelbeDorPointPresenter in summaryPresenter, and setPresenter stores an AnalyticsTracker in
 * presenter.
 */
package com.quatalia.farmerapps.ui.velbedor.summary;

import certificate.AnalyticsTracker;
import app.velbedor.point.VelbeDorPointPresenter;

public final class VelbeDorSummaryInjector {
  public static void setSession(VelbeDorSummaryActivity injectable, VelbeDorPointPresenter session) {
    injectable.summaryPresenter = session;
  }

  public static void setPresenter(VelbeDorSummaryActivity injectable, AnalyticsTracker presenter) {
    injectable.presenter = presenter;
  }
}
