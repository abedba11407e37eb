/*
 * Static setters that write the presenter and tracker into the fragment's package-private fields;
 * both are needed before onViewCreated calls attach on them.
 */
package com.quatalia.farmerapps.ui.velbedor.history.premiumvalue;

import certificate.AnalyticsTracker;
import app.premium.ui.AlsaTecPresenter;

/** Assigns the fragment's injected dependencies. */
public final class VelbeDorHistoryPremiumValueFragmentInjector {

	public static void setPresenter(VelbeDorHistoryPremiumValueFragment instance, AlsaTecPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void setAnalytics(VelbeDorHistoryPremiumValueFragment instance, AnalyticsTracker analytics) {
		instance.analytics = analytics;
	}
}
