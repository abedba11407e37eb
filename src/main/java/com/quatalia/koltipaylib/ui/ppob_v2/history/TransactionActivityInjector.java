/*
 * Stores the given DashboardPresenter directly into the activity's package-visible presenter
 * field.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.history;

import ppob.DashboardPresenter;

public final class TransactionActivityInjector {
  public static void injectPresenter(KpListTransactionPpobV2Activity instance,
      DashboardPresenter presenter) {
    instance.presenter = presenter;
  }
}
