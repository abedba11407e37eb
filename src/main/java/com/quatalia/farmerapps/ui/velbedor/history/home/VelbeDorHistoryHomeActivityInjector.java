/*
 * Writes the given AnalyticsTracker into the home activity's package-private viewModelFactory
 * field, so this class has to stay in the same package.
 */
package com.quatalia.farmerapps.ui.velbedor.history.home;

import certificate.AnalyticsTracker;

public final class VelbeDorHistoryHomeActivityInjector {

  public static void injectViewModelFactory(VelbeDorHistoryHomeActivity instance,
      AnalyticsTracker viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
