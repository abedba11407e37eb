/*
 * Assigns a presenter and an analytics tracker straight into the news screen's fields, with each
 * method setting one of them.
 */
package com.quatalia.farmerapps.ui.medianew.news;

import certificate.AnalyticsTracker;
import app.bralarel.BralaRelPresenter;

public final class MediaNewNewsInjector {
    public static void injectPresenter(MediaNewNewsActivity activity, BralaRelPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectAnalytics(MediaNewNewsActivity activity, AnalyticsTracker analytics) {
        activity.tracker = analytics;
    }
}
