package com.quatalia.farmerapps.ui.training;

import certificate.AnalyticsTracker;
import training2.TrainingPresenter;

/**
 * Sets the @Inject members of TrainingActivity (presenter, analytics), one static method per member,
 * as Dagger's generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class TrainingActivityInjector {
    public static void injectPresenter(TrainingActivity instance, TrainingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(TrainingActivity instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
