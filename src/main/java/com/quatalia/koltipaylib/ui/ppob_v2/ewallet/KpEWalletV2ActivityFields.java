package com.quatalia.koltipaylib.ui.ppob_v2.ewallet;

import ppob.mvp.PpobPresenter;

public final class KpEWalletV2ActivityFields {
  /**
   * Assigns the presenter field directly; it must run before onCreate attaches the presenter.
   */
  public static void setCallback(KpEWalletV2Activity target, PpobPresenter presenter) {
    target.presenter = presenter;
  }
}
