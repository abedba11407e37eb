/*
 * Binds the four views of one product row to a ViewHolder's fields and nulls them again on unbind.
 */
package com.quatalia.farmerapps.ui.buyitem.transactiondetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyItemTransactionDetailProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards.
   */
  private BuyItemTransactionDetailProductAdapter.ViewHolder target;

  public BuyItemTransactionDetailProductAdapter$ViewHolder_ViewBinding(
      BuyItemTransactionDetailProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the row layout lacks the id or holds a view of
    // another class.
    target.tvKioskProductName = Utils.findRequiredViewAsType(source, R.id.tvKioskProductName, "field 'tvKioskProductName'", TextView.class);
    target.tvKioskProductSalePrice = Utils.findRequiredViewAsType(source, R.id.tvKioskProductSalePrice, "field 'tvKioskProductSalePrice'", TextView.class);
    target.tvKioskProductSubtotal = Utils.findRequiredViewAsType(source, R.id.tvKioskProductSubtotal, "field 'tvKioskProductSubtotal'", TextView.class);
    target.ivKioskProductImage = Utils.findRequiredViewAsType(source, R.id.ivKioskProductImage, "field 'ivKioskProductImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    BuyItemTransactionDetailProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw rather than run twice.
    this.target = null;

    target.tvKioskProductName = null;
    target.tvKioskProductSalePrice = null;
    target.tvKioskProductSubtotal = null;
    target.ivKioskProductImage = null;
  }
}
