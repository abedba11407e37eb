/*
 * Connects a sales transaction detail screen to its layout. The constructor looks up every view
 * the activity uses by resource id, stores each one in the activity's fields, and wires the
 * invoice view's click to the activity's setInvoice method. The binding keeps the activity and the
 * invoice view so that unbind can clear them later. The constructor needs the layout to already be
 * in place under source, and unbind may run only once per binding. After unbind, every bound field
 * on the activity is null, so code that reads them afterwards gets null.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesdetailnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

/**
 * Implements Unbinder so the owner can release the view references when the screen goes away; one
 * instance serves one activity for a single bind and unbind cycle.
 */
public class TransactionNewSalesDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; when it is null, the bindings have already
   * been released.
   */
  private TransactionNewSalesDetailNewActivity activity;

  /**
   * Kept apart from the activity field so that unbind can still remove the click listener after
   * the activity's own reference to this view has been nulled.
   */
  private View seeInvoiceView;

  /**
   * Each lookup throws an exception naming the field when the id is missing from source, and the
   * typed variant also throws when the found view is not of the requested class. A layout change
   * that drops or retypes any of these views therefore breaks the screen at bind time, not later.
   */
  public TransactionNewSalesDetailNewActivity_ViewBinding(TransactionNewSalesDetailNewActivity activity,
      View source) {
    this.activity = activity;
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.tvTransactionPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvTransactionPaymentStatus, "field 'tvTransactionPaymentStatus'", TextView.class);
    activity.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tvTransactionNumber, "field 'tvTransactionNumber'", TextView.class);
    activity.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvTransactionDate, "field 'tvTransactionDate'", TextView.class);
    activity.ivBuyerImage = Utils.findRequiredViewAsType(source, R.id.ivBuyerImage, "field 'ivBuyerImage'", ImageView.class);
    activity.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tvBuyerName, "field 'tvBuyerName'", TextView.class);
    activity.tvBuyerId = Utils.findRequiredViewAsType(source, R.id.tvBuyerId, "field 'tvBuyerId'", TextView.class);
    activity.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    activity.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tvSubtotal, "field 'tvSubtotal'", TextView.class);
    activity.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
    activity.tvLabelTotalPriceQty = Utils.findRequiredViewAsType(source, R.id.tvLabelTotalPriceQty, "field 'tvLabelTotalPriceQty'", TextView.class);
    activity.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    activity.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    activity.tvTax = Utils.findRequiredViewAsType(source, R.id.tvTax, "field 'tvTax'", TextView.class);
    activity.tvTransportFee = Utils.findRequiredViewAsType(source, R.id.tvTransportFee, "field 'tvTransportFee'", TextView.class);
    activity.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    // Bound as a plain View with no type check, unlike the text fields around it; the other layout
    // fields and the two info labels below are bound the same way.
    activity.layoutDisburseFee = Utils.findRequiredView(source, R.id.layoutDisburseFee, "field 'layoutDisburseFee'");
    activity.tvDisburseFee = Utils.findRequiredViewAsType(source, R.id.tvDisburseFee, "field 'tvDisburseFee'", TextView.class);
    activity.tvRemainingPayment = Utils.findRequiredViewAsType(source, R.id.tvRemainingPayment, "field 'tvRemainingPayment'", TextView.class);
    activity.layoutRemainingPayment = Utils.findRequiredView(source, R.id.layoutRemainingPayment, "field 'layoutRemainingPayment'");
    activity.tvDebtReduction = Utils.findRequiredViewAsType(source, R.id.tvDebtReduction, "field 'tvDebtReduction'", TextView.class);
    activity.layoutDebtReduction = Utils.findRequiredView(source, R.id.layoutDebtReduction, "field 'layoutDebtReduction'");
    activity.tvTotalPayment = Utils.findRequiredViewAsType(source, R.id.tvTotalPayment, "field 'tvTotalPayment'", TextView.class);
    activity.tvNetIncome = Utils.findRequiredViewAsType(source, R.id.tvNetIncome, "field 'tvNetIncome'", TextView.class);
    activity.rvPayment = Utils.findRequiredViewAsType(source, R.id.rvPayment, "field 'rvPayment'", RecyclerView.class);
    activity.rvDeduction = Utils.findRequiredViewAsType(source, R.id.rvDeduction, "field 'rvDeduction'", RecyclerView.class);
    activity.layoutDefaultDeduction = Utils.findRequiredView(source, R.id.layoutDefaultDeduction, "field 'layoutDefaultDeduction'");
    // The description string names both the field and the click method, so the error for a missing
    // invoice view reports both uses.
    View view = Utils.findRequiredView(source, R.id.viewSeeInvoice, "field 'viewSeeInvoice' and method 'setInvoice'");
    activity.viewSeeInvoice = view;
    seeInvoiceView = view;
    // The debouncing listener lets one click through and ignores repeats until its re-enable step
    // runs on the main thread, so a quick double tap calls setInvoice only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.setInvoice();
      }
    });
    activity.layoutSeeInvoice = Utils.findRequiredView(source, R.id.layoutSeeInvoice, "field 'layoutSeeInvoice'");
    activity.layoutStatus = Utils.findRequiredView(source, R.id.layoutStatus, "field 'layoutStatus'");
    activity.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    activity.layoutDetail = Utils.findRequiredView(source, R.id.layoutDetail, "field 'layoutDetail'");
    activity.tvLabelTotalPriceInfo = Utils.findRequiredView(source, R.id.tvLabelTotalPriceInfo, "field 'tvLabelTotalPriceInfo'");
    activity.layoutPremiumFee = Utils.findRequiredView(source, R.id.layoutPremiumFee, "field 'layoutPremiumFee'");
    activity.tvPremiumFee = Utils.findRequiredViewAsType(source, R.id.tvPremiumFee, "field 'tvPremiumFee'", TextView.class);
    activity.tvLabelDebtReductionInfo = Utils.findRequiredView(source, R.id.tvLabelDebtReductionInfo, "field 'tvLabelDebtReductionInfo'");
    activity.layoutOtherFee = Utils.findRequiredView(source, R.id.layoutOtherFee, "field 'layoutOtherFee'");
    activity.tvOtherFee = Utils.findRequiredViewAsType(source, R.id.tvOtherFee, "field 'tvOtherFee'", TextView.class);
    activity.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    activity.tvTransactionStatusConfirm = Utils.findRequiredViewAsType(source, R.id.tvTransactionStatusConfirm, "field 'tvTransactionStatusConfirm'", TextView.class);
    activity.layoutTransactionStatusConfirm = Utils.findRequiredView(source, R.id.layoutTransactionStatusConfirm, "field 'layoutTransactionStatusConfirm'");
  }

  @Override
  public void unbind() {
    TransactionNewSalesDetailNewActivity target = activity;
    // A second call finds the field already null and throws, so a double release shows up as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the check above trips on any later call.
    activity = null;

    target.toolbar = null;
    target.tvTransactionPaymentStatus = null;
    target.tvTransactionNumber = null;
    target.tvTransactionDate = null;
    target.ivBuyerImage = null;
    target.tvBuyerName = null;
    target.tvBuyerId = null;
    target.rvProduct = null;
    target.tvSubtotal = null;
    target.tvPaymentMethod = null;
    target.tvLabelTotalPriceQty = null;
    target.tvTotalPrice = null;
    target.tvDiscount = null;
    target.tvTax = null;
    target.tvTransportFee = null;
    target.tvServiceFee = null;
    target.layoutDisburseFee = null;
    target.tvDisburseFee = null;
    target.tvRemainingPayment = null;
    target.layoutRemainingPayment = null;
    target.tvDebtReduction = null;
    target.layoutDebtReduction = null;
    target.tvTotalPayment = null;
    target.tvNetIncome = null;
    target.rvPayment = null;
    target.rvDeduction = null;
    target.layoutDefaultDeduction = null;
    target.viewSeeInvoice = null;
    target.layoutSeeInvoice = null;
    target.layoutStatus = null;
    target.layoutLoading = null;
    target.layoutDetail = null;
    target.tvLabelTotalPriceInfo = null;
    target.layoutPremiumFee = null;
    target.tvPremiumFee = null;
    target.tvLabelDebtReductionInfo = null;
    target.layoutOtherFee = null;
    target.tvOtherFee = null;
    target.swipeRefreshLayout = null;
    target.tvTransactionStatusConfirm = null;
    target.layoutTransactionStatusConfirm = null;

    // Removing the listener drops the anonymous click handler, which captured the activity, so the
    // view no longer keeps the activity reachable.
    seeInvoiceView.setOnClickListener(null);
    seeInvoiceView = null;
  }
}
