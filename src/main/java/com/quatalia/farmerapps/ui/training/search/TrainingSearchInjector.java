/*
 * Static setters that fill the search screen's presenter and analytics fields from outside that
 * class.
 */
package com.quatalia.farmerapps.ui.training.search;

import certificate.AnalyticsTracker;
import training5.TrainingManualPresenter;

public final class TrainingSearchInjector {

	public static void setPresenter(TrainingSearchActivity activity, TrainingManualPresenter presenter) {
		activity.presenter = presenter;
	}

	public static void setAnalytics(TrainingSearchActivity activity, AnalyticsTracker analytics) {
		activity.analytics = analytics;
	}
}
