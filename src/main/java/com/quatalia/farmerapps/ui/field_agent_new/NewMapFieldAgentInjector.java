/*
 * Static setters that inject the field-agent presenter, the token presenter and the analytics
 * tracker into NewMapFieldAgentActivity. Each must run before the activity attaches them in
 * onCreate.
 */
package com.quatalia.farmerapps.ui.field_agent_new;

import app.fieldagent.FieldAgentPresenter;
import app.profile4.TokenPresenter;
import certificate.AnalyticsTracker;

public final class NewMapFieldAgentInjector  {
    public static void injectService(NewMapFieldAgentActivity target, FieldAgentPresenter service) {
        target.fieldAgentPresenter = service;
    }

    public static void injectPresenter(NewMapFieldAgentActivity target, TokenPresenter presenter) {
        target.mainPresenter = presenter;
    }

    public static void injectTracker(NewMapFieldAgentActivity target, AnalyticsTracker tracker) {
        target.analyticsTracker = tracker;
    }
}
