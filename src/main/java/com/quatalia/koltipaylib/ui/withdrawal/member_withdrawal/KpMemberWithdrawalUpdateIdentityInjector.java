/*
 * Stores the given MemberPresenter in the presenter field of a
 * KpMemberWithdrawalUpdateIdentityFragment, which calls attachView on it when its view is created.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import app.member.banking.MemberPresenter;

public final class KpMemberWithdrawalUpdateIdentityInjector {
  public static void injectPresenter(KpMemberWithdrawalUpdateIdentityFragment instance,
      MemberPresenter presenter) {
    instance.presenter = presenter;
  }
}
