/*
 * Connects a LoanHistoryDetailActivity to the views of its inflated layout, and later disconnects
 * it. The constructor looks up every required id under the given root view and stores each view in
 * the matching activity field. It also attaches click listeners that forward to showStatus,
 * callKios and showHistoryPayment on the activity. unbind reverses this: it nulls the same
 * activity fields and removes the three listeners. The binding keeps the target and the three
 * clickable views between these two calls, so unbind runs at most once and only after the
 * constructor has finished.
 */
package com.quatalia.farmerapps.ui.loan.historydetail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class LoanHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and cleared by unbind, which treats null here as
   * a sign of a second call.
   */
  private LoanHistoryDetailActivity target;

  /**
   * Clickable views are kept here as well as in the activity fields, so unbind can still detach
   * their listeners after it has nulled those fields.
   */
  private View layoutStatusView;

  private View layoutCallKiosView;

  /**
   * Held only in this binding, since the activity gets no field for the history payment view;
   * unbind needs it to remove the listener.
   */
  private View showHistoryPaymentView;

  /**
   * Each lookup searches source for the id and throws IllegalStateException when the layout lacks
   * it, naming the field or method from the description string. The AsType variant also fails when
   * the view has another class. A throw partway through leaves the activity fields assigned before
   * it still set.
   */
  public LoanHistoryDetailActivity_ViewBinding(final LoanHistoryDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for the three views that need both a field assignment and a
    // listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Found once and used twice: stored in the activity field and in layoutStatusView for unbind.
    view = Utils.findRequiredView(source, R.id.layoutStatus, "field 'layoutStatus' and method 'showStatus'");
    target.layoutStatus = view;
    layoutStatusView = view;
    // DebouncingOnClickListener ignores further clicks on any debouncing listener until the main
    // thread has run its posted re-enable step, so a quick double tap calls showStatus once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so this listener still reaches the activity
        // after unbind clears this.target; that is why unbind removes the listener.
        target.showStatus();
      }
    });
    target.tvLoanStatus = Utils.findRequiredViewAsType(source, R.id.tvLoanStatus, "field 'tvLoanStatus'", TextView.class);
    target.tvLoanProviderName = Utils.findRequiredViewAsType(source, R.id.tvLoanProviderName, "field 'tvLoanProviderName'", TextView.class);
    target.tvLoanTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tvLoanTransactionNumber, "field 'tvLoanTransactionNumber'", TextView.class);
    target.tvLoanContractNo = Utils.findRequiredViewAsType(source, R.id.tvLoanContractNo, "field 'tvLoanContractNo'", TextView.class);
    target.tvLabelDeliveryType = Utils.findRequiredViewAsType(source, R.id.tvLabelDeliveryType, "field 'tvLabelDeliveryType'", TextView.class);
    target.tvLoanPin = Utils.findRequiredViewAsType(source, R.id.tvLoanPin, "field 'tvLoanPin'", TextView.class);
    target.tvLoanPeriod = Utils.findRequiredViewAsType(source, R.id.tvLoanPeriod, "field 'tvLoanPeriod'", TextView.class);
    target.tvLoanNoOfInstalment = Utils.findRequiredViewAsType(source, R.id.tvLoanNoOfInstalment, "field 'tvLoanNoOfInstalment'", TextView.class);
    // Containers and dividers go through findRequiredView and are stored as plain View with no
    // class check, while text views go through findRequiredViewAsType and are checked against
    // TextView.
    target.dividerLayoutCash = Utils.findRequiredView(source, R.id.dividerLayoutCash, "field 'dividerLayoutCash'");
    target.dividerLayoutProduct = Utils.findRequiredView(source, R.id.dividerLayoutProduct, "field 'dividerLayoutProduct'");
    target.layoutCash = Utils.findRequiredView(source, R.id.layoutCash, "field 'layoutCash'");
    target.tvLoanCash = Utils.findRequiredViewAsType(source, R.id.tvLoanCash, "field 'tvLoanCash'", TextView.class);
    target.tvLoanCashApproved = Utils.findRequiredViewAsType(source, R.id.tvLoanCashApproved, "field 'tvLoanCashApproved'", TextView.class);
    target.layoutDelivery = Utils.findRequiredView(source, R.id.layoutDelivery, "field 'layoutDelivery'");
    target.layoutLoanDetail = Utils.findRequiredView(source, R.id.layoutLoanDetail, "field 'layoutLoanDetail'");
    target.layoutDocument = Utils.findRequiredView(source, R.id.layoutDocument, "field 'layoutDocument'");
    // Only the RecyclerView itself is assigned here; no adapter or layout manager is set by this
    // binding.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    target.tvLoanDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.tvLoanDeliveryInfo, "field 'tvLoanDeliveryInfo'", TextView.class);
    target.tvLoanAddressName = Utils.findRequiredViewAsType(source, R.id.tvLoanAddressName, "field 'tvLoanAddressName'", TextView.class);
    // Same pattern as layoutStatus: activity field, unbind reference and a debounced listener that
    // calls callKios.
    view = Utils.findRequiredView(source, R.id.layoutCallKios, "field 'layoutCallKios' and method 'callKios'");
    target.layoutCallKios = view;
    layoutCallKiosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callKios();
      }
    });
    target.tvLoanAddress = Utils.findRequiredViewAsType(source, R.id.tvLoanAddress, "field 'tvLoanAddress'", TextView.class);
    target.tvLoanPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvLoanPhoneNo, "field 'tvLoanPhoneNo'", TextView.class);
    target.tvLoanDistance = Utils.findRequiredViewAsType(source, R.id.tvLoanDistance, "field 'tvLoanDistance'", TextView.class);
    target.layoutDistance = Utils.findRequiredView(source, R.id.layoutDistance, "field 'layoutDistance'");
    target.tvLoanTotalProductAmount = Utils.findRequiredViewAsType(source, R.id.tvLoanTotalProductAmount, "field 'tvLoanTotalProductAmount'", TextView.class);
    target.tvLoanTotalProductAmountApproved = Utils.findRequiredViewAsType(source, R.id.tvLoanTotalProductAmountApproved, "field 'tvLoanTotalProductAmountApproved'", TextView.class);
    target.tvLabelLoanMargin = Utils.findRequiredViewAsType(source, R.id.tvLabelLoanMargin, "field 'tvLabelLoanMargin'", TextView.class);
    target.tvLoanMargin = Utils.findRequiredViewAsType(source, R.id.tvLoanMargin, "field 'tvLoanMargin'", TextView.class);
    target.tvLoanDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tvLoanDeliveryFee, "field 'tvLoanDeliveryFee'", TextView.class);
    target.tvLabelLoanProvision = Utils.findRequiredViewAsType(source, R.id.tvLabelLoanProvision, "field 'tvLabelLoanProvision'", TextView.class);
    target.tvLoanProvision = Utils.findRequiredViewAsType(source, R.id.tvLoanProvision, "field 'tvLoanProvision'", TextView.class);
    target.tvLoanAmount = Utils.findRequiredViewAsType(source, R.id.tvLoanAmount, "field 'tvLoanAmount'", TextView.class);
    target.tvLoanInstalmentPerMonth = Utils.findRequiredViewAsType(source, R.id.tvLoanInstalmentPerMonth, "field 'tvLoanInstalmentPerMonth'", TextView.class);
    target.tvLoanDueDate = Utils.findRequiredViewAsType(source, R.id.tvLoanDueDate, "field 'tvLoanDueDate'", TextView.class);
    target.layoutLoanDueDate = Utils.findRequiredView(source, R.id.layoutLoanDueDate, "field 'layoutLoanDueDate'");
    target.rvDocument = Utils.findRequiredViewAsType(source, R.id.rvDocument, "field 'rvDocument'", RecyclerView.class);
    target.layoutLoanTotalProductAmount = Utils.findRequiredView(source, R.id.layoutLoanTotalProductAmount, "field 'layoutLoanTotalProductAmount'");
    target.layoutDeliveryFee = Utils.findRequiredView(source, R.id.layoutDeliveryFee, "field 'layoutDeliveryFee'");
    target.tvLoanBillTotal = Utils.findRequiredViewAsType(source, R.id.tvLoanBillTotal, "field 'tvLoanBillTotal'", TextView.class);
    target.tvLoanTotalPayment = Utils.findRequiredViewAsType(source, R.id.tvLoanTotalPayment, "field 'tvLoanTotalPayment'", TextView.class);
    target.tvLoanPaymentInstallmentPerMonth = Utils.findRequiredViewAsType(source, R.id.tvLoanPaymentInstallmentPerMonth, "field 'tvLoanPaymentInstallmentPerMonth'", TextView.class);
    target.tvLoanPaymentLeft = Utils.findRequiredViewAsType(source, R.id.tvLoanPaymentLeft, "field 'tvLoanPaymentLeft'", TextView.class);
    target.layoutBank = Utils.findRequiredView(source, R.id.layoutBank, "field 'layoutBank'");
    target.tvLoanBankName = Utils.findRequiredViewAsType(source, R.id.tvLoanBankName, "field 'tvLoanBankName'", TextView.class);
    target.tvLoanBankBranch = Utils.findRequiredViewAsType(source, R.id.tvLoanBankBranch, "field 'tvLoanBankBranch'", TextView.class);
    target.tvLoanBankAccountName = Utils.findRequiredViewAsType(source, R.id.tvLoanBankAccountName, "field 'tvLoanBankAccountName'", TextView.class);
    target.tvLoanBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.tvLoanBankAccountNumber, "field 'tvLoanBankAccountNumber'", TextView.class);
    target.layoutPayment = Utils.findRequiredView(source, R.id.layoutPayment, "field 'layoutPayment'");
    target.layoutContract = Utils.findRequiredView(source, R.id.layoutContract, "field 'layoutContract'");
    target.layoutInfoApproved = Utils.findRequiredView(source, R.id.layoutInfoApproved, "field 'layoutInfoApproved'");
    // Typed as the app's own SwipeRefreshLayout from the util.view package, so the view in the
    // layout must be that class or a subclass for the type check to pass.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutDetail = Utils.findRequiredView(source, R.id.layoutDetail, "field 'layoutDetail'");
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    // Unlike the other two clickable views, this one is bound only for its click: the activity
    // gets no field for it, and showHistoryPaymentView holds the only reference.
    view = Utils.findRequiredView(source, R.id.tvShowHistoryPayment, "method 'showHistoryPayment'");
    showHistoryPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHistoryPayment();
      }
    });
  }

  /**
   * Must be called at most once per binding instance; any later call throws.
   */
  @Override
  public void unbind() {
    // Copied to a local and this.target cleared before the field writes, so a second unbind fails
    // at the null check instead of touching the activity again.
    LoanHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset so the activity holds no view references after unbind. This list
    // mirrors the constructor, so a field added there needs a matching line here.
    target.toolbar = null;
    target.layoutStatus = null;
    target.tvLoanStatus = null;
    target.tvLoanProviderName = null;
    target.tvLoanTransactionNumber = null;
    target.tvLoanContractNo = null;
    target.tvLabelDeliveryType = null;
    target.tvLoanPin = null;
    target.tvLoanPeriod = null;
    target.tvLoanNoOfInstalment = null;
    target.dividerLayoutCash = null;
    target.dividerLayoutProduct = null;
    target.layoutCash = null;
    target.tvLoanCash = null;
    target.tvLoanCashApproved = null;
    target.layoutDelivery = null;
    target.layoutLoanDetail = null;
    target.layoutDocument = null;
    target.rvProduct = null;
    target.tvLoanDeliveryInfo = null;
    target.tvLoanAddressName = null;
    target.layoutCallKios = null;
    target.tvLoanAddress = null;
    target.tvLoanPhoneNo = null;
    target.tvLoanDistance = null;
    target.layoutDistance = null;
    target.tvLoanTotalProductAmount = null;
    target.tvLoanTotalProductAmountApproved = null;
    target.tvLabelLoanMargin = null;
    target.tvLoanMargin = null;
    target.tvLoanDeliveryFee = null;
    target.tvLabelLoanProvision = null;
    target.tvLoanProvision = null;
    target.tvLoanAmount = null;
    target.tvLoanInstalmentPerMonth = null;
    target.tvLoanDueDate = null;
    target.layoutLoanDueDate = null;
    target.rvDocument = null;
    target.layoutLoanTotalProductAmount = null;
    target.layoutDeliveryFee = null;
    target.tvLoanBillTotal = null;
    target.tvLoanTotalPayment = null;
    target.tvLoanPaymentInstallmentPerMonth = null;
    target.tvLoanPaymentLeft = null;
    target.layoutBank = null;
    target.tvLoanBankName = null;
    target.tvLoanBankBranch = null;
    target.tvLoanBankAccountName = null;
    target.tvLoanBankAccountNumber = null;
    target.layoutPayment = null;
    target.layoutContract = null;
    target.layoutInfoApproved = null;
    target.swipeRefreshLayout = null;
    target.layoutDetail = null;
    target.layoutLoading = null;

    // Listeners are removed because each one captures the activity. Left on views that outlive the
    // binding, they would keep the activity reachable and let clicks reach it after unbind.
    layoutStatusView.setOnClickListener(null);
    layoutStatusView = null;
    layoutCallKiosView.setOnClickListener(null);
    layoutCallKiosView = null;
    showHistoryPaymentView.setOnClickListener(null);
    showHistoryPaymentView = null;
  }
}
