package com.quatalia.farmerapps.ui.profilenew.farmerdetail;

import app.data.ApiRepository;
import certificate.AnalyticsTracker;
import melvelix.MelveLixPresenter;

/**
 * Sets the injected members of ProfileFarmerDetailFragment (tracker, presenter, repository), one
 * static method each, as Dagger's generated members injectors do; DaggerConfigPersistentComponent
 * calls them.
 */
public final class ProfileFarmerDetailFragmentInjector {
    public static void injectAnalyticsTracker(ProfileFarmerDetailFragment instance, AnalyticsTracker tracker) {
        instance.eventBus = tracker;
    }

    public static void injectPresenter(ProfileFarmerDetailFragment instance, MelveLixPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRepository(ProfileFarmerDetailFragment instance, ApiRepository repository) {
        instance.dataManager = repository;
    }
}
