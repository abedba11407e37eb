package com.quatalia.farmerapps.ui.trader;

import certificate.AnalyticsTracker;

import partner.PartnerPresenter;

import app.profile4.TokenPresenter;

/**
 * The Injector of the {@link TraderActivity}.
 *
 *<p> Sets the fields of {@link TraderActivity} that are annotated with {@code @Inject}.
 */
public final class TraderActivityInjector {

    /**
     * Sets {@link TraderActivity#locationPresenter}.
     */
    public static void setLocationPresenter(TraderActivity traderActivity,
                                            PartnerPresenter locationPresenter) {
        // Assigns the field directly, with no null check.
        traderActivity.locationPresenter = locationPresenter;
    }

    /**
     * Sets {@link TraderActivity#partnerPresenter}.
     */
    public static void setPartnerPresenter(TraderActivity activity, TokenPresenter presenter){
        // The field named partnerPresenter holds a TokenPresenter, and the activity calls
        // refreshToken on it.
        activity.partnerPresenter = presenter;
    }

    /**
     * Sets {@link TraderActivity#analytics}.
     */
    public static void setAnalytics(TraderActivity traderActivity,
                                    AnalyticsTracker analytics) {
        // Assigns directly. The activity attaches and detaches this tracker itself.
        traderActivity.analytics = analytics;
    }
}
