/*
 * Assigns collaborators directly into ArticleFragment's package-visible fields: setPresenter fills
 * presenter and setTracker fills analytics, with no null checks.
 */
package com.quatalia.farmerapps.ui.media;

import app.news3.NewsPresenter;
import certificate.AnalyticsTracker;

public  final class ArticleFragmentInjector {
    public static void setPresenter(ArticleFragment activity,NewsPresenter presenter){
        activity.presenter = presenter;
    }

    public static void setTracker(ArticleFragment activity, AnalyticsTracker agency){
        activity.analytics = agency;
    }
}
