package com.quatalia.farmerapps.ui.myfarm.dallemex.home;

import app.seed.ItemListPresenter;
import app.solvoto.AgriInputHomePresenter;
import certificate.AnalyticsTracker;

/**
 * Sets the injected members of AgriInputHomeActivity (tracker, home presenter, farm presenter),
 * one static method each, as Dagger's generated members injectors do;
 * DaggerConfigPersistentComponent calls them.
 */
public final class AgriInputHomeActivityInjector {
    public static void injectAnalyticsTracker(AgriInputHomeActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void injectPresenter(AgriInputHomeActivity instance, AgriInputHomePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectFarmPresenter(AgriInputHomeActivity instance, ItemListPresenter farmPresenter) {
        instance.farmPresenter = farmPresenter;
    }
}
