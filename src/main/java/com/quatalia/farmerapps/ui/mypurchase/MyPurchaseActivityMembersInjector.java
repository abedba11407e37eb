/*
 * Assigns the activity's presenter and navigator fields; the presenter is passed as Object and
 * cast, so any other type throws ClassCastException.
 */
package com.quatalia.farmerapps.ui.mypurchase;

import certificate.AnalyticsTracker;

public final class MyPurchaseActivityMembersInjector {
    public static void injectPresenter(MyPurchaseActivity instance, Object presenter) {
        instance.presenter = (MyPurchasePresenter)presenter;
    }

    public static void injectNavigator(MyPurchaseActivity instance, AnalyticsTracker navigator) {
        instance.navigator = navigator;
    }
}
