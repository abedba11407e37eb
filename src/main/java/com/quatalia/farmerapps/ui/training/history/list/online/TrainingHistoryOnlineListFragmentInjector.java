/*
 * Static setters that assign the fragment's three injected fields from outside the class, which
 * works because those fields are package-private; each takes the instance and the dependency and
 * writes it straight into the field.
 */
package com.quatalia.farmerapps.ui.training.history.list.online;

import certificate.AnalyticsTracker;

import app.training.manual.ManualActionPresenter;

import training.manual.TrainingManualPresenter;

public final class TrainingHistoryOnlineListFragmentInjector {
    public static void setBookmarkPresenter(TrainingHistoryOnlineListFragment fragment, ManualActionPresenter bookmarkPresenter) {
        fragment.bookmarkPresenter = bookmarkPresenter;
    }

    public static void setPresenter(TrainingHistoryOnlineListFragment fragment, TrainingManualPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setAnalytics(TrainingHistoryOnlineListFragment fragment, AnalyticsTracker analytics) {
        fragment.analytics = analytics;
    }
}
