/*
 * Binder for the money-detail fragment. The constructor requires a btnSubmit view in the source,
 * casts it to Button and then throws a NullPointerException. unbind throws IllegalStateException
 * on every call.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberWithdrawalMoneyDetailV2Fragment_ViewBinding implements Unbinder {

  public KpMemberWithdrawalMoneyDetailV2Fragment_ViewBinding(KpMemberWithdrawalMoneyDetailV2Fragment target, View source) {
    Button setSettlement = Utils.castView(Utils.findRequiredView(source, R.id.btnSubmit, "field 'setSettlement' and method 'btnNext'"), R.id.btnSubmit, "field 'setSettlement'", Button.class);
    // The target has no field to receive the bound view, so binding always fails here.
    throw null;
  }

  @Override
  public void unbind() {
    // No bound state ever exists to clear, because the constructor never completes.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
