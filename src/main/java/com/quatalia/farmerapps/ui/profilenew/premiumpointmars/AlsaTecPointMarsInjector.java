/*
 * Hands dependencies to an AlsaTecPointMarsActivity by writing its fields directly. One setter
 * stores the presenter, while setPointRouter and setTracker both assign the same tracker field, so
 * whichever runs later wins.
 */
package com.quatalia.farmerapps.ui.profilenew.premiumpointmars;

import alsatec.AlsaTecPresenter;

import certificate.AnalyticsTracker;

public final class AlsaTecPointMarsInjector {

    public static void setPointPresenter(AlsaTecPointMarsActivity instance, AlsaTecPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setPointRouter(AlsaTecPointMarsActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void setTracker(AlsaTecPointMarsActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
