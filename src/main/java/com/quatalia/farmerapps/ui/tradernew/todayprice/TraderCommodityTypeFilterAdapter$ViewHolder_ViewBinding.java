/*
 * Fills a filter-chip ViewHolder's text and background fields from its item view and clears them
 * on unbind; a second unbind throws because the holder reference is already null.
 */
package com.quatalia.farmerapps.ui.tradernew.todayprice;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TraderCommodityTypeFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TraderCommodityTypeFilterAdapter.ViewHolder holder;

  public TraderCommodityTypeFilterAdapter$ViewHolder_ViewBinding(TraderCommodityTypeFilterAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Both views are required, so a row layout lacking either id fails here.
    holder.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    holder.layBackground = Utils.findRequiredViewAsType(source, R.id.layBackground, "field 'layBackground'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TraderCommodityTypeFilterAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvFilter = null;
    holder.layBackground = null;
  }
}
