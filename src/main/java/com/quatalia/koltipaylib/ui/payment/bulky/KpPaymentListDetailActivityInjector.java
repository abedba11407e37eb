/*
 * Assigns the given presenter straight into the payment list detail activity's package-visible
 * presenter field.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import dormeza.DormeZaPresenter;

public final class KpPaymentListDetailActivityInjector {
  public static void injectPresenter(KpPaymentListDetailActivity activity,
      DormeZaPresenter presenter) {
    activity.presenter = presenter;
  }
}
