/*
 * Writes dependencies straight into a DashboardFragment from outside the class, with one static
 * setter per field: eleven presenters from several feature packages plus one AnalyticsTracker. The
 * setters do not depend on each other, so they can run in any order, and a repeated call simply
 * overwrites the field. Nothing here records which setters have already run.
 */
package com.quatalia.farmerapps.ui.main;

import ppob.DashboardPresenter;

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
 * Each setter stores one argument as-is, with no null check. Setter names follow the method, not
 * the type: setViewModel stores the WeatherPresenter in weatherPresenter. The dashboard's own
 * presenter is the PPOB one (its history), built on the e-money repository.
 */
public final class DashboardFragmentInjector {
    public static void setViewModel(DashboardFragment target, WeatherPresenter viewModel) {
        target.weatherPresenter = viewModel;
    }

    public static void setMenuRepository(DashboardFragment target, MibeRiaPresenter menuRepository) {
        target.mibeRiaPresenter = menuRepository;
    }

    public static void setNotificationRepository(DashboardFragment target, VelbeDorPresenter notificationRepository) {
        target.velbeDorPresenter = notificationRepository;
    }

    public static void setChatRepository(DashboardFragment target, LowestPricePresenter chatRepository) {
        target.lowestPricePresenter = chatRepository;
    }

    /**
     * This ProfilePresenter is the app.profile4 type, a different class from the
     * profile.ProfilePresenter that AccountFragmentInjector hands to AccountFragment.
     */
    public static void setNavigator(DashboardFragment target, ProfilePresenter navigator) {
        target.profilePresenter = navigator;
    }

    public static void setPresenter(DashboardFragment target, DashboardPresenter presenter) {
        target.dashboardPresenter = presenter;
    }

    public static void setInboxRepository(DashboardFragment target, BralaRelPresenter inboxRepository) {
        target.bralaRelPresenter = inboxRepository;
    }

    public static void setDashboardNavigator(DashboardFragment target, MelveLixPresenter dashboardNavigator) {
        target.melveLixPresenter = dashboardNavigator;
    }

    /**
     * TokenPresenter comes from the same app.profile4 package as the ProfilePresenter above but
     * goes into its own field.
     */
    public static void setRouter(DashboardFragment target, TokenPresenter router) {
        target.tokenPresenter = router;
    }

    /**
     * The tracker is stored in analytics, the only target field here that is not named after its
     * type.
     */
    public static void setShortcutTracker(DashboardFragment target, AnalyticsTracker shortcutTracker) {
        target.analytics = shortcutTracker;
    }

    public static void setUpdateRepository(DashboardFragment target, HighestPricePresenter updateRepository) {
        target.highestPricePresenter = updateRepository;
    }

    public static void setCounterRepository(DashboardFragment target, MediaVideoPresenter counterRepository) {
        target.mediaVideoPresenter = counterRepository;
    }
}
