/*
 * Looks up the expense detail screen's toolbar and twelve text views in a given root view and
 * stores them in the activity's package-visible fields, then clears those fields in unbind. The
 * constructor runs when the activity calls ButterKnife.bind, so the layout must already be set by
 * then; unbind is meant to run once per binding.
 */
package com.quatalia.farmerapps.ui.transactionnew.expensedetail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionNewExpenseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null is how a second unbind call is detected.
   */
  private TransactionNewExpenseDetailActivity target;

  public TransactionNewExpenseDetailActivity_ViewBinding(TransactionNewExpenseDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and its message uses the quoted field description, so a layout mismatch fails
    // at bind time instead of later in showTransactionDetail.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTransactionPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvTransactionPaymentStatus, "field 'tvTransactionPaymentStatus'", TextView.class);
    target.tvTransactionSeller = Utils.findRequiredViewAsType(source, R.id.tvTransactionSeller, "field 'tvTransactionSeller'", TextView.class);
    target.tvTransactionInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.tvTransactionInvoiceNumber, "field 'tvTransactionInvoiceNumber'", TextView.class);
    target.tvTransactionTime = Utils.findRequiredViewAsType(source, R.id.tvTransactionTime, "field 'tvTransactionTime'", TextView.class);
    target.tvTransactionItem = Utils.findRequiredViewAsType(source, R.id.tvTransactionItem, "field 'tvTransactionItem'", TextView.class);
    target.tvTransactionPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvTransactionPaymentMethod, "field 'tvTransactionPaymentMethod'", TextView.class);
    target.tvTransactionQuantity = Utils.findRequiredViewAsType(source, R.id.tvTransactionQuantity, "field 'tvTransactionQuantity'", TextView.class);
    target.tvTransactionPricePerUnit = Utils.findRequiredViewAsType(source, R.id.tvTransactionPricePerUnit, "field 'tvTransactionPricePerUnit'", TextView.class);
    target.tvTransactionTransportFee = Utils.findRequiredViewAsType(source, R.id.tvTransactionTransportFee, "field 'tvTransactionTransportFee'", TextView.class);
    target.tvTransactionTaxFee = Utils.findRequiredViewAsType(source, R.id.tvTransactionTaxFee, "field 'tvTransactionTaxFee'", TextView.class);
    target.tvTransactionServiceFee = Utils.findRequiredViewAsType(source, R.id.tvTransactionServiceFee, "field 'tvTransactionServiceFee'", TextView.class);
    target.tvTransactionTotal = Utils.findRequiredViewAsType(source, R.id.tvTransactionTotal, "field 'tvTransactionTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionNewExpenseDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view hierarchy so the views are
    // not kept reachable through it.
    target.toolbar = null;
    target.tvTransactionPaymentStatus = null;
    target.tvTransactionSeller = null;
    target.tvTransactionInvoiceNumber = null;
    target.tvTransactionTime = null;
    target.tvTransactionItem = null;
    target.tvTransactionPaymentMethod = null;
    target.tvTransactionQuantity = null;
    target.tvTransactionPricePerUnit = null;
    target.tvTransactionTransportFee = null;
    target.tvTransactionTaxFee = null;
    target.tvTransactionServiceFee = null;
    target.tvTransactionTotal = null;
  }
}
