/*
 * Looks up each required child view of a product row in the checkout card and stores it in the
 * matching BuyItemCheckoutDetailAdapter.ViewHolder field, then clears the fields on unbind. Any
 * listed id missing from the layout makes construction fail, and a second unbind throws because
 * the target is already gone.
 */
package com.quatalia.farmerapps.ui.buyitem.checkout;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyItemCheckoutDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the check against a repeated unbind.
   */
  private BuyItemCheckoutDetailAdapter.ViewHolder target;

  public BuyItemCheckoutDetailAdapter$ViewHolder_ViewBinding(
      BuyItemCheckoutDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvKioskProductName = Utils.findRequiredViewAsType(source, R.id.tvKioskProductName, "field 'tvKioskProductName'", TextView.class);
    target.tvKioskProductSalePrice = Utils.findRequiredViewAsType(source, R.id.tvKioskProductSalePrice, "field 'tvKioskProductSalePrice'", TextView.class);
    target.tvKioskProductSubtotal = Utils.findRequiredViewAsType(source, R.id.tvKioskProductSubtotal, "field 'tvKioskProductSubtotal'", TextView.class);
    target.ivKioskProductImage = Utils.findRequiredViewAsType(source, R.id.ivKioskProductImage, "field 'ivKioskProductImage'", ImageView.class);
    // Both buttons are found as plain Views because only their click listeners are used.
    target.btnMinus = Utils.findRequiredView(source, R.id.btnMinus, "field 'btnMinus'");
    target.btnPlus = Utils.findRequiredView(source, R.id.btnPlus, "field 'btnPlus'");
    target.etQty = Utils.findRequiredViewAsType(source, R.id.etQty, "field 'etQty'", EditText.class);
    // Wraps the quantity controls so the adapter can hide them as one unit.
    target.layoutQty = Utils.findRequiredView(source, R.id.layoutQty, "field 'layoutQty'");
  }

  @Override
  public void unbind() {
    BuyItemCheckoutDetailAdapter.ViewHolder target = this.target;
    // Throws rather than ignoring a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKioskProductName = null;
    target.tvKioskProductSalePrice = null;
    target.tvKioskProductSubtotal = null;
    target.ivKioskProductImage = null;
    target.btnMinus = null;
    target.btnPlus = null;
    target.etQty = null;
    target.layoutQty = null;
  }
}
