/*
 * Static setters that store an injected NewsPresenter and AnalyticsTracker directly into
 * NewsDetailActivity's package-private fields, which requires sharing its package.
 */
package com.quatalia.farmerapps.ui.news_detail;

import certificate.AnalyticsTracker;

import news.NewsPresenter;

public final class NewsDetailInjector {
    public static void injectPresenter(NewsDetailActivity reference, NewsPresenter presenter) {
        reference.presenter = presenter;
    }

    public static void injectTracker(NewsDetailActivity activity, AnalyticsTracker analyticsTracker) {
        activity.tracker = analyticsTracker;
    }

}
