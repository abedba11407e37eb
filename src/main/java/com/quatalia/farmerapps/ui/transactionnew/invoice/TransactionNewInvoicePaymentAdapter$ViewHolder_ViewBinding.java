/*
 * Binds and releases the two text views of one payment row for
 * TransactionNewInvoicePaymentAdapter.ViewHolder. The constructor finds tvPaymentName and
 * tvPaymentAmount in source and casts each to TextView, throwing if either id is absent. unbind
 * nulls both fields and the stored target, and it throws if called a second time.
 */
package com.quatalia.farmerapps.ui.transactionnew.invoice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionNewInvoicePaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransactionNewInvoicePaymentAdapter.ViewHolder target;

  public TransactionNewInvoicePaymentAdapter$ViewHolder_ViewBinding(
      TransactionNewInvoicePaymentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.tvPaymentName, "field 'tvPaymentName'", TextView.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tvPaymentAmount, "field 'tvPaymentAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionNewInvoicePaymentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentName = null;
    target.tvPaymentAmount = null;
  }
}
