/*
 * Static setters that put the presenter and the analytics tracker into package-visible fields of
 * ListFieldAgentActivity, one dependency per method.
 */
package com.quatalia.farmerapps.ui.field_agent_new;

import certificate.AnalyticsTracker;
import fieldagent.FieldAgentListPresenter;

public final class FieldAgentListInjector  {
    public static void injectService(ListFieldAgentActivity target, FieldAgentListPresenter service) {
        target.presenter = service;
    }

    public static void injectTracker(ListFieldAgentActivity target, AnalyticsTracker tracker) {
        target.tracker = tracker;
    }
}
