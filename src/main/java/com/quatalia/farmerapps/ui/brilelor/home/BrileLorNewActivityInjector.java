package com.quatalia.farmerapps.ui.brilelor.home;

import app.data.ApiRepository;
import brilelor.BrileLorPresenter;
import certificate.AnalyticsTracker;

/**
 * The injector the DI component names for BrileLorNewActivity. Each method sets the field its
 * parameter type names, whatever the method name says.
 */
public final class BrileLorNewActivityInjector {

    public static void setInteractor(BrileLorNewActivity instance, BrileLorPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setRepository(BrileLorNewActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void setPresenter(BrileLorNewActivity instance, ApiRepository repository) {
        instance.repository = repository;
    }
}
