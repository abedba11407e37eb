/*
 * Assigns a DashboardPresenter to the package-visible presenter field of the given purchase status
 * activity.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.shared;

import ppob.DashboardPresenter;

public final class KpStatusPurchasePpobActivityInjector {
  public static void injectPresenter(KpStatusPurchasePpobActivity instance,
      DashboardPresenter presenter) {
    instance.presenter = presenter;
  }
}
