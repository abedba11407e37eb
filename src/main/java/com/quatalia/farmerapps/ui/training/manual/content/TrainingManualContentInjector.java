package com.quatalia.farmerapps.ui.training.manual.content;

import app.update.UpdatePresenter;
import certificate.AnalyticsTracker;

/**
 * Sets the injected members of TrainingManualContentActivity (its presenter and tracker), one static
 * method each, as Dagger's generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class TrainingManualContentInjector {
    public static void setPresenter(TrainingManualContentActivity instance, UpdatePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setTracker(TrainingManualContentActivity instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
