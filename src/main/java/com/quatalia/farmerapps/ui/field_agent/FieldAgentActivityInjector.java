/*
 * Three static setters, each passing its argument unchanged to a differently named
 * NewMapFieldAgentInjector method. The calls compile because FieldAgentActivity is a
 * NewMapFieldAgentActivity. Because the names do not match, the pairing below is the only record
 * of which collaborator lands in which field.
 */
package com.quatalia.farmerapps.ui.field_agent;

import com.quatalia.farmerapps.ui.field_agent_new.NewMapFieldAgentInjector;

import app.fieldagent.FieldAgentPresenter;
import app.profile4.TokenPresenter;
import certificate.AnalyticsTracker;

/**
 * The injector the DI component names for FieldAgentActivity: the fields are those of
 * NewMapFieldAgentActivity, set through NewMapFieldAgentInjector.
 */
public final class FieldAgentActivityInjector {

    public static void injectDataLoader(FieldAgentActivity instance, TokenPresenter dataLoader) {
        // The TokenPresenter that this injector calls dataLoader goes through injectPresenter.
        NewMapFieldAgentInjector.injectPresenter(instance, dataLoader);
    }

    public static void injectFieldAgentPresenter(FieldAgentActivity instance, FieldAgentPresenter presenter) {
        // The FieldAgentPresenter goes through injectService, not a presenter setter.
        NewMapFieldAgentInjector.injectService(instance, presenter);
    }

    public static void injectAnalytics(FieldAgentActivity instance, AnalyticsTracker analytics) {
        // The AnalyticsTracker goes through injectTracker.
        NewMapFieldAgentInjector.injectTracker(instance, analytics);
    }
}
