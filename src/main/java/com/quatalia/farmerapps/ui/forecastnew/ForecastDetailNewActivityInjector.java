/*
 * Writes a supplied AnalyticsTracker into a ForecastDetailNewActivity's viewInjector field and
 * keeps no state of its own.
 */
package com.quatalia.farmerapps.ui.forecastnew;

import certificate.AnalyticsTracker;

public final class ForecastDetailNewActivityInjector {
  public static void injectNavigator(ForecastDetailNewActivity instance, AnalyticsTracker viewInjector) {
    instance.viewInjector = viewInjector;
  }
}
