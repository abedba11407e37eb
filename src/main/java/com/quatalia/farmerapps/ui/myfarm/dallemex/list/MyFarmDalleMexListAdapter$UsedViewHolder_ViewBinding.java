/*
 * Binds the ten TextViews of a UsedViewHolder row, the three labels plus the date, stock, planted
 * and unplanted values and their units, from the given source view into the holder's fields.
 * unbind() drops every reference so the holder stops pointing at the views. The constructor must
 * run before unbind(), which may run only once.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MyFarmDalleMexListAdapter$UsedViewHolder_ViewBinding implements Unbinder {
  private MyFarmDalleMexListAdapter.UsedViewHolder target;

  public MyFarmDalleMexListAdapter$UsedViewHolder_ViewBinding(
      MyFarmDalleMexListAdapter.UsedViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view that is not a TextView throws
    // IllegalStateException naming the field in quotes.
    target.tvLabelDalleMexUse = Utils.findRequiredViewAsType(source, R.id.tvLabelDalleMexUse, "field 'tvLabelDalleMexUse'", TextView.class);
    target.tvLabelDalleMexPlanted = Utils.findRequiredViewAsType(source, R.id.tvLabelDalleMexPlanted, "field 'tvLabelDalleMexPlanted'", TextView.class);
    target.tvLabelDalleMexUnplanted = Utils.findRequiredViewAsType(source, R.id.tvLabelDalleMexUnplanted, "field 'tvLabelDalleMexUnplanted'", TextView.class);
    // tvDalleMexDate, tvDalleMexStock and tvDalleMexStockUom use the same ids as the received row,
    // but the search stays inside this holder's own source view, so the two layouts do not
    // interfere.
    target.tvDalleMexDate = Utils.findRequiredViewAsType(source, R.id.tvDalleMexDate, "field 'tvDalleMexDate'", TextView.class);
    target.tvDalleMexStock = Utils.findRequiredViewAsType(source, R.id.tvDalleMexStock, "field 'tvDalleMexStock'", TextView.class);
    target.tvDalleMexStockUom = Utils.findRequiredViewAsType(source, R.id.tvDalleMexStockUom, "field 'tvDalleMexStockUom'", TextView.class);
    target.tvDalleMexTotalPlanted = Utils.findRequiredViewAsType(source, R.id.tvDalleMexTotalPlanted, "field 'tvDalleMexTotalPlanted'", TextView.class);
    target.tvDalleMexTotalPlantedUom = Utils.findRequiredViewAsType(source, R.id.tvDalleMexTotalPlantedUom, "field 'tvDalleMexTotalPlantedUom'", TextView.class);
    target.tvDalleMexTotalUnplanted = Utils.findRequiredViewAsType(source, R.id.tvDalleMexTotalUnplanted, "field 'tvDalleMexTotalUnplanted'", TextView.class);
    target.tvDalleMexTotalUnplantedUom = Utils.findRequiredViewAsType(source, R.id.tvDalleMexTotalUnplantedUom, "field 'tvDalleMexTotalUnplantedUom'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFarmDalleMexListAdapter.UsedViewHolder target = this.target;
    // Clearing this.target first turns any later unbind() into an IllegalStateException instead of
    // repeating the clearing on the same holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabelDalleMexUse = null;
    target.tvLabelDalleMexPlanted = null;
    target.tvLabelDalleMexUnplanted = null;
    target.tvDalleMexDate = null;
    target.tvDalleMexStock = null;
    target.tvDalleMexStockUom = null;
    target.tvDalleMexTotalPlanted = null;
    target.tvDalleMexTotalPlantedUom = null;
    target.tvDalleMexTotalUnplanted = null;
    target.tvDalleMexTotalUnplantedUom = null;
  }
}
