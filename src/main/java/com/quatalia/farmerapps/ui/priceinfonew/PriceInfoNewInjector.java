/*
 * Static setters that assign PriceInfoNewActivity's two @Inject fields directly. This works
 * because those fields are package-private and this class shares their package.
 */
package com.quatalia.farmerapps.ui.priceinfonew;

import certificate.AnalyticsTracker;

import price.PricePresenter;

public final class PriceInfoNewInjector {
  public static void injectPriceInfoPresenter(PriceInfoNewActivity target,
      PricePresenter priceInfoPresenter) {
    target.priceInfoPresenter = priceInfoPresenter;
  }

  public static void injectFilterPresenter(PriceInfoNewActivity target,
      AnalyticsTracker filterPresenter) {
    target.filterPresenter = filterPresenter;
  }
}
