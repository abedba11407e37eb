package com.quatalia.farmerapps.ui.profilenew.profiledetail;

import profile3.ProfilePresenter;

import app.data.ApiRepository;

import certificate.AnalyticsTracker;

/**
 * Static setters that write activity fields directly. setDetailPresenter fills repository,
 * setDetailRouter fills presenter and setDetailBus fills analyticsTracker.
 */
public final class ProfileDetailActivityInjector {

    public static void setDetailPresenter(ProfileDetailActivity instance, ApiRepository repository) {
        instance.repository = repository;
    }

    public static void setDetailRouter(ProfileDetailActivity instance, ProfilePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setDetailBus(ProfileDetailActivity instance, AnalyticsTracker tracker) {
        instance.analyticsTracker = tracker;
    }
}
