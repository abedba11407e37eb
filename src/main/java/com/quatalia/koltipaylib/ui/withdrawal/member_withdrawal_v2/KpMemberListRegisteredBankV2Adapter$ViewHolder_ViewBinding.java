/*
 * Connects one bank-row holder to its four row views and later releases them. The constructor
 * looks each view up by id in the row layout and stores it in the holder's fields, and unbind
 * clears those fields once.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberListRegisteredBankV2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private KpMemberListRegisteredBankV2Adapter.ViewHolder target;

  public KpMemberListRegisteredBankV2Adapter$ViewHolder_ViewBinding(
      KpMemberListRegisteredBankV2Adapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row or the view has another type,
    // so the row layout must keep all four ids with these view types.
    target.txtAccName = Utils.findRequiredViewAsType(source, R.id.pd, "field 'txtAccName'", TextView.class);
    target.txtRekDetail = Utils.findRequiredViewAsType(source, R.id.xd, "field 'txtRekDetail'", TextView.class);
    target.lyRek = Utils.findRequiredViewAsType(source, R.id.b6, "field 'lyRek'", LinearLayout.class);
    target.logoPayment = Utils.findRequiredViewAsType(source, R.id.S4, "field 'logoPayment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMemberListRegisteredBankV2Adapter.ViewHolder target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAccName = null;
    target.txtRekDetail = null;
    target.lyRek = null;
    target.logoPayment = null;
  }
}
