/*
 * Looks up the seven views of a bank-account row in the row view and stores them in the holder's
 * fields, then sets those same fields back to null when unbind is called. The constructor must run
 * before the holder's views are used. Each binding can be undone only once, because a second
 * unbind finds the stored target already cleared and throws.
 */
package com.quatalia.farmerapps.ui.profilenew.farmerdetail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ProfileFarmerBankAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProfileFarmerBankAccountAdapter.ViewHolder target;

  public ProfileFarmerBankAccountAdapter$ViewHolder_ViewBinding(
      ProfileFarmerBankAccountAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from source or the view is not of the given
    // class, so renaming or retyping any of these views in the row layout breaks row creation. The
    // quoted field name appears in that failure message.
    target.tvProfileBankName = Utils.findRequiredViewAsType(source, R.id.tvProfileBankName, "field 'tvProfileBankName'", TextView.class);
    target.tvProfileBankBranch = Utils.findRequiredViewAsType(source, R.id.tvProfileBankBranch, "field 'tvProfileBankBranch'", TextView.class);
    target.tvProfileBankAccountHolder = Utils.findRequiredViewAsType(source, R.id.tvProfileBankAccountHolder, "field 'tvProfileBankAccountHolder'", TextView.class);
    target.tvProfileBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.tvProfileBankAccountNumber, "field 'tvProfileBankAccountNumber'", TextView.class);
    target.tvProfileBankAccountRelation = Utils.findRequiredViewAsType(source, R.id.tvProfileBankAccountRelation, "field 'tvProfileBankAccountRelation'", TextView.class);
    target.btnChange = Utils.findRequiredViewAsType(source, R.id.btnChange, "field 'btnChange'", Button.class);
    target.tvVerified = Utils.findRequiredViewAsType(source, R.id.tvVerified, "field 'tvVerified'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileFarmerBankAccountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeated call is stopped by the check above
    // instead of touching the holder again.
    this.target = null;

    target.tvProfileBankName = null;
    target.tvProfileBankBranch = null;
    target.tvProfileBankAccountHolder = null;
    target.tvProfileBankAccountNumber = null;
    target.tvProfileBankAccountRelation = null;
    target.btnChange = null;
    target.tvVerified = null;
  }
}
