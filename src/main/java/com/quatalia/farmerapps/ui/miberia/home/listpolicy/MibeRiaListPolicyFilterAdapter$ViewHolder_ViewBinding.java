/*
 * Binds the policy row's number label, radio button and status label into a ViewHolder by id, and
 * nulls all three on unbind so the holder no longer keeps the views.
 */
package com.quatalia.farmerapps.ui.miberia.home.listpolicy;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MibeRiaListPolicyFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MibeRiaListPolicyFilterAdapter.ViewHolder target;

  public MibeRiaListPolicyFilterAdapter$ViewHolder_ViewBinding(
      MibeRiaListPolicyFilterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view has another type, so a
    // layout change that drops one fails at bind time.
    target.tvPolicyNumber = Utils.findRequiredViewAsType(source, R.id.tv_policy_number, "field 'tvPolicyNumber'", TextView.class);
    target.rbChecked = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rbChecked'", RadioButton.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MibeRiaListPolicyFilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPolicyNumber = null;
    target.rbChecked = null;
    target.tvStatus = null;
  }
}
