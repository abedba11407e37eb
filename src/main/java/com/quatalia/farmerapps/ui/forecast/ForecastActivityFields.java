/*
 * Static setters that assign a presenter, an adapter and an analytics tracker directly to a
 * ForecastActivity's package-visible fields. Each setter overwrites the field with whatever it is
 * given, null included.
 */
package com.quatalia.farmerapps.ui.forecast;

import com.quatalia.farmerapps.ui.adapter.ForecastAdapter;

import app.weather.WeatherPresenter;

import certificate.AnalyticsTracker;

public final class ForecastActivityFields {
    public static void setPresenter(ForecastActivity target, WeatherPresenter presenter) {
        target.presenter = presenter;
    }

    public static void setAdapter(ForecastActivity target, ForecastAdapter adapter) {
        target.forecastAdapter = adapter;
    }

    public static void setTracker(ForecastActivity target, AnalyticsTracker tracker) {
        target.tracker = tracker;
    }
}
