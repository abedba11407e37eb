/*
 * Butter Knife binding for BuyItemCheckoutActivity. The constructor looks up each annotated view
 * in the source layout, assigns it to the activity's field, and wires the two click views to
 * selectAddress and goToNext through debouncing listeners. unbind reverses this by clearing the
 * fields and listeners, and it can run only once.
 */
package com.quatalia.farmerapps.ui.buyitem.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyItemCheckoutActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here marks the binding as released.
   */
  private BuyItemCheckoutActivity target;

  /**
   * Views that carry click listeners are kept so that unbind can detach those listeners.
   */
  private View viewSelectAddress;

  private View viewNext;

  public BuyItemCheckoutActivity_ViewBinding(final BuyItemCheckoutActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing from the layout, naming the field in the
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The same view serves as both field and click target, so it is looked up once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.tvSelectAddress, "field 'tvSelectAddress' and method 'selectAddress'");
    target.tvSelectAddress = Utils.castView(view, R.id.tvSelectAddress, "field 'tvSelectAddress'", TextView.class);
    viewSelectAddress = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap opens the address
    // picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
    target.tvDeliveryType = Utils.findRequiredViewAsType(source, R.id.tvDeliveryType, "field 'tvDeliveryType'", TextView.class);
    target.layoutPrimaryAddress = Utils.findRequiredView(source, R.id.layoutPrimaryAddress, "field 'layoutPrimaryAddress'");
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddress, "field 'tvDeliveryAddress'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvLabelTotalPriceQty = Utils.findRequiredViewAsType(source, R.id.tvLabelTotalPriceQty, "field 'tvLabelTotalPriceQty'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tvTotalOrder, "field 'tvTotalOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'goToNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    viewNext = view;
    // Debounced like the address view, so rapid taps on next lead to a single goToNext call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNext();
      }
    });
    target.layoutShippingAddress = Utils.findRequiredView(source, R.id.layoutShippingAddress, "field 'layoutShippingAddress'");
  }

  @Override
  public void unbind() {
    BuyItemCheckoutActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvSelectAddress = null;
    target.tvDeliveryType = null;
    target.layoutPrimaryAddress = null;
    target.tvDeliveryAddress = null;
    target.rvProduct = null;
    target.tvTotalPrice = null;
    target.tvLabelTotalPriceQty = null;
    target.tvServiceFee = null;
    target.tvTotalOrder = null;
    target.btnNext = null;
    target.layoutShippingAddress = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    viewSelectAddress.setOnClickListener(null);
    viewSelectAddress = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
