/*
 * Binds the view fields of a ProductAdapter.MyViewHolder to the views of one row and clears them
 * again. The constructor looks up fourteen views by id with Utils.findRequiredViewAsType, which
 * throws if a view is missing or has a different type. unbind() nulls the same fields and works
 * only once.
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

public class ProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings are already cleared.
   */
  private ProductAdapter.MyViewHolder target;

  @UiThread
  public ProductAdapter$MyViewHolder_ViewBinding(ProductAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The quoted text only describes the field in the exception thrown when the lookup fails; the
    // field type given must match the layout's view type.
    target.layParent = Utils.findRequiredViewAsType(source, R.id.lay_product, "field 'layParent'", RelativeLayout.class);
    target.ivProductIcon = Utils.findRequiredViewAsType(source, R.id.iv_product_icon, "field 'ivProductIcon'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductPriceNormal = Utils.findRequiredViewAsType(source, R.id.tv_product_price_normal, "field 'tvProductPriceNormal'", TextView.class);
    target.tvProductPriceDiscount = Utils.findRequiredViewAsType(source, R.id.tv_product_price_discount, "field 'tvProductPriceDiscount'", TextView.class);
    target.tvDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscountLabel'", TextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
    target.btnAddToCart = Utils.findRequiredViewAsType(source, R.id.btn_add_to_Cart, "field 'btnAddToCart'", ImageButton.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tvCartCount'", TextView.class);
    target.btnDelFromCart = Utils.findRequiredViewAsType(source, R.id.btn_del_from_cart, "field 'btnDelFromCart'", ImageButton.class);
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", TextView.class);
    target.tvSellerLocation = Utils.findRequiredViewAsType(source, R.id.tv_seller_location, "field 'tvSellerLocation'", TextView.class);
    // The favorite controls are ImageViews in the layout, so the two last fields are typed
    // ImageView even though they are named as buttons.
    target.btnFave = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'btnFave'", ImageView.class);
    target.btnDelFave = Utils.findRequiredViewAsType(source, R.id.iv_delete_favorite, "field 'btnDelFave'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.MyViewHolder target = this.target;
    // A second unbind() call reaches this line and throws, so unbind must be called at most once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call fail at the check above, even while the
    // fields are still being nulled.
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
