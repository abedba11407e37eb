/*
 * Hands a PpobPresenter to a KpPayMobilePostpaidActivity by writing its presenter field directly.
 */
package com.quatalia.koltipaylib.ui.ppob.mobile_postpaid;

import app.melsato.PpobPresenter;

public final class KpPayMobilePostpaidPresenterInjector {
  public static void setPresenter(KpPayMobilePostpaidActivity target, PpobPresenter presenter) {
    target.presenter = presenter;
  }
}
