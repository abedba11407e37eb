/*
 * Connects BuyItemServiceDetailActivity to its layout. The constructor looks up each required view
 * by id in source and stores it in the activity's field. It also attaches debouncing click
 * listeners that call sendMessage, viewSellerProfile, close and share. unbind undoes this by
 * clearing the fields and removing the listeners. The views that hold listeners are kept in
 * private fields so unbind can reach them. A binding can be cleared only once, after which target
 * is null.
 */
package com.quatalia.farmerapps.ui.buyitem.servicedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.smarteist.autoimageslider.SliderView;

public class BuyItemServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees that and throws.
   */
  private BuyItemServiceDetailActivity target;

  private View shareView;

  private View closeView;

  private View sendMessageView;

  private View sellerProfileView;

  public BuyItemServiceDetailActivity_ViewBinding(final BuyItemServiceDetailActivity target,
      View source) {
    this.target = target;

    // One local is reused for each view that needs a click listener.
    View view;
    // Each lookup fails with the quoted field description when the id is missing from the layout
    // or the view is not of the given class.
    target.sliderView = Utils.findRequiredViewAsType(source, R.id.sliderView, "field 'sliderView'", SliderView.class);
    target.tvKioskProductCategory = Utils.findRequiredViewAsType(source, R.id.tvKioskProductCategory, "field 'tvKioskProductCategory'", TextView.class);
    target.tvKioskProductName = Utils.findRequiredViewAsType(source, R.id.tvKioskProductName, "field 'tvKioskProductName'", TextView.class);
    target.tvKioskProductSalePrice = Utils.findRequiredViewAsType(source, R.id.tvKioskProductSalePrice, "field 'tvKioskProductSalePrice'", TextView.class);
    // Fields declared as plain View are bound without a type check.
    target.layoutKioskProductDiscount = Utils.findRequiredView(source, R.id.layoutKioskProductDiscount, "field 'layoutKioskProductDiscount'");
    target.tvKioskProductDiscount = Utils.findRequiredViewAsType(source, R.id.tvKioskProductDiscount, "field 'tvKioskProductDiscount'", TextView.class);
    target.tvKioskProductPrice = Utils.findRequiredViewAsType(source, R.id.tvKioskProductPrice, "field 'tvKioskProductPrice'", TextView.class);
    target.tvKioskServiceUnit = Utils.findRequiredViewAsType(source, R.id.tvKioskServiceUnit, "field 'tvKioskServiceUnit'", TextView.class);
    target.tvKioskProductDesc = Utils.findRequiredViewAsType(source, R.id.tvKioskProductDesc, "field 'tvKioskProductDesc'", TextView.class);
    target.tvGarsaNiaLocation = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaLocation, "field 'tvGarsaNiaLocation'", TextView.class);
    target.ivGarsaNiaImage = Utils.findRequiredViewAsType(source, R.id.ivGarsaNiaImage, "field 'ivGarsaNiaImage'", ImageView.class);
    // Field ivGarsaNiaName is bound to the view with id tvGarsaNiaName, as a TextView.
    target.ivGarsaNiaName = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaName, "field 'ivGarsaNiaName'", TextView.class);
    target.layContainer = Utils.findRequiredView(source, R.id.layContainer, "field 'layContainer'");
    // This view is both a field and a click target, so it is stored in the activity and in
    // sendMessageView.
    view = Utils.findRequiredView(source, R.id.btnKioskSendMessage, "field 'btnKioskSendMessage' and method 'sendMessage'");
    target.btnKioskSendMessage = view;
    sendMessageView = view;
    // The debouncing listener forwards a click to the activity's handler and drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMessage();
      }
    });
    // layoutGarsaNia gets only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.layoutGarsaNia, "method 'viewSellerProfile'");
    sellerProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewSellerProfile();
      }
    });
    // ivClose and ivShare, like layoutGarsaNia, have click handlers but no activity field.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    BuyItemServiceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled so the activity no longer holds these views.
    target.sliderView = null;
    target.tvKioskProductCategory = null;
    target.tvKioskProductName = null;
    target.tvKioskProductSalePrice = null;
    target.layoutKioskProductDiscount = null;
    target.tvKioskProductDiscount = null;
    target.tvKioskProductPrice = null;
    target.tvKioskServiceUnit = null;
    target.tvKioskProductDesc = null;
    target.tvGarsaNiaLocation = null;
    target.ivGarsaNiaImage = null;
    target.ivGarsaNiaName = null;
    target.layContainer = null;
    target.btnKioskSendMessage = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // handlers.
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
    sellerProfileView.setOnClickListener(null);
    sellerProfileView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
