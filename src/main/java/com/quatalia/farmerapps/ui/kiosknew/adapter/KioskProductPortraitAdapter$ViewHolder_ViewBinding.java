/*
 * Binds the ten views of a portrait product row to the fields of
 * KioskProductPortraitAdapter.ViewHolder when ButterKnife.bind runs on the holder. unbind nulls
 * every one of those fields so the row's views are no longer reachable through the holder. The
 * binding keeps the holder until unbind, which may run only once.
 */
package com.quatalia.farmerapps.ui.kiosknew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class KioskProductPortraitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KioskProductPortraitAdapter.ViewHolder holder;

  public KioskProductPortraitAdapter$ViewHolder_ViewBinding(KioskProductPortraitAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Every lookup is required: a row layout that lacks one of these ids, or holds a different
    // view type, makes the constructor throw with the quoted field name.
    holder.tvKioskProductCategory = Utils.findRequiredViewAsType(source, R.id.tvKioskProductCategory, "field 'tvKioskProductCategory'", TextView.class);
    holder.tvKioskProductName = Utils.findRequiredViewAsType(source, R.id.tvKioskProductName, "field 'tvKioskProductName'", TextView.class);
    holder.tvKioskProductSalePrice = Utils.findRequiredViewAsType(source, R.id.tvKioskProductSalePrice, "field 'tvKioskProductSalePrice'", TextView.class);
    holder.tvKioskProductPrice = Utils.findRequiredViewAsType(source, R.id.tvKioskProductPrice, "field 'tvKioskProductPrice'", TextView.class);
    holder.tvKioskProductDiscount = Utils.findRequiredViewAsType(source, R.id.tvKioskProductDiscount, "field 'tvKioskProductDiscount'", TextView.class);
    // The discount container is fetched as a plain View with no cast, matching its View-typed
    // field.
    holder.layoutKioskProductDiscount = Utils.findRequiredView(source, R.id.layoutKioskProductDiscount, "field 'layoutKioskProductDiscount'");
    holder.tvKioskProductStock = Utils.findRequiredViewAsType(source, R.id.tvKioskProductStock, "field 'tvKioskProductStock'", TextView.class);
    holder.tvKioskProductSellerLocation = Utils.findRequiredViewAsType(source, R.id.tvKioskProductSellerLocation, "field 'tvKioskProductSellerLocation'", TextView.class);
    holder.ivKioskProductImage = Utils.findRequiredViewAsType(source, R.id.ivKioskProductImage, "field 'ivKioskProductImage'", ImageView.class);
    holder.ivKioskProductSellerChat = Utils.findRequiredViewAsType(source, R.id.ivKioskProductSellerChat, "field 'ivKioskProductSellerChat'", ImageView.class);
  }

  @Override
  public void unbind() {
    KioskProductPortraitAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored holder first makes a repeated unbind fail at the null check instead of
    // touching the fields again.
    this.holder = null;

    // Every field set in the constructor is reset here, so a field added there must also be reset
    // here.
    holder.tvKioskProductCategory = null;
    holder.tvKioskProductName = null;
    holder.tvKioskProductSalePrice = null;
    holder.tvKioskProductPrice = null;
    holder.tvKioskProductDiscount = null;
    holder.layoutKioskProductDiscount = null;
    holder.tvKioskProductStock = null;
    holder.tvKioskProductSellerLocation = null;
    holder.ivKioskProductImage = null;
    holder.ivKioskProductSellerChat = null;
  }
}
