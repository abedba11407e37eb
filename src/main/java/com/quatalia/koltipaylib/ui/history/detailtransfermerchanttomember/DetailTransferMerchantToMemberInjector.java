package com.quatalia.koltipaylib.ui.history.detailtransfermerchanttomember;

import transferdetail.DashboardPresenter;

public final class DetailTransferMerchantToMemberInjector {
  /**
   * Assigns the presenter field directly; it must run before onCreate attaches the presenter.
   */
  public static void injectPresenter(DetailTransferMerchantToMemberActivity activity, DashboardPresenter presenter) {
    activity.presenter = presenter;
  }
}
