/*
 * Binds ContractActivity's mList to the list_contract LinearLayout under source and clears it on
 * unbind. findRequiredViewAsType fails if the view is missing or has another type. A second unbind
 * throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.contract;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ContractActivity_ViewBinding implements Unbinder {
  private ContractActivity target;

  public ContractActivity_ViewBinding(ContractActivity target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list_contract, "field 'mList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
