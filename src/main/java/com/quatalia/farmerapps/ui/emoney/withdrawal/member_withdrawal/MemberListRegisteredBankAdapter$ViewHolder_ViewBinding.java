/*
 * Binds the three views of a member registered-bank row into a
 * MemberListRegisteredBankAdapter$ViewHolder, and clears them again. The constructor looks up each
 * view by id in the source view and stores it in the holder. unbind nulls those fields and may be
 * called only once.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MemberListRegisteredBankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberListRegisteredBankAdapter$ViewHolder target;

  public MemberListRegisteredBankAdapter$ViewHolder_ViewBinding(
      MemberListRegisteredBankAdapter$ViewHolder target, View source) {
    // Remembered so unbind clears the same holder; a null value means the bindings are already
    // released.
    this.target = target;

    // Required lookups: a missing id or a view of another type fails here, and the message carries
    // the quoted field name.
    target.txtAccName = Utils.findRequiredViewAsType(source, R.id.txtAccName, "field 'txtAccName'", TextView.class);
    target.txtRekDetail = Utils.findRequiredViewAsType(source, R.id.txtRekDetail, "field 'txtRekDetail'", TextView.class);
    target.lyRek = Utils.findRequiredViewAsType(source, R.id.lyRek, "field 'lyRek'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MemberListRegisteredBankAdapter$ViewHolder target = this.target;
    // target is set to null right after this check, so a repeated unbind throws rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAccName = null;
    target.txtRekDetail = null;
    target.lyRek = null;
  }
}
