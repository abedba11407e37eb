/*
 * Writes a ChargePresenter straight into a KpPaymentSplitActivity's presenter field, the same
 * presenter type used for KpPaymentActivity.
 */
package com.quatalia.koltipaylib.ui.payment;

import app.payment3.ChargePresenter;

public final class KpPaymentSplitActivityInjector {
  public static void injectPresenter(KpPaymentSplitActivity target, ChargePresenter presenter) {
    target.presenter = presenter;
  }
}
