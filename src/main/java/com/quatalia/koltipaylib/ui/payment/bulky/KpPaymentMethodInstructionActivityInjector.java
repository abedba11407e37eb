/*
 * Assigns the given presenter straight into the payment method instruction activity's
 * package-visible presenter field, unchecked.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import dormeza.DormeZaPresenter;

public final class KpPaymentMethodInstructionActivityInjector {
  public static void injectPresenter(KpPaymentMethodInstructionActivity activity,
      DormeZaPresenter presenter) {
    activity.presenter = presenter;
  }
}
