/*
 * Binds one service row's views into a BuyItemServiceAdapter.ViewHolder when constructed over the
 * row view, and nulls the same eight fields in unbind. Each lookup is required, so a row layout
 * missing any of these ids fails at construction instead of later at bind time.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyItemServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyItemServiceAdapter.ViewHolder target;

  public BuyItemServiceAdapter$ViewHolder_ViewBinding(BuyItemServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the id is missing or the
    // view has another type.
    target.tvKioskServiceCategory = Utils.findRequiredViewAsType(source, R.id.tvKioskServiceCategory, "field 'tvKioskServiceCategory'", TextView.class);
    target.tvKioskServiceName = Utils.findRequiredViewAsType(source, R.id.tvKioskServiceName, "field 'tvKioskServiceName'", TextView.class);
    target.tvKioskServicePrice = Utils.findRequiredViewAsType(source, R.id.tvKioskServicePrice, "field 'tvKioskServicePrice'", TextView.class);
    target.tvKioskServiceUnit = Utils.findRequiredViewAsType(source, R.id.tvKioskServiceUnit, "field 'tvKioskServiceUnit'", TextView.class);
    target.ivKioskServiceImage = Utils.findRequiredViewAsType(source, R.id.ivKioskServiceImage, "field 'ivKioskServiceImage'", ImageView.class);
    target.tvKioskServiceSalePrice = Utils.findRequiredViewAsType(source, R.id.tvKioskServiceSalePrice, "field 'tvKioskServiceSalePrice'", TextView.class);
    target.tvKioskServiceDiscount = Utils.findRequiredViewAsType(source, R.id.tvKioskServiceDiscount, "field 'tvKioskServiceDiscount'", TextView.class);
    // The discount layout is bound as a plain View with no cast, since the adapter only toggles
    // its visibility.
    target.layoutKioskServiceDiscount = Utils.findRequiredView(source, R.id.layoutKioskServiceDiscount, "field 'layoutKioskServiceDiscount'");
  }

  @Override
  public void unbind() {
    BuyItemServiceAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKioskServiceCategory = null;
    target.tvKioskServiceName = null;
    target.tvKioskServicePrice = null;
    target.tvKioskServiceUnit = null;
    target.ivKioskServiceImage = null;
    target.tvKioskServiceSalePrice = null;
    target.tvKioskServiceDiscount = null;
    target.layoutKioskServiceDiscount = null;
  }
}
