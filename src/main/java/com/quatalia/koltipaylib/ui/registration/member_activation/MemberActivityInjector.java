/*
 * Stores the given AlreDexIdCheckPresenter directly in the presenter field of a
 * KpMemberRegistrationNewActivity instance.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import app.alredex.idcheck.AlreDexIdCheckPresenter;

public final class MemberActivityInjector {
  public static void injectPresenter(KpMemberRegistrationNewActivity instance,
      AlreDexIdCheckPresenter presenter) {
    instance.presenter = presenter;
  }
}
