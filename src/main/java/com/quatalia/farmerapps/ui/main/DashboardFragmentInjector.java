package com.quatalia.farmerapps.ui.main;

import dashboard.DashboardPresenter;

import app.miberia.MibeRiaPresenter;
import app.lowestprice.LowestPricePresenter;
import app.media.MediaVideoPresenter;
import app.bralarel.BralaRelPresenter;
import app.premium.VelbeDorPresenter;
import app.profile4.ProfilePresenter;
import app.profile4.TokenPresenter;

import certificate.AnalyticsTracker;

import melvelix.MelveLixPresenter;

import highestprice.HighestPricePresenter;

import weather.WeatherPresenter;

/**
 * Each setter stores one argument as-is, with no null check. Field names follow the method, not
 * the type: setViewModel stores a WeatherPresenter.
 */
public final class DashboardFragmentInjector {
    public static void setViewModel(DashboardFragment target, WeatherPresenter viewModel) {
        target.viewModel = viewModel;
    }

    public static void setMenuRepository(DashboardFragment target, MibeRiaPresenter menuRepository) {
        target.menuRepository = menuRepository;
    }

    public static void setNotificationRepository(DashboardFragment target, VelbeDorPresenter notificationRepository) {
        target.notificationRepository = notificationRepository;
    }

    public static void setChatRepository(DashboardFragment target, LowestPricePresenter chatRepository) {
        target.chatRepository = chatRepository;
    }

    /**
     * This ProfilePresenter comes from app.profile4, not the profile package that
     * AccountFragmentInjector uses.
     */
    public static void setNavigator(DashboardFragment target, ProfilePresenter navigator) {
        target.navigator = navigator;
    }

    public static void setPresenter(DashboardFragment target, DashboardPresenter presenter) {
        target.presenter = presenter;
    }

    public static void setInboxRepository(DashboardFragment target, BralaRelPresenter inboxRepository) {
        target.inboxRepository = inboxRepository;
    }

    public static void setDashboardNavigator(DashboardFragment target, MelveLixPresenter dashboardNavigator) {
        target.dashboardNavigator = dashboardNavigator;
    }

    public static void setRouter(DashboardFragment target, TokenPresenter router) {
        target.router = router;
    }

    public static void setShortcutTracker(DashboardFragment target, AnalyticsTracker shortcutTracker) {
        target.shortcutTracker = shortcutTracker;
    }

    public static void setUpdateRepository(DashboardFragment target, HighestPricePresenter updateRepository) {
        target.updateRepository = updateRepository;
    }

    public static void setCounterRepository(DashboardFragment target, MediaVideoPresenter counterRepository) {
        target.counterRepository = counterRepository;
    }
}
