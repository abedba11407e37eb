package com.quatalia.farmerapps.ui.tradernew.map;

import app.data.ApiRepository;
import tradermap.OnDateChangedListener;

/**
 * Sets the @Inject members of TraderNewMapActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class TraderNewMapActivityInjector {
    public static void injectPresenter(TraderNewMapActivity instance, OnDateChangedListener presenter) {
        instance.presenter = presenter;
    }

    public static void injectUserSession(TraderNewMapActivity instance, ApiRepository userSession) {
        instance.userSession = userSession;
    }
}
