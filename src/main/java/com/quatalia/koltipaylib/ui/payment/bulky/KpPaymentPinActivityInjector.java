/*
 * Assigns the given presenter straight into the payment PIN activity's package-visible presenter
 * field.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import dormeza.DormeZaPresenter;

public final class KpPaymentPinActivityInjector {
  public static void injectPresenter(KpPaymentPinActivity activity,
      DormeZaPresenter presenter) {
    activity.presenter = presenter;
  }
}
