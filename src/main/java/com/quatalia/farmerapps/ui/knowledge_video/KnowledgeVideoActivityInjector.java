/*
 * Static setters that assign the activity's package-private presenter and analytics fields from
 * another class; both must run before onCreate uses them.
 */
package com.quatalia.farmerapps.ui.knowledge_video;

import app.news2.NewsPresenter;
import certificate.AnalyticsTracker;

public final class KnowledgeVideoActivityInjector {
    public static void setPresenter(KnowledgeVideoActivity instance, NewsPresenter newsPresenter) {
        instance.presenter = newsPresenter;
    }

    public static void setAnalytics(KnowledgeVideoActivity instance, AnalyticsTracker tracker) {
        instance.analytics = tracker;
    }
}
