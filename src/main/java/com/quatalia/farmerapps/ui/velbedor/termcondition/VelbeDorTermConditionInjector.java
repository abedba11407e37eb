/*
 * Stores an AnalyticsTracker in the presenter field of a VelbeDorTermConditionActivity.
 */
package com.quatalia.farmerapps.ui.velbedor.termcondition;

import certificate.AnalyticsTracker;

public final class VelbeDorTermConditionInjector {
  public static void setPresenter(VelbeDorTermConditionActivity injectable, AnalyticsTracker presenter) {
    injectable.presenter = presenter;
  }
}
