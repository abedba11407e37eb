/*
 * Connects ProductDetailActivity's view fields to their views by id and clears them again. The
 * constructor fills every field from the source view, and unbind sets each back to null and drops
 * the target, so a binding can be unbound only once.
 */
package com.quatalia.farmerapps.ui.product;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.indicators.PagerIndicator;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quatalia.farmcloud.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign it has already run.
   */
  private ProductDetailActivity target;

  /**
   * Each lookup finds the view by id under source and casts it to the field's type;
   * findRequiredViewAsType throws an IllegalStateException naming the field when the view is
   * missing or of another type, so the layout must contain every id listed here.
   */
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    target.mSliderView = Utils.findRequiredViewAsType(source, R.id.slider_product, "field 'mSliderView'", SliderLayout.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.custom_indicator, "field 'mIndicator'", PagerIndicator.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_arrow_back, "field 'btnBack'", AppCompatImageButton.class);
    target.btnCart = Utils.findRequiredViewAsType(source, R.id.btn_cart, "field 'btnCart'", AppCompatImageButton.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
    target.fabFavourite = Utils.findRequiredViewAsType(source, R.id.fab_fave, "field 'fabFavourite'", FloatingActionButton.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tvProductDescription'", TextView.class);
    target.tvProductWeight = Utils.findRequiredViewAsType(source, R.id.tv_product_weight, "field 'tvProductWeight'", TextView.class);
    target.tvProductCategory = Utils.findRequiredViewAsType(source, R.id.tv_product_category_name, "field 'tvProductCategory'", TextView.class);
    target.tvProductPriceDiscount = Utils.findRequiredViewAsType(source, R.id.tv_product_price_discount, "field 'tvProductPriceDiscount'", TextView.class);
    target.tvProductPriceNormal = Utils.findRequiredViewAsType(source, R.id.tv_product_price_normal, "field 'tvProductPriceNormal'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", TextView.class);
    target.tvSellerAddress = Utils.findRequiredViewAsType(source, R.id.tv_seller_location, "field 'tvSellerAddress'", TextView.class);
    target.layStockInfo = Utils.findRequiredViewAsType(source, R.id.lay_stock_info, "field 'layStockInfo'", LinearLayout.class);
    target.tvStockLimited = Utils.findRequiredViewAsType(source, R.id.tv_stock_limited, "field 'tvStockLimited'", TextView.class);
    target.tvStockAvailable = Utils.findRequiredViewAsType(source, R.id.tv_stock_avail, "field 'tvStockAvailable'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before the views are released, so a
    // second call fails with "Bindings already cleared." instead of touching the activity again.
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to these views and must not use them.
    target.mSliderView = null;
    target.mIndicator = null;
    target.btnBack = null;
    target.btnCart = null;
    target.btnBuy = null;
    target.fabFavourite = null;
    target.tvProductName = null;
    target.tvProductDescription = null;
    target.tvProductWeight = null;
    target.tvProductCategory = null;
    target.tvProductPriceDiscount = null;
    target.tvProductPriceNormal = null;
    target.tvDiscount = null;
    target.tvSellerName = null;
    target.tvSellerAddress = null;
    target.layStockInfo = null;
    target.tvStockLimited = null;
    target.tvStockAvailable = null;
  }
}
