/*
 * Connects the product-detail activity's fields and click methods to views in the given source.
 * The constructor looks up each required view by id and assigns it to the activity field.
 * Clickable views also get a DebouncingOnClickListener that calls the matching activity method.
 * The binding keeps its own reference to each clickable view, so unbind can clear every activity
 * field, detach each listener and drop the target. A second unbind throws.
 */
package com.quatalia.farmerapps.ui.buyitem.productdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.smarteist.autoimageslider.SliderView;

public class BuyItemProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on that.
   */
  private BuyItemProductDetailActivity target;

  /**
   * These seven view references exist only so unbind can detach their listeners.
   */
  private View sendMessageView;

  private View addToCartView;

  private View buyNowView;

  private View sellerProfileView;

  private View closeView;

  private View shareView;

  private View cartView;

  public BuyItemProductDetailActivity_ViewBinding(final BuyItemProductDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.sliderView = Utils.findRequiredViewAsType(source, R.id.sliderView, "field 'sliderView'", SliderView.class);
    target.tvKioskProductCategory = Utils.findRequiredViewAsType(source, R.id.tvKioskProductCategory, "field 'tvKioskProductCategory'", TextView.class);
    target.tvKioskProductName = Utils.findRequiredViewAsType(source, R.id.tvKioskProductName, "field 'tvKioskProductName'", TextView.class);
    target.tvKioskProductSalePrice = Utils.findRequiredViewAsType(source, R.id.tvKioskProductSalePrice, "field 'tvKioskProductSalePrice'", TextView.class);
    target.layoutKioskProductDiscount = Utils.findRequiredView(source, R.id.layoutKioskProductDiscount, "field 'layoutKioskProductDiscount'");
    target.tvKioskProductDiscount = Utils.findRequiredViewAsType(source, R.id.tvKioskProductDiscount, "field 'tvKioskProductDiscount'", TextView.class);
    target.tvKioskProductPrice = Utils.findRequiredViewAsType(source, R.id.tvKioskProductPrice, "field 'tvKioskProductPrice'", TextView.class);
    target.tvKioskProductStock = Utils.findRequiredViewAsType(source, R.id.tvKioskProductStock, "field 'tvKioskProductStock'", TextView.class);
    target.tvKioskProductDesc = Utils.findRequiredViewAsType(source, R.id.tvKioskProductDesc, "field 'tvKioskProductDesc'", TextView.class);
    target.tvGarsaNiaLocation = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaLocation, "field 'tvGarsaNiaLocation'", TextView.class);
    target.ivGarsaNiaImage = Utils.findRequiredViewAsType(source, R.id.ivGarsaNiaImage, "field 'ivGarsaNiaImage'", ImageView.class);
    // The view with id tvGarsaNiaName goes into the field named ivGarsaNiaName.
    target.ivGarsaNiaName = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaName, "field 'ivGarsaNiaName'", TextView.class);
    target.layContainer = Utils.findRequiredView(source, R.id.layContainer, "field 'layContainer'");
    // The same view fills the field and is kept for its listener; the quoted text names both in
    // the lookup error.
    view = Utils.findRequiredView(source, R.id.btnKioskSendMessage, "field 'btnKioskSendMessage' and method 'sendMessage'");
    target.btnKioskSendMessage = view;
    sendMessageView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the pending one
    // has run, so a double tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    target.tvKioskProductUnit = Utils.findRequiredViewAsType(source, R.id.tvKioskProductUnit, "field 'tvKioskProductUnit'", TextView.class);
    target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddToCart, "field 'btnAddToCart' and method 'addToCart'");
    target.btnAddToCart = view;
    addToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuyNow, "field 'btnBuyNow' and method 'buyNow'");
    target.btnBuyNow = view;
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyNow();
      }
    });
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.notificationBadge = Utils.findRequiredViewAsType(source, R.id.notifText, "field 'notificationBadge'", TextView.class);
    // layoutGarsaNia only gets a click handler; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.layoutGarsaNia, "method 'viewSellerProfile'");
    sellerProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewSellerProfile();
      }
    });
    // The close, share and cart icons get only click handlers; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCart, "method 'cart'");
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cart();
      }
    });
  }

  @Override
  public void unbind() {
    BuyItemProductDetailActivity target = this.target;
    // A second unbind fails here rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its views after unbinding.
    target.sliderView = null;
    target.tvKioskProductCategory = null;
    target.tvKioskProductName = null;
    target.tvKioskProductSalePrice = null;
    target.layoutKioskProductDiscount = null;
    target.tvKioskProductDiscount = null;
    target.tvKioskProductPrice = null;
    target.tvKioskProductStock = null;
    target.tvKioskProductDesc = null;
    target.tvGarsaNiaLocation = null;
    target.ivGarsaNiaImage = null;
    target.ivGarsaNiaName = null;
    target.layContainer = null;
    target.btnKioskSendMessage = null;
    target.tvKioskProductUnit = null;
    target.layoutInfo = null;
    target.tvInfo = null;
    target.btnAddToCart = null;
    target.btnBuyNow = null;
    target.layoutLoading = null;
    target.notificationBadge = null;

    // Detaching listeners stops these views from calling the activity after unbind.
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
    addToCartView.setOnClickListener(null);
    addToCartView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    sellerProfileView.setOnClickListener(null);
    sellerProfileView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    cartView.setOnClickListener(null);
    cartView = null;
  }
}
