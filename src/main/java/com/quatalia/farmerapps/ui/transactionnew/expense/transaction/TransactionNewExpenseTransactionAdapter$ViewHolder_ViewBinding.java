/*
 * Binds the five text views of one transaction row to the holder's fields by resource id, and
 * clears them again on unbind. Each lookup is required, so a row layout that lacks any of these
 * ids, or has a non-TextView under one, fails when the binding is built rather than later when the
 * row is filled.
 */
package com.quatalia.farmerapps.ui.transactionnew.expense.transaction;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionNewExpenseTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransactionNewExpenseTransactionAdapter.ViewHolder target;

  public TransactionNewExpenseTransactionAdapter$ViewHolder_ViewBinding(
      TransactionNewExpenseTransactionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTransactionSeller = Utils.findRequiredViewAsType(source, R.id.tvTransactionSeller, "field 'tvTransactionSeller'", TextView.class);
    target.tvTransactionCode = Utils.findRequiredViewAsType(source, R.id.tvTransactionCode, "field 'tvTransactionCode'", TextView.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvTransactionDate, "field 'tvTransactionDate'", TextView.class);
    target.tvTransactionTotal = Utils.findRequiredViewAsType(source, R.id.tvTransactionTotal, "field 'tvTransactionTotal'", TextView.class);
    target.tvTransactionPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvTransactionPaymentStatus, "field 'tvTransactionPaymentStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionNewExpenseTransactionAdapter.ViewHolder target = this.target;
    // Unbinding twice is rejected: target is nulled on the first call, so a second call finds no
    // holder and throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransactionSeller = null;
    target.tvTransactionCode = null;
    target.tvTransactionDate = null;
    target.tvTransactionTotal = null;
    target.tvTransactionPaymentStatus = null;
  }
}
