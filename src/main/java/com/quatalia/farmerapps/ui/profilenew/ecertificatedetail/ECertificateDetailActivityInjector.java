/*
 * Writes the injected tracker straight into the detail activity's package-private field.
 */
package com.quatalia.farmerapps.ui.profilenew.ecertificatedetail;

import certificate.AnalyticsTracker;

public final class ECertificateDetailActivityInjector {
	public static void injectHelper(ECertificateDetailActivity instance, AnalyticsTracker analyticsTracker) {
		instance.analyticsTracker = analyticsTracker;
	}
}
