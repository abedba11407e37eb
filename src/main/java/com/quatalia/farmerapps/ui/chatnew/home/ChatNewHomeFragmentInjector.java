package com.quatalia.farmerapps.ui.chatnew.home;

import certificate.AnalyticsTracker;

/** The injector the DI component names for ChatNewHomeFragment: its tracker. */
public final class ChatNewHomeFragmentInjector {

    public static void setPresenter(ChatNewHomeFragment instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
