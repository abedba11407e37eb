/*
 * Binds the detail activity's fields to views in its layout and wires the invoice button to
 * setInvoice, then undoes both in unbind. Construction runs on the UI thread, and after unbind the
 * activity holds no view references.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionNewSalesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already released.
   */
  private TransactionNewSalesDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View invoiceButton;

  @UiThread
  public TransactionNewSalesDetailActivity_ViewBinding(final TransactionNewSalesDetailActivity target,
                                                       View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type throws, naming the quoted
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTransactionPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvTransactionPaymentStatus, "field 'tvTransactionPaymentStatus'", TextView.class);
    target.tvTransactionSeller = Utils.findRequiredViewAsType(source, R.id.tvTransactionSeller, "field 'tvTransactionSeller'", TextView.class);
    target.tvTransactionInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.tvTransactionInvoiceNumber, "field 'tvTransactionInvoiceNumber'", TextView.class);
    target.tvTransactionTime = Utils.findRequiredViewAsType(source, R.id.tvTransactionTime, "field 'tvTransactionTime'", TextView.class);
    target.tvTransactionTransportFee = Utils.findRequiredViewAsType(source, R.id.tvTransactionTransportFee, "field 'tvTransactionTransportFee'", TextView.class);
    target.tvTransactionTaxFee = Utils.findRequiredViewAsType(source, R.id.tvTransactionTaxFee, "field 'tvTransactionTaxFee'", TextView.class);
    target.tvTransactionServiceFee = Utils.findRequiredViewAsType(source, R.id.tvTransactionServiceFee, "field 'tvTransactionServiceFee'", TextView.class);
    target.tvTransactionTotal = Utils.findRequiredViewAsType(source, R.id.tvTransactionTotal, "field 'tvTransactionTotal'", TextView.class);
    target.tvTransactionDisburseFee = Utils.findRequiredViewAsType(source, R.id.tvTransactionDisburseFee, "field 'tvTransactionDisburseFee'", TextView.class);
    target.rvPurchase = Utils.findRequiredViewAsType(source, R.id.rvPurchase, "field 'rvPurchase'", RecyclerView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvTransactionTotalItem = Utils.findRequiredViewAsType(source, R.id.tvTransactionTotalItem, "field 'tvTransactionTotalItem'", TextView.class);
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.paymentMethod, "field 'paymentMethod'", LinearLayout.class);
    // The button is only found here, not stored on the activity, because its one use is the click
    // handler.
    view = Utils.findRequiredView(source, R.id.btnInvoice, "method 'setInvoice'");
    invoiceButton = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // reset, so a quick double tap opens the invoice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setInvoice();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionNewSalesDetailActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field keeps the activity from holding on to views after unbinding.
    target.toolbar = null;
    target.tvTransactionPaymentStatus = null;
    target.tvTransactionSeller = null;
    target.tvTransactionInvoiceNumber = null;
    target.tvTransactionTime = null;
    target.tvTransactionTransportFee = null;
    target.tvTransactionTaxFee = null;
    target.tvTransactionServiceFee = null;
    target.tvTransactionTotal = null;
    target.tvTransactionDisburseFee = null;
    target.rvPurchase = null;
    target.tvDiscount = null;
    target.tvTransactionTotalItem = null;
    target.paymentMethod = null;

    // The anonymous listener captures target, so it is detached as well.
    invoiceButton.setOnClickListener(null);
    invoiceButton = null;
  }
}
