/*
 * Writes the injected analytics tracker directly into the activity's package-private field.
 */
package com.quatalia.farmerapps.ui.kiosknew.servicedetail;

import certificate.AnalyticsTracker;

public final class KioskServiceDetailFieldSetter {

    public static void setTracker(KioskServiceDetailActivity instance, AnalyticsTracker value) {
        instance.tracker = value;
    }
}
