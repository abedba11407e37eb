package com.quatalia.farmerapps.ui.profilenew.racertificationchecklist;

import certificate.AnalyticsTracker;

/**
 * Sets the tracker of the two checklist screens, as Dagger's generated members injectors do;
 * DaggerConfigPersistentComponent calls them.
 */
public final class TaldaRixChecklistInjector {
    public static void setTracker(TaldaRixChecklistActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void setDetailTracker(TaldaRixChecklistDetailActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
