/*
 * Connects the eight view fields of one sales row holder to the views with matching ids inside
 * that row, and later nulls them so the holder stops referencing those views. The constructor does
 * every lookup at once; unbind undoes them and may run only once.
 */
package com.quatalia.farmerapps.ui.transactionnew.sales.transaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionNewSalesTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how a repeated unbind is detected.
   */
  private TransactionNewSalesTransactionAdapter.ViewHolder target;

  /**
   * Each lookup searches below source and fails at once if an id is absent or the view has another
   * class, naming the field in the message.
   */
  public TransactionNewSalesTransactionAdapter$ViewHolder_ViewBinding(
      TransactionNewSalesTransactionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivTransactionImage = Utils.findRequiredViewAsType(source, R.id.ivTransactionImage, "field 'ivTransactionImage'", ImageView.class);
    target.tvTransactionSeller = Utils.findRequiredViewAsType(source, R.id.tvTransactionSeller, "field 'tvTransactionSeller'", TextView.class);
    target.tvTransactionTime = Utils.findRequiredViewAsType(source, R.id.tvTransactionTime, "field 'tvTransactionTime'", TextView.class);
    target.tvTransactionType = Utils.findRequiredViewAsType(source, R.id.tvTransactionType, "field 'tvTransactionType'", TextView.class);
    target.tvTransactionTotal = Utils.findRequiredViewAsType(source, R.id.tvTransactionTotal, "field 'tvTransactionTotal'", TextView.class);
    target.tvTransactionPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvTransactionPaymentStatus, "field 'tvTransactionPaymentStatus'", TextView.class);
    target.tvTransactionOtherProduct = Utils.findRequiredViewAsType(source, R.id.tvTransactionOtherProduct, "field 'tvTransactionOtherProduct'", TextView.class);
    target.tvJual = Utils.findRequiredViewAsType(source, R.id.tvJual, "field 'tvJual'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionNewSalesTransactionAdapter.ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.ivTransactionImage = null;
    target.tvTransactionSeller = null;
    target.tvTransactionTime = null;
    target.tvTransactionType = null;
    target.tvTransactionTotal = null;
    target.tvTransactionPaymentStatus = null;
    target.tvTransactionOtherProduct = null;
    target.tvJual = null;
  }
}
