/*
 * Static setters that put a WeatherAdvisorPresenter and an AnalyticsTracker into a
 * ForecastNewActivity's forecastPresenter and viewInjector fields. Each method only assigns a
 * field, so they can be called in either order.
 */
package com.quatalia.farmerapps.ui.forecastnew;

import certificate.AnalyticsTracker;
import app.weather2.WeatherAdvisorPresenter;

public final class ForecastNewActivityInjector {
  public static void injectListener(ForecastNewActivity instance,
      WeatherAdvisorPresenter forecastPresenter) {
    instance.forecastPresenter = forecastPresenter;
  }

  public static void injectNavigator(ForecastNewActivity instance, AnalyticsTracker viewInjector) {
    instance.viewInjector = viewInjector;
  }
}
