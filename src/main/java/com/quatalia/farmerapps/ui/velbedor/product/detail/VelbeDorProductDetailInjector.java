/*
 * Stores the given AnalyticsTracker in the detail activity's injectable presenter field by direct
 * assignment.
 */
package com.quatalia.farmerapps.ui.velbedor.product.detail;

import certificate.AnalyticsTracker;

public final class VelbeDorProductDetailInjector {
  public static void injectPresenter(VelbeDorProductDetailActivity instance,
      AnalyticsTracker presenter) {
    instance.presenter=presenter;
  }
}
