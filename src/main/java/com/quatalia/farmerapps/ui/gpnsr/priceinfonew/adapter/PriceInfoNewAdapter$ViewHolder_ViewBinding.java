/*
 * Attaches the price row's views to PriceInfoNewAdapter.ViewHolder. The constructor finds, by id
 * in the row view, the flag and status images, the location, product name, date, product type,
 * currency, price and unit texts, the arrow image and the location container. unbind nulls each of
 * them. Every lookup is required, so the row layout must contain all eleven ids with matching view
 * types or binding fails when the holder is built. layoutLocation is fetched as a plain View, so
 * any view class is accepted for it.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class PriceInfoNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PriceInfoNewAdapter.ViewHolder target;

  public PriceInfoNewAdapter$ViewHolder_ViewBinding(PriceInfoNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPriceInfoFlag = Utils.findRequiredViewAsType(source, R.id.ivPriceInfoFlag, "field 'ivPriceInfoFlag'", ImageView.class);
    target.tvPriceInfoLocation = Utils.findRequiredViewAsType(source, R.id.tvPriceInfoLocation, "field 'tvPriceInfoLocation'", TextView.class);
    target.tvPriceInfoProductName = Utils.findRequiredViewAsType(source, R.id.tvPriceInfoProductName, "field 'tvPriceInfoProductName'", TextView.class);
    target.tvPriceInfoDate = Utils.findRequiredViewAsType(source, R.id.tvPriceInfoDate, "field 'tvPriceInfoDate'", TextView.class);
    target.tvPriceInfoProductType = Utils.findRequiredViewAsType(source, R.id.tvPriceInfoProductType, "field 'tvPriceInfoProductType'", TextView.class);
    target.ivPriceInfoStatus = Utils.findRequiredViewAsType(source, R.id.ivPriceInfoStatus, "field 'ivPriceInfoStatus'", ImageView.class);
    target.tvPriceInfoCurrency = Utils.findRequiredViewAsType(source, R.id.tvPriceInfoCurrency, "field 'tvPriceInfoCurrency'", TextView.class);
    target.tvPriceInfoPrice = Utils.findRequiredViewAsType(source, R.id.tvPriceInfoPrice, "field 'tvPriceInfoPrice'", TextView.class);
    target.tvPriceInfoUnit = Utils.findRequiredViewAsType(source, R.id.tvPriceInfoUnit, "field 'tvPriceInfoUnit'", TextView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.ivArrowRight, "field 'ivArrowRight'", ImageView.class);
    target.layoutLocation = Utils.findRequiredView(source, R.id.layoutLocation, "field 'layoutLocation'");
  }

  @Override
  public void unbind() {
    PriceInfoNewAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a repeated call throws rather than clearing an
    // already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPriceInfoFlag = null;
    target.tvPriceInfoLocation = null;
    target.tvPriceInfoProductName = null;
    target.tvPriceInfoDate = null;
    target.tvPriceInfoProductType = null;
    target.ivPriceInfoStatus = null;
    target.tvPriceInfoCurrency = null;
    target.tvPriceInfoPrice = null;
    target.tvPriceInfoUnit = null;
    target.ivArrowRight = null;
    target.layoutLocation = null;
  }
}
