/*
 * Connects the fourteen view fields of a LoanProductAdapter product-row holder to the views in the
 * inflated row, and clears them later. The constructor looks each view up by its id and casts it
 * to the field's type, failing at once if a view is missing or has another type. unbind nulls
 * every field so the holder no longer keeps the row's views.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LoanProductAdapter.MyViewHolder target;

  @UiThread
  public LoanProductAdapter$MyViewHolder_ViewBinding(LoanProductAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The adapter builds this holder for both the list and the grid product layouts, so each of
    // those layouts must carry every id below.
    target.layParent = Utils.findRequiredViewAsType(source, R.id.lay_product, "field 'layParent'", RelativeLayout.class);
    target.ivProductIcon = Utils.findRequiredViewAsType(source, R.id.iv_product_icon, "field 'ivProductIcon'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductPriceNormal = Utils.findRequiredViewAsType(source, R.id.tv_product_price_normal, "field 'tvProductPriceNormal'", TextView.class);
    target.tvProductPriceDiscount = Utils.findRequiredViewAsType(source, R.id.tv_product_price_discount, "field 'tvProductPriceDiscount'", TextView.class);
    target.tvDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscountLabel'", TextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
    // This id keeps its capital C, so the layout's id must match it exactly.
    target.btnAddToCart = Utils.findRequiredViewAsType(source, R.id.btn_add_to_Cart, "field 'btnAddToCart'", ImageButton.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tvCartCount'", TextView.class);
    target.btnDelFromCart = Utils.findRequiredViewAsType(source, R.id.btn_del_from_cart, "field 'btnDelFromCart'", ImageButton.class);
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", TextView.class);
    target.tvSellerLocation = Utils.findRequiredViewAsType(source, R.id.tv_seller_location, "field 'tvSellerLocation'", TextView.class);
    // The favorite and delete-favorite controls are bound as ImageView, so a layout view of any
    // ImageView subtype fits.
    target.btnFave = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'btnFave'", ImageView.class);
    target.btnDelFave = Utils.findRequiredViewAsType(source, R.id.iv_delete_favorite, "field 'btnDelFave'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanProductAdapter.MyViewHolder target = this.target;
    // Nulling the target first makes any later call fail here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layParent = null;
    target.ivProductIcon = null;
    target.tvProductName = null;
    target.tvProductPriceNormal = null;
    target.tvProductPriceDiscount = null;
    target.tvDiscountLabel = null;
    target.btnBuy = null;
    target.btnAddToCart = null;
    target.tvCartCount = null;
    target.btnDelFromCart = null;
    target.tvSellerName = null;
    target.tvSellerLocation = null;
    target.btnFave = null;
    target.btnDelFave = null;
  }
}
