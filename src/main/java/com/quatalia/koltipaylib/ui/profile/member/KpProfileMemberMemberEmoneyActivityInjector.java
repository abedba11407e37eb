/*
 * Assigns a KoltipayHomePresenter to the package-visible presenter field of the given profile
 * activity.
 */
package com.quatalia.koltipaylib.ui.profile.member;

import home.KoltipayHomePresenter;

public final class KpProfileMemberMemberEmoneyActivityInjector {
  public static void injectPresenter(KpProfileMemberMemberEmoneyActivity instance,
      KoltipayHomePresenter presenter) {
    instance.presenter = presenter;
  }
}
