/*
 * Assigns the given presenter straight into the cash payment activity's package-visible presenter
 * field.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import dormeza.DormeZaPresenter;

public final class KpCashPaymentActivityInjector {
  public static void injectPresenter(KpCashPaymentActivity activity, DormeZaPresenter presenter) {
    activity.presenter = presenter;
  }
}
