/*
 * Writes the given MerchantPresenter straight into the fragment's package-visible presenter field,
 * replacing whatever it held.
 */
package com.quatalia.farmerapps.ui.alredex;

import app.ui.merchant.MerchantPresenter;

public final class KpMainFragmentInjector {
  public static void setPresenter(KpMainFragment instance, MerchantPresenter presenter) {
    instance.presenter = presenter;
  }
}
