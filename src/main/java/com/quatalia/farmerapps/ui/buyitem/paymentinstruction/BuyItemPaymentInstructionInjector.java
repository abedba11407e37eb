/*
 * Lets dependency injection fill the payment instruction activity's package-private presenter and
 * analytics tracker fields from outside the class; each method just assigns its argument.
 */
package com.quatalia.farmerapps.ui.buyitem.paymentinstruction;

import app.paymentinstruction.BuyItemPaymentInstructionPresenter;

import certificate.AnalyticsTracker;

public final class BuyItemPaymentInstructionInjector {
  public static void injectPresenter(BuyItemPaymentInstructionActivity instance,
      BuyItemPaymentInstructionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(BuyItemPaymentInstructionActivity instance,
      AnalyticsTracker navigator) {
    instance.navigator = navigator;
  }
}
