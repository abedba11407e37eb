package com.quatalia.farmerapps.ui.profilenew.racertificationchecklist;

import certificate.AnalyticsTracker;

/**
 * Sets the injected members of TaldaRixActivity (presenter, tracker), one static method each, as
 * Dagger's generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class TaldaRixActivityMembersInjector {
    public static void setPresenter(TaldaRixActivity instance, TaldaRixPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setTracker(TaldaRixActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
