/*
 * Writes a presenter and an analytics tracker straight into a MediaNewVideoActivity's fields,
 * through one static setter per field.
 */
package com.quatalia.farmerapps.ui.medianew.video;

import app.media.MediaVideoPresenter;
import certificate.AnalyticsTracker;

public final class MediaNewVideoActivityInjector {

  public static void setListener(MediaNewVideoActivity injectable, MediaVideoPresenter objectListener) {
    injectable.presenter = objectListener;
  }

  public static void setSecondaryHandler(MediaNewVideoActivity injectable,
      AnalyticsTracker secondaryHandler) {
    injectable.analytics = secondaryHandler;
  }
}
