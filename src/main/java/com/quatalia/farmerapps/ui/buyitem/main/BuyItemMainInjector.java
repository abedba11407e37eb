/*
 * Lets dependency injection set the activity's package-private presenter and analytics tracker
 * fields from outside the class.
 */
package com.quatalia.farmerapps.ui.buyitem.main;

import app.buycart.BuyItemCartPresenter;

import certificate.AnalyticsTracker;

public final class BuyItemMainInjector {
  public static void injectPresenter(BuyItemMainActivity instance, BuyItemCartPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(BuyItemMainActivity instance, AnalyticsTracker navigator) {
    instance.navigator = navigator;
  }
}
