/*
 * Wires a KpMemberListRegisteredBankAdapter.ViewHolder to the views of one list row and later
 * clears those references. The constructor finds each field by its view id and fails if a view is
 * missing or has the wrong type. unbind nulls the same fields so the row views can be released.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberListRegisteredBankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KpMemberListRegisteredBankAdapter.ViewHolder target;

  public KpMemberListRegisteredBankAdapter$ViewHolder_ViewBinding(
      KpMemberListRegisteredBankAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtAccName = Utils.findRequiredViewAsType(source, R.id.txt_acc_name, "field 'txtAccName'", TextView.class);
    target.txtRekDetail = Utils.findRequiredViewAsType(source, R.id.txt_rek_detail, "field 'txtRekDetail'", TextView.class);
    target.lyRek = Utils.findRequiredViewAsType(source, R.id.ly_rek, "field 'lyRek'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KpMemberListRegisteredBankAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAccName = null;
    target.txtRekDetail = null;
    target.lyRek = null;
  }
}
