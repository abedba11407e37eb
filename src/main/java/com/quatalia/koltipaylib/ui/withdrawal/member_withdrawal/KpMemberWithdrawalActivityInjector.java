/*
 * Sets the presenter field of a KpMemberWithdrawalActivity to the given MemberPresenter, replacing
 * any earlier value.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import app.member.banking.MemberPresenter;

public final class KpMemberWithdrawalActivityInjector {
  public static void injectPresenter(KpMemberWithdrawalActivity instance,
      MemberPresenter presenter) {
    instance.presenter = presenter;
  }
}
