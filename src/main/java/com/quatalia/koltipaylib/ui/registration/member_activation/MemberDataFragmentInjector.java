/*
 * Stores the given AlreDexIdCheckPresenter directly in the presenter field of a
 * KpMemberRegistrationDataNewFragment instance.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import app.alredex.idcheck.AlreDexIdCheckPresenter;

public final class MemberDataFragmentInjector {
  public static void injectPresenter(KpMemberRegistrationDataNewFragment instance,
      AlreDexIdCheckPresenter presenter) {
    instance.presenter = presenter;
  }
}
