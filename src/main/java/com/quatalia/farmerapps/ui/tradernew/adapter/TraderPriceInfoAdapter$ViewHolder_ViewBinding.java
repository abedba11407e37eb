/*
 * Wires the seven views of a trader price row into the fields of TraderPriceInfoAdapter.ViewHolder
 * and later releases them. The constructor looks up each view by id under the inflated row and
 * stores it on the holder. unbind clears those fields and the holder reference, so it can run only
 * once.
 */
package com.quatalia.farmerapps.ui.tradernew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TraderPriceInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which marks the binding as cleared and
   * makes a second unbind throw.
   */
  private TraderPriceInfoAdapter.ViewHolder target;

  @UiThread
  public TraderPriceInfoAdapter$ViewHolder_ViewBinding(TraderPriceInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field from the description string if the id is
    // missing from the row or the view has another type.
    target.tvTraderCommodity = Utils.findRequiredViewAsType(source, R.id.tvTraderCommodity, "field 'tvTraderCommodity'", TextView.class);
    target.tvTraderPriceInfo = Utils.findRequiredViewAsType(source, R.id.tvTraderPriceInfo, "field 'tvTraderPriceInfo'", TextView.class);
    target.tvTraderDate = Utils.findRequiredViewAsType(source, R.id.tvTraderDate, "field 'tvTraderDate'", TextView.class);
    target.tvTraderCommodityType = Utils.findRequiredViewAsType(source, R.id.tvTraderCommodityType, "field 'tvTraderCommodityType'", TextView.class);
    target.tvLabelTraderQuota = Utils.findRequiredViewAsType(source, R.id.tvLabelTraderQuota, "field 'tvLabelTraderQuota'", TextView.class);
    target.tvTraderQuota = Utils.findRequiredViewAsType(source, R.id.tvTraderQuota, "field 'tvTraderQuota'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraderPriceInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTraderCommodity = null;
    target.tvTraderPriceInfo = null;
    target.tvTraderDate = null;
    target.tvTraderCommodityType = null;
    target.tvLabelTraderQuota = null;
    target.tvTraderQuota = null;
    target.ivArrow = null;
  }
}
