/*
 * Sets the presenter of a KpPaymentInstructionActivity by assigning the given
 * PaymentStatusPresenter directly to its presenter field, with no checks.
 */
package com.quatalia.koltipaylib.ui.payment;

import app.payment3.PaymentStatusPresenter;

public final class KpPaymentInstructionActivityInjector {
  public static void injectPresenter(KpPaymentInstructionActivity target,
      PaymentStatusPresenter presenter) {
    target.presenter = presenter;
  }
}
