/*
 * Assigns the given AnalyticsTracker straight to CustomPeldavikChatActivity's analyticsTracker
 * field.
 */
package com.quatalia.farmerapps.ui.chatnew.qiscuschat;

import certificate.AnalyticsTracker;

public final class CustomPeldavikChatActivityInjector {
    public static void inject(CustomPeldavikChatActivity target, AnalyticsTracker analyticsTracker) {
        target.analyticsTracker = analyticsTracker;
    }
}
