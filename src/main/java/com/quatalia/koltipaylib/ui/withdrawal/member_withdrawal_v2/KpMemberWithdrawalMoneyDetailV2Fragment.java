package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2;

import androidx.fragment.app.Fragment;

import app.member.banking.MemberView;
import app.payment4.PaymentCallback;

/**
 * Fragment typed as both a member view and a payment callback. It declares none of their methods
 * and no screen creates or extends it, so it is abstract.
 */
public abstract class KpMemberWithdrawalMoneyDetailV2Fragment extends Fragment
    implements MemberView, PaymentCallback {

}
