/*
 * Assigns the given presenter straight into the payment method activity's package-visible
 * presenter field.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import dormeza.DormeZaPresenter;

public final class KpPaymentMethodActivityInjector {
  public static void injectPresenter(KpPaymentMethodActivity activity, DormeZaPresenter presenter) {
    activity.presenter = presenter;
  }
}
