/*
 * Binds the four TextViews of a ReceivedViewHolder row by id from the given source view and stores
 * them on the holder; unbind() later releases them again.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MyFarmDalleMexListAdapter$ReceivedViewHolder_ViewBinding implements Unbinder {
  private MyFarmDalleMexListAdapter.ReceivedViewHolder target;

  public MyFarmDalleMexListAdapter$ReceivedViewHolder_ViewBinding(
      MyFarmDalleMexListAdapter.ReceivedViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent from source or the view is not a TextView, so a mismatched layout fails here at
    // holder creation.
    target.tvLabelDalleMexReceived = Utils.findRequiredViewAsType(source, R.id.tvLabelDalleMexReceived, "field 'tvLabelDalleMexReceived'", TextView.class);
    target.tvDalleMexDate = Utils.findRequiredViewAsType(source, R.id.tvDalleMexDate, "field 'tvDalleMexDate'", TextView.class);
    target.tvDalleMexStock = Utils.findRequiredViewAsType(source, R.id.tvDalleMexStock, "field 'tvDalleMexStock'", TextView.class);
    target.tvDalleMexStockUom = Utils.findRequiredViewAsType(source, R.id.tvDalleMexStockUom, "field 'tvDalleMexStockUom'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFarmDalleMexListAdapter.ReceivedViewHolder target = this.target;
    // Unbinding is allowed once: target is copied and nulled before the fields are cleared, so a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabelDalleMexReceived = null;
    target.tvDalleMexDate = null;
    target.tvDalleMexStock = null;
    target.tvDalleMexStockUom = null;
  }
}
