/*
 * Static setters that assign YuuPlayerFullscreen's two presenter fields. They can reach those
 * fields because the fields are package-private and this class is in the same package.
 */
package com.quatalia.farmerapps.ui.player;

import certificate.AnalyticsTracker;
import app.news2.NewsPresenter;

public final class YuuPlayerFullscreenInjector {
  public static void setVideoPresenter(YuuPlayerFullscreen target,
      NewsPresenter videoPresenter) {
    target.videoPresenter = videoPresenter;
  }

  public static void setPresenter(YuuPlayerFullscreen target, AnalyticsTracker presenter) {
    target.presenter = presenter;
  }
}
