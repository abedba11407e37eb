/*
 * Binds each view field of the cart row holder by looking up its id in the given root view, and
 * later clears those fields again. The constructor fills all twelve fields. `unbind` nulls them
 * all and throws if it is called a second time.
 */
package com.quatalia.farmerapps.ui.buyitem.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.quatalia.farmcloud.R;

public class BuyItemCartDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is set to null by `unbind`, which marks the bindings
   * as cleared.
   */
  private BuyItemCartDetailAdapter.ViewHolder target;

  public BuyItemCartDetailAdapter$ViewHolder_ViewBinding(BuyItemCartDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // `findRequiredViewAsType` fails if the id is absent or the view is not of the given class;
    // the quoted text names the field in that failure.
    target.cbChecked = Utils.findRequiredViewAsType(source, R.id.cbChecked, "field 'cbChecked'", CheckBox.class);
    target.tvKioskProductName = Utils.findRequiredViewAsType(source, R.id.tvKioskProductName, "field 'tvKioskProductName'", TextView.class);
    target.tvKioskProductSalePrice = Utils.findRequiredViewAsType(source, R.id.tvKioskProductSalePrice, "field 'tvKioskProductSalePrice'", TextView.class);
    target.tvLabelStockEmpty = Utils.findRequiredViewAsType(source, R.id.tvLabelStockEmpty, "field 'tvLabelStockEmpty'", TextView.class);
    target.tvKioskProductPrice = Utils.findRequiredViewAsType(source, R.id.tvKioskProductPrice, "field 'tvKioskProductPrice'", TextView.class);
    target.tvKioskProductDiscount = Utils.findRequiredViewAsType(source, R.id.tvKioskProductDiscount, "field 'tvKioskProductDiscount'", TextView.class);
    // Plain `findRequiredView` suffices here because the holder field is typed as `View`, so no
    // class check is needed.
    target.layoutKioskProductDiscount = Utils.findRequiredView(source, R.id.layoutKioskProductDiscount, "field 'layoutKioskProductDiscount'");
    target.ivKioskProductImage = Utils.findRequiredViewAsType(source, R.id.ivKioskProductImage, "field 'ivKioskProductImage'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.btnMinus = Utils.findRequiredView(source, R.id.btnMinus, "field 'btnMinus'");
    target.btnPlus = Utils.findRequiredView(source, R.id.btnPlus, "field 'btnPlus'");
    target.etQty = Utils.findRequiredViewAsType(source, R.id.etQty, "field 'etQty'", CurrencyEditText.class);
  }

  @Override
  public void unbind() {
    BuyItemCartDetailAdapter.ViewHolder target = this.target;
    // A second `unbind` finds `target` already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared before the fields so that any later call sees the holder as unbound.
    this.target = null;

    target.cbChecked = null;
    target.tvKioskProductName = null;
    target.tvKioskProductSalePrice = null;
    target.tvLabelStockEmpty = null;
    target.tvKioskProductPrice = null;
    target.tvKioskProductDiscount = null;
    target.layoutKioskProductDiscount = null;
    target.ivKioskProductImage = null;
    target.ivDelete = null;
    target.btnMinus = null;
    target.btnPlus = null;
    target.etQty = null;
  }
}
