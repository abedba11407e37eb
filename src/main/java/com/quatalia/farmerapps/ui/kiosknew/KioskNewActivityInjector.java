/*
 * Lets outside code place an AnalyticsTracker into the activity's package-private component field.
 */
package com.quatalia.farmerapps.ui.kiosknew;

import certificate.AnalyticsTracker;

public final class KioskNewActivityInjector {

    public static void setComponent(KioskNewActivity activity, AnalyticsTracker component) {
        activity.component = component;
    }
}
