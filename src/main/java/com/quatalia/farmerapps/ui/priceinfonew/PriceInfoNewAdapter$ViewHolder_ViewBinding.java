/*
 * ButterKnife binder for PriceInfoNewAdapter.ViewHolder, run by ButterKnife.bind in the holder's
 * constructor. It assigns the seven row views from the inflated item layout. On unbind it sets
 * each of them back to null and drops the holder.
 */
package com.quatalia.farmerapps.ui.priceinfonew;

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

    // findRequiredViewAsType throws if the ID is absent or the view is not of the given class, so
    // item_price_info_local_new must contain all seven views with these types.
    target.ivPriceInfoPercentage = Utils.findRequiredViewAsType(source, R.id.ivPriceInfoPercentage, "field 'ivPriceInfoPercentage'", ImageView.class);
    target.tvPriceInfoPrice = Utils.findRequiredViewAsType(source, R.id.tvPriceInfoPrice, "field 'tvPriceInfoPrice'", TextView.class);
    target.tvPriceInfoPercentage = Utils.findRequiredViewAsType(source, R.id.tvPriceInfoPercentage, "field 'tvPriceInfoPercentage'", TextView.class);
    target.tvPriceInfoDistrict = Utils.findRequiredViewAsType(source, R.id.tvPriceInfoDistrict, "field 'tvPriceInfoDistrict'", TextView.class);
    target.tvPriceInfoDate = Utils.findRequiredViewAsType(source, R.id.tvPriceInfoDate, "field 'tvPriceInfoDate'", TextView.class);
    target.tvPriceInfoCollector = Utils.findRequiredViewAsType(source, R.id.tvPriceInfoCollector, "field 'tvPriceInfoCollector'", TextView.class);
    target.tvPriceInfoQuota = Utils.findRequiredViewAsType(source, R.id.tvPriceInfoQuota, "field 'tvPriceInfoQuota'", TextView.class);
  }

  @Override
  public void unbind() {
    PriceInfoNewAdapter.ViewHolder target = this.target;
    // target also serves as the bound flag: it is null after the first unbind, so a repeated call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPriceInfoPercentage = null;
    target.tvPriceInfoPrice = null;
    target.tvPriceInfoPercentage = null;
    target.tvPriceInfoDistrict = null;
    target.tvPriceInfoDate = null;
    target.tvPriceInfoCollector = null;
    target.tvPriceInfoQuota = null;
  }
}
