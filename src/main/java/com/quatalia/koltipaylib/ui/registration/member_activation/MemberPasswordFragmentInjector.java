/*
 * Stores the given AlreDexIdCheckPresenter directly in the presenter field of a
 * KpMemberRegistrationPasswordNewFragment instance, replacing any earlier value.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import app.alredex.idcheck.AlreDexIdCheckPresenter;

public final class MemberPasswordFragmentInjector {
  public static void injectPresenter(KpMemberRegistrationPasswordNewFragment instance,
      AlreDexIdCheckPresenter presenter) {
    instance.presenter = presenter;
  }
}
