/*
 * Stores the given LoginPresenter in the status fragment's presenter field, which that fragment
 * attaches in onViewCreated.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import app.login2.LoginPresenter;

public final class MemberStatusFragmentInjector {
  public static void injectPresenter(KpMemberRegistrationStatusNewFragment instance,
      LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
