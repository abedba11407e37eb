package com.quatalia.koltipaylib.ui.loan_v2.activity;

import registration.RegisterPresenter;

/** A utility class that can inject members into {@link KpAmarBankRegistrationActivity}. */
public final class KpAmarBankRegistrationActivityInjector {
  /**
   * Writes the field directly, so presenter must stay non-private.
   */
  public static void injectPresenter(
      KpAmarBankRegistrationActivity target, RegisterPresenter presenter) {
    target.presenter = presenter;
  }
}
