/*
 * Binds the six views of an address row to BuyItemAddressAdapter.ViewHolder fields and clears them
 * again. The constructor looks up each id under source and throws if a view is missing or, for
 * typed fields, has another class; the quoted field name appears in the message. unbind nulls the
 * same fields and may run only once.
 */
package com.quatalia.farmerapps.ui.buyitem.address;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyItemAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private BuyItemAddressAdapter.ViewHolder target;

  public BuyItemAddressAdapter$ViewHolder_ViewBinding(BuyItemAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutAddress = Utils.findRequiredView(source, R.id.layoutAddress, "field 'layoutAddress'");
    target.tvAddressLabel = Utils.findRequiredViewAsType(source, R.id.tvAddressLabel, "field 'tvAddressLabel'", TextView.class);
    target.layoutPrimaryAddress = Utils.findRequiredView(source, R.id.layoutPrimaryAddress, "field 'layoutPrimaryAddress'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", Button.class);
  }

  @Override
  public void unbind() {
    BuyItemAddressAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and fails here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAddress = null;
    target.tvAddressLabel = null;
    target.layoutPrimaryAddress = null;
    target.tvAddress = null;
    target.btnEdit = null;
    target.btnMore = null;
  }
}
