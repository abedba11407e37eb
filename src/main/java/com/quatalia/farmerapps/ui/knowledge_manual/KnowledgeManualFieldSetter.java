/*
 * Static setters that write the presenter and the tracker straight into the activity's
 * package-private fields, bypassing any constructor.
 */
package com.quatalia.farmerapps.ui.knowledge_manual;

import app.news.NewsListPresenter;
import certificate.AnalyticsTracker;

public final class KnowledgeManualFieldSetter {

    public static void setPresenter(
            KnowledgeManualActivity instance, NewsListPresenter value) {
        instance.presenter = value;
    }

    public static void setTracker(KnowledgeManualActivity instance, AnalyticsTracker value) {
        instance.tracker = value;
    }
}
