/*
 * Assigns the given presenter straight into the payment confirmation activity's package-visible
 * presenter field, with no check.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import dormeza.DormeZaPresenter;

public final class KpPaymentConfirmationActivityInjector {
  public static void injectPresenter(KpPaymentConfirmationActivity activity,
      DormeZaPresenter presenter) {
    activity.presenter = presenter;
  }
}
