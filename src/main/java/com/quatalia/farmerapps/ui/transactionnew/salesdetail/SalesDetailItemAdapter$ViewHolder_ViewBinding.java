/*
 * Wires the three text views of a sales item row to the holder's fields and later clears them;
 * construction and unbind are each meant to happen once, in that order.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class SalesDetailItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesDetailItemAdapter.ViewHolder target;

  @UiThread
  public SalesDetailItemAdapter$ViewHolder_ViewBinding(SalesDetailItemAdapter.ViewHolder target,
                                                       View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and the quoted field
    // name appears in the message.
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", TextView.class);
    target.qty = Utils.findRequiredViewAsType(source, R.id.qty, "field 'qty'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesDetailItemAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.qty = null;
    target.price = null;
  }
}
