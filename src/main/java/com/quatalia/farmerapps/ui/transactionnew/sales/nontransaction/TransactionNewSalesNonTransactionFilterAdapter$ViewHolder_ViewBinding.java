/*
 * Finds the chip's text view and background layout in an inflated row and stores them in the view
 * holder, then clears them again on unbind. Both lookups are required, so a row layout missing
 * either id fails at bind time with an exception naming the field.
 */
package com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionNewSalesNonTransactionFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransactionNewSalesNonTransactionFilterAdapter.ViewHolder target;

  public TransactionNewSalesNonTransactionFilterAdapter$ViewHolder_ViewBinding(
      TransactionNewSalesNonTransactionFilterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.layBackground = Utils.findRequiredViewAsType(source, R.id.layBackground, "field 'layBackground'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TransactionNewSalesNonTransactionFilterAdapter.ViewHolder target = this.target;
    // A second unbind is rejected, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
    target.layBackground = null;
  }
}
