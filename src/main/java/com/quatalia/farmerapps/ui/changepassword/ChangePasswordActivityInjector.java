/*
 * Copies the supplied presenter into the activity's package-visible presenter field and does
 * nothing else.
 */
package com.quatalia.farmerapps.ui.changepassword;

import app.central.CentralPresenter;

public final class ChangePasswordActivityInjector {
  public static void injectPresenter(ChangePasswordActivity target, CentralPresenter presenter) {
    target.presenter = presenter;
  }
}
