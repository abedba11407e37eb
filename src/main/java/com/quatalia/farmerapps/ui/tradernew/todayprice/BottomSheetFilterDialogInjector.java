/*
 * Assigns a TraderCommodityPresenter to the filter dialog's presenter field through one static
 * setter, replacing any earlier value.
 */
package com.quatalia.farmerapps.ui.tradernew.todayprice;

import trader3.TraderCommodityPresenter;

/** Sets the dialog's injected dependencies. */
public final class BottomSheetFilterDialogInjector {
  public static void injectPresenter(BottomSheetFilterTraderTodayPriceDialog instance,
      TraderCommodityPresenter presenter) {
    instance.presenter = presenter;
  }
}
