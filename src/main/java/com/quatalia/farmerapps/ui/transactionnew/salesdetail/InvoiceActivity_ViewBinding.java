/*
 * Connects InvoiceActivity's annotated fields to the views of its inflated layout and releases
 * them again. The constructor looks up each id in the source view and fails when one is missing or
 * of another type, so the layout must contain every id listed. Unlike the detail screen's binding,
 * it attaches no listeners, so unbind only has fields to clear.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; its null state is how unbind detects a second call.
   */
  private InvoiceActivity target;

  public InvoiceActivity_ViewBinding(InvoiceActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // layContainer is the view that the download action passes to ShareUtil for sharing.
    target.layContainer = Utils.findRequiredViewAsType(source, R.id.layContainer, "field 'layContainer'", LinearLayout.class);
    target.tvTransactionCode = Utils.findRequiredViewAsType(source, R.id.tvTransactionCode, "field 'tvTransactionCode'", TextView.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvTransactionDate, "field 'tvTransactionDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
    target.tvDisount = Utils.findRequiredViewAsType(source, R.id.tvDisount, "field 'tvDisount'", TextView.class);
    target.tvTaxFee = Utils.findRequiredViewAsType(source, R.id.tvTaxFee, "field 'tvTaxFee'", TextView.class);
    target.tvTransportFee = Utils.findRequiredViewAsType(source, R.id.tvTransportFee, "field 'tvTransportFee'", TextView.class);
    target.tvTotalServiceCharge = Utils.findRequiredViewAsType(source, R.id.tvTotalServiceCharge, "field 'tvTotalServiceCharge'", TextView.class);
    target.tvTotalPayment = Utils.findRequiredViewAsType(source, R.id.tvTotalPayment, "field 'tvTotalPayment'", TextView.class);
    target.tvCollector = Utils.findRequiredViewAsType(source, R.id.tvCollector, "field 'tvCollector'", TextView.class);
    target.tvFarmerName = Utils.findRequiredViewAsType(source, R.id.tvFarmerName, "field 'tvFarmerName'", TextView.class);
    target.tvCommodity = Utils.findRequiredViewAsType(source, R.id.tvCommodity, "field 'tvCommodity'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvDisburse = Utils.findRequiredViewAsType(source, R.id.tvDisburse, "field 'tvDisburse'", TextView.class);
    // listProduct and paymentMethod are the containers that populateInvoice appends rows to, so
    // they must be bound before onCreate calls it.
    target.listProduct = Utils.findRequiredViewAsType(source, R.id.listProduct, "field 'listProduct'", LinearLayout.class);
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.paymentMethod, "field 'paymentMethod'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceActivity target = this.target;
    // A second call throws, because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field reads null, so any access to these views after unbinding
    // fails instead of touching an old layout.
    target.toolbar = null;
    target.layContainer = null;
    target.tvTransactionCode = null;
    target.tvTransactionDate = null;
    target.tvStatus = null;
    target.tvSubTotal = null;
    target.tvDisount = null;
    target.tvTaxFee = null;
    target.tvTransportFee = null;
    target.tvTotalServiceCharge = null;
    target.tvTotalPayment = null;
    target.tvCollector = null;
    target.tvFarmerName = null;
    target.tvCommodity = null;
    target.tvTotal = null;
    target.tvDisburse = null;
    target.listProduct = null;
    target.paymentMethod = null;
  }
}
