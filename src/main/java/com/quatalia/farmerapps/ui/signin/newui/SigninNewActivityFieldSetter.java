/*
 * Two static setters write collaborators straight into a SigninNewActivity's fields: a
 * SettingsPresenter into loginPresenter and an AnalyticsTracker into userSession.
 */
package com.quatalia.farmerapps.ui.signin.newui;

import settings2.SettingsPresenter;
import certificate.AnalyticsTracker;

public final class SigninNewActivityFieldSetter {

  public static void setWeatherData(
      SigninNewActivity instance,
      SettingsPresenter weatherData) {
    instance.loginPresenter = weatherData;
  }

  public static void setForecastData(
      SigninNewActivity instance,
      AnalyticsTracker forecastData) {
    instance.userSession = forecastData;
  }
}
