/*
 * Provides static setters for the activity's package-private presenter and tracker fields, each
 * taking the activity first and the value second. They must run before onCreate attaches the
 * presenters, since those fields start out null.
 */
package com.quatalia.farmerapps.ui.training.download;

import certificate.AnalyticsTracker;

import app.training.manual.ManualActionPresenter;

import app.training.TrainingManualPresenter;

public final class TrainingDownloadListActivityInjector {

	public static void setBookmarkPresenter(TrainingDownloadListActivity bookmarkPresenter, ManualActionPresenter amnual) {
		bookmarkPresenter.bookmarkPresenter = amnual;
	}

	public static void setBookListPresenter(TrainingDownloadListActivity trainingDownloadListActivity, TrainingManualPresenter trainingManualPresenter) {
		trainingDownloadListActivity.bookListPresenter = trainingManualPresenter;
	}

	public static void setAnalyticsTracker(TrainingDownloadListActivity trainingAttendanceActivity, AnalyticsTracker analyticsTracker) {
		trainingAttendanceActivity.analyticsTracker = analyticsTracker;
	}
}
