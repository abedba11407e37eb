/*
 * Binds the three TextViews of a SalesDetailItemNewAdapter.ViewHolder to views found in its row,
 * and clears them again on unbind; the holder's ButterKnife.bind call creates an instance of this
 * class.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesdetailnew;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class SalesDetailItemNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesDetailItemNewAdapter.ViewHolder target;

  public SalesDetailItemNewAdapter$ViewHolder_ViewBinding(SalesDetailItemNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the row layout has no view
    // with that id, so a renamed id fails as soon as a row is bound.
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", TextView.class);
    target.qty = Utils.findRequiredViewAsType(source, R.id.qty, "field 'qty'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesDetailItemNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.qty = null;
    target.price = null;
  }
}
