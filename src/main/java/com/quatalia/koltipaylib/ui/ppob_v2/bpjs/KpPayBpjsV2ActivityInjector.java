/*
 * Assigns the BpjsPresenter to the activity's package-visible presenter field during injection.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.bpjs;

import bpjs.BpjsPresenter;

public final class KpPayBpjsV2ActivityInjector {
  public static void setPresenter(KpPayBpjsV2Activity activity, BpjsPresenter presenter) {
    activity.presenter = presenter;
  }
}
