/*
 * Assigns the given presenter straight into the payment list activity's package-visible presenter
 * field.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import dormeza.DormeZaPresenter;

public final class KpPaymentListActivityInjector {
  public static void injectPresenter(KpPaymentListActivity activity, DormeZaPresenter presenter) {
    activity.presenter = presenter;
  }
}
