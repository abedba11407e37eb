package com.quatalia.farmerapps.ui.myfarm.dallemex.detail;

import certificate.AnalyticsTracker;
import app.dallemex.DalleMexPresenter;

/**
 * Sets the injected members of MyFarmDalleMexDetailActivity (its presenter and tracker), one static
 * method each, as Dagger's generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class DalleMexDetailInjector {
    public static void injectViewModel(MyFarmDalleMexDetailActivity instance, AnalyticsTracker sessionHelper) {
        instance.sessionHelper = sessionHelper;
    }

    public static void injectPresenter(MyFarmDalleMexDetailActivity instance, DalleMexPresenter presenter) {
        instance.presenter = presenter;
    }
}
