/*
 * Writes the given AnalyticsTracker into the detail activity's package-private viewModelFactory
 * field, so this class has to stay in the same package.
 */
package com.quatalia.farmerapps.ui.velbedor.history.detail;

import certificate.AnalyticsTracker;

public final class VelbeDorHistoryDetailActivityInjector {

  public static void injectViewModelFactory(VelbeDorHistoryDetailActivity instance,
      AnalyticsTracker viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
