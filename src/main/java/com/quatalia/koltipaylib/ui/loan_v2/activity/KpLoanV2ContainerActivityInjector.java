package com.quatalia.koltipaylib.ui.loan_v2.activity;

import registration.RegistrationPresenter;

/** A utility class that can inject members into {@link KpLoanV2ContainerActivity}. */
public final class KpLoanV2ContainerActivityInjector {
  /**
   * Writes the field directly, so presenter must stay non-private.
   */
  public static void injectPresenter(
      KpLoanV2ContainerActivity target, RegistrationPresenter presenter) {
    target.presenter = presenter;
  }
}
