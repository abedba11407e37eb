/*
 * Assigns the given MemberPresenter to the presenter field of a
 * KpMemberWithdrawalDetailBankFragment, replacing whatever it held before.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import app.member.banking.MemberPresenter;

public final class KpMemberWithdrawalDetailBankInjector {
  public static void injectPresenter(KpMemberWithdrawalDetailBankFragment instance,
      MemberPresenter presenter) {
    instance.presenter = presenter;
  }
}
