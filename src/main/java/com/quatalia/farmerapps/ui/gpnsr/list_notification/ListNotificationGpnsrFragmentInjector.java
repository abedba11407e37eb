/*
 * Assigns the presenter and analytics tracker straight into the fragment's package-visible fields,
 * one static setter per field.
 */
package com.quatalia.farmerapps.ui.gpnsr.list_notification;

import app.notification.NotificationPresenter;
import certificate.AnalyticsTracker;

public final class ListNotificationGpnsrFragmentInjector {
  public static void setPresenter(ListNotificationGpnsrFragment instance,
      NotificationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAnalytics(ListNotificationGpnsrFragment instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
