/*
 * Binds and releases the item, qty and price text views of one product row for
 * TransactionNewInvoiceProductAdapter.ViewHolder. The constructor finds each id in source and
 * casts it to TextView, throwing if any is missing or of another type. unbind nulls all three
 * fields and the stored target, and a second unbind throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.transactionnew.invoice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionNewInvoiceProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransactionNewInvoiceProductAdapter.ViewHolder target;

  public TransactionNewInvoiceProductAdapter$ViewHolder_ViewBinding(
      TransactionNewInvoiceProductAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", TextView.class);
    target.qty = Utils.findRequiredViewAsType(source, R.id.qty, "field 'qty'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionNewInvoiceProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.qty = null;
    target.price = null;
  }
}
