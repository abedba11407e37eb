/*
 * Fills a product row holder's views from its item view. Six are looked up and cast to TextView or
 * ImageView, and the discount container is kept as a plain View because it is only shown or
 * hidden. Each lookup fails when its id is missing. unbind clears all seven fields and the holder
 * reference, and a second call throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.buyitem.shop.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyItemProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyItemProductAdapter.ViewHolder target;

  @UiThread
  public BuyItemProductAdapter$ViewHolder_ViewBinding(BuyItemProductAdapter.ViewHolder target,
      View source) {
    // The holder reference is kept only so that unbind can clear the same fields later.
    this.target = target;

    target.tvKioskProductCategory = Utils.findRequiredViewAsType(source, R.id.tvKioskProductCategory, "field 'tvKioskProductCategory'", TextView.class);
    target.tvKioskProductName = Utils.findRequiredViewAsType(source, R.id.tvKioskProductName, "field 'tvKioskProductName'", TextView.class);
    target.tvKioskProductSalePrice = Utils.findRequiredViewAsType(source, R.id.tvKioskProductSalePrice, "field 'tvKioskProductSalePrice'", TextView.class);
    target.tvKioskProductPrice = Utils.findRequiredViewAsType(source, R.id.tvKioskProductPrice, "field 'tvKioskProductPrice'", TextView.class);
    target.tvKioskProductDiscount = Utils.findRequiredViewAsType(source, R.id.tvKioskProductDiscount, "field 'tvKioskProductDiscount'", TextView.class);
    target.layoutKioskProductDiscount = Utils.findRequiredView(source, R.id.layoutKioskProductDiscount, "field 'layoutKioskProductDiscount'");
    target.ivKioskProductImage = Utils.findRequiredViewAsType(source, R.id.ivKioskProductImage, "field 'ivKioskProductImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyItemProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKioskProductCategory = null;
    target.tvKioskProductName = null;
    target.tvKioskProductSalePrice = null;
    target.tvKioskProductPrice = null;
    target.tvKioskProductDiscount = null;
    target.layoutKioskProductDiscount = null;
    target.ivKioskProductImage = null;
  }
}
