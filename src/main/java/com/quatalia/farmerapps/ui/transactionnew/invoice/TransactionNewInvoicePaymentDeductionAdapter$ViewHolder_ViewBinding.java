/*
 * Binds and releases the two text views of one deduction row for
 * TransactionNewInvoicePaymentDeductionAdapter.ViewHolder. Its ids match the payment row's, since
 * that adapter inflates the same item layout. The constructor throws if either TextView is missing
 * from source. unbind nulls both fields and the target, and it throws on a second call.
 */
package com.quatalia.farmerapps.ui.transactionnew.invoice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionNewInvoicePaymentDeductionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransactionNewInvoicePaymentDeductionAdapter.ViewHolder target;

  public TransactionNewInvoicePaymentDeductionAdapter$ViewHolder_ViewBinding(
      TransactionNewInvoicePaymentDeductionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.tvPaymentName, "field 'tvPaymentName'", TextView.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tvPaymentAmount, "field 'tvPaymentAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionNewInvoicePaymentDeductionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentName = null;
    target.tvPaymentAmount = null;
  }
}
