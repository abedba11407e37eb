/*
 * Writes the presenter and tracker into the fragment's package-private fields; both must be set
 * before onViewCreated calls attach on them.
 */
package com.quatalia.farmerapps.ui.velbedor.history.list;

import certificate.AnalyticsTracker;
import app.renrilin.RenriLinPresenter;

/** Assigns the fragment's injected dependencies. */
public final class VelbeDorHistoryListFragmentInjector {

	public static void setPresenter(VelbeDorHistoryListFragment instance, RenriLinPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void setAnalytics(VelbeDorHistoryListFragment instance, AnalyticsTracker analytics) {
		instance.analytics = analytics;
	}
}
