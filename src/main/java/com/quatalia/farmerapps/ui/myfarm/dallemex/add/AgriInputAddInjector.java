/*
 * Static setters that put a DalleMexPresenter into presenter and an AnalyticsTracker into
 * sessionHolder on an AgriInputAddActivity; both fields must stay package-visible.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.add;

import app.seed.DalleMexPresenter;
import certificate.AnalyticsTracker;

public final class AgriInputAddInjector {
  public static void injectPresenter(AgriInputAddActivity target,
      DalleMexPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectSessionHelper(AgriInputAddActivity target,
      AnalyticsTracker sessionHelper) {
    target.sessionHolder = sessionHelper;
  }
}
