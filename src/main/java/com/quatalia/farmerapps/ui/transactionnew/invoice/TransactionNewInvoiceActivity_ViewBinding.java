/*
 * Binds the invoice screen's views to fields of TransactionNewInvoiceActivity and releases them
 * again. The constructor looks up each view by its R.id inside source and writes it straight into
 * the activity's fields. unbind later nulls those same fields and the stored target. The target
 * reference is the only state, and it marks whether the bindings are live, so a second unbind call
 * fails. Any field added to the activity for this layout needs a matching line in both the
 * constructor and unbind.
 */
package com.quatalia.farmerapps.ui.transactionnew.invoice;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionNewInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private TransactionNewInvoiceActivity target;

  /**
   * source must be the root that holds every id below. Each lookup throws IllegalStateException if
   * its view is missing, and the quoted field name goes into that error message, so a layout
   * lacking any one of these ids fails the whole binding.
   */
  public TransactionNewInvoiceActivity_ViewBinding(TransactionNewInvoiceActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also casts the view to the given class, so an id that maps to a view
    // of another type fails here rather than at first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The layout containers and tvLabelTotalPriceInfo use findRequiredView, which returns a plain
    // View with no cast, so these fields only need a type that can hold a View.
    target.layoutContainer = Utils.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer'");
    target.tvTransactionPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvTransactionPaymentStatus, "field 'tvTransactionPaymentStatus'", TextView.class);
    target.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tvTransactionNumber, "field 'tvTransactionNumber'", TextView.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvTransactionDate, "field 'tvTransactionDate'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    target.rvDeduction = Utils.findRequiredViewAsType(source, R.id.rvDeduction, "field 'rvDeduction'", RecyclerView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tvSubtotal, "field 'tvSubtotal'", TextView.class);
    target.tvLabelTotalPriceQty = Utils.findRequiredViewAsType(source, R.id.tvLabelTotalPriceQty, "field 'tvLabelTotalPriceQty'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tvTax, "field 'tvTax'", TextView.class);
    target.tvTransportFee = Utils.findRequiredViewAsType(source, R.id.tvTransportFee, "field 'tvTransportFee'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.tvDisburseFee = Utils.findRequiredViewAsType(source, R.id.tvDisburseFee, "field 'tvDisburseFee'", TextView.class);
    target.layoutDisburseFee = Utils.findRequiredView(source, R.id.layoutDisburseFee, "field 'layoutDisburseFee'");
    target.tvDebtReduction = Utils.findRequiredViewAsType(source, R.id.tvDebtReduction, "field 'tvDebtReduction'", TextView.class);
    target.layoutDebtReduction = Utils.findRequiredView(source, R.id.layoutDebtReduction, "field 'layoutDebtReduction'");
    target.layoutPremiumFee = Utils.findRequiredView(source, R.id.layoutPremiumFee, "field 'layoutPremiumFee'");
    target.tvPremiumFee = Utils.findRequiredViewAsType(source, R.id.tvPremiumFee, "field 'tvPremiumFee'", TextView.class);
    target.tvTotalPayment = Utils.findRequiredViewAsType(source, R.id.tvTotalPayment, "field 'tvTotalPayment'", TextView.class);
    target.rvPayment = Utils.findRequiredViewAsType(source, R.id.rvPayment, "field 'rvPayment'", RecyclerView.class);
    target.layoutDefaultDeduction = Utils.findRequiredView(source, R.id.layoutDefaultDeduction, "field 'layoutDefaultDeduction'");
    target.tvNetIncome = Utils.findRequiredViewAsType(source, R.id.tvNetIncome, "field 'tvNetIncome'", TextView.class);
    target.layoutOtherFee = Utils.findRequiredView(source, R.id.layoutOtherFee, "field 'layoutOtherFee'");
    target.tvOtherFee = Utils.findRequiredViewAsType(source, R.id.tvOtherFee, "field 'tvOtherFee'", TextView.class);
    target.tvLabelTotalPriceInfo = Utils.findRequiredView(source, R.id.tvLabelTotalPriceInfo, "field 'tvLabelTotalPriceInfo'");
  }

  @Override
  public void unbind() {
    TransactionNewInvoiceActivity target = this.target;
    // The target is read into a local and this.target is cleared before any field is touched, so
    // any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's hold on the view tree; code that runs after unbind
    // sees null views.
    target.toolbar = null;
    target.layoutContainer = null;
    target.tvTransactionPaymentStatus = null;
    target.tvTransactionNumber = null;
    target.tvTransactionDate = null;
    target.rvProduct = null;
    target.rvDeduction = null;
    target.tvSubtotal = null;
    target.tvLabelTotalPriceQty = null;
    target.tvTotalPrice = null;
    target.tvDiscount = null;
    target.tvTax = null;
    target.tvTransportFee = null;
    target.tvServiceFee = null;
    target.tvDisburseFee = null;
    target.layoutDisburseFee = null;
    target.tvDebtReduction = null;
    target.layoutDebtReduction = null;
    target.layoutPremiumFee = null;
    target.tvPremiumFee = null;
    target.tvTotalPayment = null;
    target.rvPayment = null;
    target.layoutDefaultDeduction = null;
    target.tvNetIncome = null;
    target.layoutOtherFee = null;
    target.tvOtherFee = null;
    target.tvLabelTotalPriceInfo = null;
  }
}
