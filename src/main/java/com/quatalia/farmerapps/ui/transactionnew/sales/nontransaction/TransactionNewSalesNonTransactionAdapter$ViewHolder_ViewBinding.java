/*
 * Binds the six views of one list row to the fields of the adapter's ViewHolder by id. Each lookup
 * throws if the id is missing or the view has a different type. unbind clears the fields and the
 * holder reference, and a second call throws.
 */
package com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionNewSalesNonTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks that the bindings are cleared.
   */
  private TransactionNewSalesNonTransactionAdapter.ViewHolder holder;

  public TransactionNewSalesNonTransactionAdapter$ViewHolder_ViewBinding(
      TransactionNewSalesNonTransactionAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.ivTransactionImage = Utils.findRequiredViewAsType(source, R.id.ivTransactionImage, "field 'ivTransactionImage'", ImageView.class);
    holder.tvTransactionSeller = Utils.findRequiredViewAsType(source, R.id.tvTransactionSeller, "field 'tvTransactionSeller'", TextView.class);
    holder.tvTransactionInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.tvTransactionInvoiceNumber, "field 'tvTransactionInvoiceNumber'", TextView.class);
    holder.tvTransactionTime = Utils.findRequiredViewAsType(source, R.id.tvTransactionTime, "field 'tvTransactionTime'", TextView.class);
    holder.tvTransactionTotal = Utils.findRequiredViewAsType(source, R.id.tvTransactionTotal, "field 'tvTransactionTotal'", TextView.class);
    holder.overflow = Utils.findRequiredViewAsType(source, R.id.overflow, "field 'overflow'", ImageButton.class);
  }

  @Override
  public void unbind() {
    TransactionNewSalesNonTransactionAdapter.ViewHolder holder = this.holder;
    // Fails if unbind runs twice for the same holder.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivTransactionImage = null;
    holder.tvTransactionSeller = null;
    holder.tvTransactionInvoiceNumber = null;
    holder.tvTransactionTime = null;
    holder.tvTransactionTotal = null;
    holder.overflow = null;
  }
}
