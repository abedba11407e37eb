/*
 * Stores the given LoginPresenter directly in the presenter field of a
 * KpMemberRegistrationOTPNewFragment instance.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import app.login2.LoginPresenter;

public final class MemberOtpFragmentInjector {
  public static void injectPresenter(KpMemberRegistrationOTPNewFragment instance,
      LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
