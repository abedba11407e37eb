/*
 * Static setters that assign the presenter, the tracker and the two advisor adapters straight to a
 * ForecastDetailActivity's package-visible fields, with no checks. showAdvisors later replaces
 * both adapter fields with its own instances when given a non-empty list.
 */
package com.quatalia.farmerapps.ui.forecast;

import com.quatalia.farmerapps.ui.adapter.AdvisorDodapter;
import com.quatalia.farmerapps.ui.adapter.AdvisorDontdapter;

import app.weather.WeatherPresenter;

import certificate.AnalyticsTracker;

public final class ForecastDetailFields {
    public static void setPresenter(ForecastDetailActivity target, WeatherPresenter presenter) {
        target.presenter = presenter;
    }

    public static void setTracker(ForecastDetailActivity target, AnalyticsTracker tracker) {
        target.tracker = tracker;
    }

    public static void setDoAdapter(ForecastDetailActivity target, AdvisorDodapter doAdapter) {
        target.doAdapter = doAdapter;
    }

    public static void setDontAdapter(ForecastDetailActivity target, AdvisorDontdapter dontAdapter) {
        target.dontAdapter = dontAdapter;
    }
}
