/*
 * Holds two static setters that write an injected PremiumTransactionPresenter and AnalyticsTracker
 * directly into a VelbeDorDetailActivity's package-visible fields.
 */
package com.quatalia.farmerapps.ui.velbedor.detail;

import certificate.AnalyticsTracker;
import app.premium.ui2.PremiumTransactionPresenter;

public final class VelbeDorDetailActivityInjector {
  public static void setPresenter(VelbeDorDetailActivity instance,
      PremiumTransactionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setNavigator(VelbeDorDetailActivity instance,
      AnalyticsTracker navigator) {
    instance.navigator = navigator;
  }
}
