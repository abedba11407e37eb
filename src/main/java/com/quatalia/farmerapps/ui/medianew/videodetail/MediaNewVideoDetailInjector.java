/*
 * Static setters that put the presenter and analytics tracker into MediaNewVideoDetailActivity's
 * package-private fields, run by injectMediaNewVideoDetailActivity before onCreate attaches them.
 */
package com.quatalia.farmerapps.ui.medianew.videodetail;

import certificate.AnalyticsTracker;

/**
 * Sets the fields of MediaNewVideoDetailActivity that the config-persistent component injects.
 */
public final class MediaNewVideoDetailInjector {
    public static void injectPresenter(MediaNewVideoDetailActivity activity, MediaNewVideoDetailPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectTracker(MediaNewVideoDetailActivity activity, AnalyticsTracker tracker) {
        activity.tracker = tracker;
    }
}
