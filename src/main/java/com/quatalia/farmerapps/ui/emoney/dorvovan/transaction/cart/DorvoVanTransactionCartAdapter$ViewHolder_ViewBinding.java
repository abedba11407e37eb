/*
 * Wires the cart row holder's seven view fields to the views inside an inflated row, and releases
 * them again. The constructor looks up each view by its id in the given source view and casts it
 * to the field's type, failing if a view is missing; unbind nulls every field and may run only
 * once per binding.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class DorvoVanTransactionCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here means the binding has already been released.
   */
  private DorvoVanTransactionCartAdapter.ViewHolder target;

  public DorvoVanTransactionCartAdapter$ViewHolder_ViewBinding(
      DorvoVanTransactionCartAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btnPlus, "field 'btnPlus'", ImageView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
    target.btnMinus = Utils.findRequiredViewAsType(source, R.id.btnMinus, "field 'btnMinus'", ImageView.class);
  }

  @Override
  public void unbind() {
    DorvoVanTransactionCartAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of nulling the holder's fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.ivDelete = null;
    target.btnPlus = null;
    target.tvQty = null;
    target.btnMinus = null;
  }
}
