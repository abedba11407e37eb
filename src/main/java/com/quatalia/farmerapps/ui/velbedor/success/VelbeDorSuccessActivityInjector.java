/*
 * Writes the given AnalyticsTracker straight into the success activity's presenter field.
 */
package com.quatalia.farmerapps.ui.velbedor.success;

import certificate.AnalyticsTracker;

public final class VelbeDorSuccessActivityInjector {
  public static void injectPresenter(VelbeDorSuccessActivity instance,
      AnalyticsTracker presenter) {
    instance.presenter = presenter;
  }
}
