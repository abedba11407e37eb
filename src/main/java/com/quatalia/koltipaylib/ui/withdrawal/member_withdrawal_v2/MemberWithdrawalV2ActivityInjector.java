/*
 * Sets the withdrawal host activity's presenter field directly from the supplied MemberPresenter.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2;

import app.member.banking.MemberPresenter;

public final class MemberWithdrawalV2ActivityInjector {
  public static void setPresenter(KpMemberWithdrawalV2Activity instance,
      MemberPresenter presenter) {
    instance.presenter = presenter;
  }
}
