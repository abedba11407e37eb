/*
 * Assigns the presenter and analytics tracker into the news detail activity; injectPresenter casts
 * an untyped object, so a wrong type throws ClassCastException.
 */
package com.quatalia.farmerapps.ui.medianew.newsdetail;

import certificate.AnalyticsTracker;

public final class MediaNewNewsDetailInjector {
  public static void injectPresenter(MediaNewNewsDetailActivity instance, Object object) {
    instance.presenter = (MediaNewNewsDetailPresenter) object;
  }

  public static void injectAnalytics(MediaNewNewsDetailActivity instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
