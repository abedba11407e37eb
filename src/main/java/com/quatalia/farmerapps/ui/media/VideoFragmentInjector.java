/*
 * Assigns collaborators directly into VideoFragment's package-visible fields: setPresenter fills
 * presenter and setTracker fills tracker, with no null checks.
 */
package com.quatalia.farmerapps.ui.media;

import app.news2.NewsPresenter;
import certificate.AnalyticsTracker;

public  final class VideoFragmentInjector {
    public static void setPresenter(VideoFragment activity,NewsPresenter presenter){
        activity.presenter = presenter;
    }

    public static void setTracker(VideoFragment activity,AnalyticsTracker agency){
        activity.tracker = agency;
    }
}
