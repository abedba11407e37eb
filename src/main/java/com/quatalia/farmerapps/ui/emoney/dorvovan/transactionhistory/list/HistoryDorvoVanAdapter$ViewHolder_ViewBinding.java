/*
 * Looks up a transaction row's amount, date and status text views by id and stores them on the
 * view holder, and unbind clears them again. Each lookup requires the view to exist and to be a
 * TextView, otherwise it fails with an exception naming the field.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transactionhistory.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class HistoryDorvoVanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryDorvoVanAdapter.ViewHolder target;

  @UiThread
  public HistoryDorvoVanAdapter$ViewHolder_ViewBinding(HistoryDorvoVanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvTransactionDate, "field 'tvTransactionDate'", TextView.class);
    target.tvTransactionStatus = Utils.findRequiredViewAsType(source, R.id.tvTransactionStatus, "field 'tvTransactionStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryDorvoVanAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the binding no longer holds the row holder.
    this.target = null;

    target.tvTotalAmount = null;
    target.tvTransactionDate = null;
    target.tvTransactionStatus = null;
  }
}
