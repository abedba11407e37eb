/*
 * Writes the presenter and tracker straight into ECertificateNewActivity's package-private fields,
 * so this class must stay in the same package.
 */
package com.quatalia.farmerapps.ui.profilenew.ecertificate;

import certificate.AnalyticsTracker;

import certificates.ECertificatePresenter;

public final class ECertificateNewActivityInjector {
	public static void injectPresenter(ECertificateNewActivity instance, ECertificatePresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectActivityHelper(ECertificateNewActivity instance,
			AnalyticsTracker activityHelper) {
		instance.activityHelper = activityHelper;
	}
}
