package com.quatalia.farmerapps.ui.profilenew.certification;

import app.data.ApiRepository;
import certificate.AnalyticsTracker;
import certificate2.CertificatePresenter;

/**
 * Sets the injected members of ProfileCertificationFragment (tracker, presenter, repository), one
 * static method each, as Dagger's generated members injectors do; DaggerConfigPersistentComponent
 * calls them.
 */
public final class ProfileCertificationFragmentInjector {
    public static void injectAnalyticsTracker(ProfileCertificationFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void injectPresenter(ProfileCertificationFragment instance, CertificatePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRepository(ProfileCertificationFragment instance, ApiRepository repository) {
        instance.repository = repository;
    }
}
