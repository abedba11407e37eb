package com.quatalia.farmerapps.ui.tradernew.map;

import app.profile4.TokenPresenter;
import certificate.AnalyticsTracker;
import trader2.TraderPresenter;

/**
 * Sets the @Inject members of MapTraderActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MapTraderActivityMembersInjector {
    public static void injectTracker(MapTraderActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void injectLifecycleHelper(MapTraderActivity instance, TraderPresenter lifecycleHelper) {
        instance.lifecycleHelper = lifecycleHelper;
    }

    public static void injectPresenter(MapTraderActivity instance, TokenPresenter presenter) {
        instance.presenter = presenter;
    }
}
