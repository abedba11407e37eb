/*
 * Static setters that place a presenter and a tracker into the fragment's package-private fields;
 * injectPresenter casts its Object argument and throws ClassCastException for any other type.
 */
package com.quatalia.farmerapps.ui.buyitem.transaction;

import certificate.AnalyticsTracker;

public final class BuyItemTransactionFragmentInjector {
  public static void injectPresenter(BuyItemTransactionFragment instance, Object presenter) {
    instance.presenter = (BuyItemTransactionPresenter) presenter;
  }

  public static void injectAndroidInjector(BuyItemTransactionFragment instance,
      AnalyticsTracker androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
