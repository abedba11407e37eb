/*
 * Hands a ChargePresenter to a KpPaymentActivity by assigning it directly to the activity's
 * presenter field.
 */
package com.quatalia.koltipaylib.ui.payment;

import app.payment3.ChargePresenter;

public final class KpPaymentActivityInjector {
  public static void injectPresenter(KpPaymentActivity target, ChargePresenter presenter) {
    target.presenter = presenter;
  }
}
