/*
 * Assigns the presenter and analytics tracker straight into a RaldaDexDetailFragment's fields, so
 * each field must keep at least package access for these static setters to compile.
 */
package com.quatalia.farmerapps.ui.profilenew.landdetail;

import app.profile2.RaldaDexPresenter;
import certificate.AnalyticsTracker;

public final class RaldaDexDetailFragmentInjector {
    public static void setPresenter(RaldaDexDetailFragment target, RaldaDexPresenter presenter){
        target.presenter = presenter;
    }
    public static void setAnalyticsTracker(RaldaDexDetailFragment target, AnalyticsTracker analyticsTracker){
        target.analyticsTracker = analyticsTracker;
    }
}
