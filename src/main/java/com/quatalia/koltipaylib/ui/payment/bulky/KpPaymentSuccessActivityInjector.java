/*
 * Assigns the given presenter straight into the payment success activity's package-visible
 * presenter field.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import dormeza.DormeZaPresenter;

public final class KpPaymentSuccessActivityInjector {
  public static void injectPresenter(KpPaymentSuccessActivity activity,
      DormeZaPresenter presenter) {
    activity.presenter = presenter;
  }
}
