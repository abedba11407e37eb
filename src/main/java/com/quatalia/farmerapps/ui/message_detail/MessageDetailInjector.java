/*
 * Static setters assign the activity's package-private presenter and tracker fields from outside
 * the class, for use by injection code.
 */
package com.quatalia.farmerapps.ui.message_detail;

import app.loan.submit.SubmitPresenter;
import certificate.AnalyticsTracker;

public final class MessageDetailInjector {
    public static void setPresenter(MessageDetailActivity instance, SubmitPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setTracker(MessageDetailActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
