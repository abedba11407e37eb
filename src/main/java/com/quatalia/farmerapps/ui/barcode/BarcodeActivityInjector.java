/*
 * Sets BarcodeActivity's package-visible presenter field directly so injection can fill it.
 */
package com.quatalia.farmerapps.ui.barcode;

import app.profile.ProfilePresenter;

public final class BarcodeActivityInjector {
  public static void injectPresenter(BarcodeActivity target, ProfilePresenter presenter) {
    target.presenter = presenter;
  }
}
