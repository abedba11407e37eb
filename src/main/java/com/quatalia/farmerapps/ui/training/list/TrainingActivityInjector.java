/*
 * Setters that place the presenter and analytics tracker into TrainingActivity's package-visible
 * fields, which must be set before onCreate calls attachView and attach.
 */
package com.quatalia.farmerapps.ui.training.list;

import certificate.AnalyticsTracker;

import training2.TrainingPresenter;

public final class TrainingActivityInjector {
    public static void injectPresenter(final TrainingActivity activity, TrainingPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectAnalytics(final TrainingActivity activity, AnalyticsTracker tracker) {
        activity.analytics = tracker;
    }
}
