/*
 * Assigns the presenter and analytics fields of the detail activity; onCreate relies on both being
 * set before it calls analytics.init and presenter.attachView.
 */
package com.quatalia.farmerapps.ui.gpnsr.community.detail;

import certificate.AnalyticsTracker;
import app.community.CommunityPresenter;

public final class GpsnrCommunityDetailInjector {
  public static void injectPresenter(GpsnrCommunityDetailActivity target, CommunityPresenter object) {
    target.presenter = object;
  }

  public static void injectAnalytics(GpsnrCommunityDetailActivity target, AnalyticsTracker object) {
    target.analytics = object;
  }
}
