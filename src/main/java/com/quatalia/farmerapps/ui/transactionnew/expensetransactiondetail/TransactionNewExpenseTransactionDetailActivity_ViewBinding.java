/*
 * Binds the expense transaction detail screen: the constructor finds each required view in the
 * root, assigns it to the activity's fields, and attaches debounced click listeners that forward
 * taps on five buttons to goToPayment, cancelOrder, goToChatSeller, goToStatusTracking and
 * goToInvoice. Only btnPayment is also stored in an activity field; the other four buttons are
 * held solely by this binding so their listeners can be removed later. unbind nulls every activity
 * field and then detaches all five listeners, and may run once.
 */
package com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class TransactionNewExpenseTransactionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind so a repeated call can be detected.
   */
  private TransactionNewExpenseTransactionDetailActivity target;

  /**
   * Kept by the binding so unbind can still remove the listener after the activity's own
   * btnPayment field has been nulled.
   */
  private View btnPayment;

  /**
   * The activity has no field for this button, so this reference is the only handle for detaching
   * its listener.
   */
  private View btnCancelOrder;

  private View btnChatSeller;

  private View btnViewStatusTracking;

  private View btnInvoice;

  public TransactionNewExpenseTransactionDetailActivity_ViewBinding(
      final TransactionNewExpenseTransactionDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each button lookup before it is stored in the matching binding
    // field.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTransactionPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvTransactionPaymentStatus, "field 'tvTransactionPaymentStatus'", TextView.class);
    target.tvTransactionSeller = Utils.findRequiredViewAsType(source, R.id.tvTransactionSeller, "field 'tvTransactionSeller'", TextView.class);
    target.tvTransactionId = Utils.findRequiredViewAsType(source, R.id.tvTransactionId, "field 'tvTransactionId'", TextView.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvTransactionDate, "field 'tvTransactionDate'", TextView.class);
    target.tvExpiredDate = Utils.findRequiredViewAsType(source, R.id.tvExpiredDate, "field 'tvExpiredDate'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    target.tvTransactionPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvTransactionPaymentMethod, "field 'tvTransactionPaymentMethod'", TextView.class);
    target.tvTransactionAdminFee = Utils.findRequiredViewAsType(source, R.id.tvTransactionAdminFee, "field 'tvTransactionAdminFee'", TextView.class);
    target.tvTransactionDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tvTransactionDeliveryMethod, "field 'tvTransactionDeliveryMethod'", TextView.class);
    target.tvShippingCost = Utils.findRequiredViewAsType(source, R.id.tvShippingCost, "field 'tvShippingCost'", TextView.class);
    target.tvShippingCostFree = Utils.findRequiredViewAsType(source, R.id.tvShippingCostFree, "field 'tvShippingCostFree'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tvSc, "field 'tvSc'", TextView.class);
    target.tvTransactionMdrFee = Utils.findRequiredViewAsType(source, R.id.tvTransactionMdrFee, "field 'tvTransactionMdrFee'", TextView.class);
    // Layout containers such as this one are fetched as plain View with no class check, since the
    // activity only needs to show or hide them.
    target.layoutMdrFee = Utils.findRequiredView(source, R.id.layoutMdrFee, "field 'layoutMdrFee'");
    target.tvTransactionDiscount = Utils.findRequiredViewAsType(source, R.id.tvTransactionDiscount, "field 'tvTransactionDiscount'", TextView.class);
    target.tvLabelTransactionTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvLabelTransactionTotalPrice, "field 'tvLabelTransactionTotalPrice'", TextView.class);
    target.tvTransactionTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTransactionTotalPrice, "field 'tvTransactionTotalPrice'", TextView.class);
    target.tvTransactionTotal = Utils.findRequiredViewAsType(source, R.id.tvTransactionTotal, "field 'tvTransactionTotal'", TextView.class);
    // The description names both the field and the click method, so a missing btnPayment id
    // reports both in the exception.
    view = Utils.findRequiredView(source, R.id.btnPayment, "field 'btnPayment' and method 'goToPayment'");
    // castView checks that the view found above is a Button; a different widget class under this
    // id fails here.
    target.btnPayment = Utils.castView(view, R.id.btnPayment, "field 'btnPayment'", Button.class);
    btnPayment = view;
    // DebouncingOnClickListener suppresses further clicks until it re-enables itself on a later
    // main-thread message, so a quick double tap does not start goToPayment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the final constructor parameter captured by the anonymous class, not this.target,
        // so it does not depend on the binding's field.
        target.goToPayment();
      }
    });
    target.layoutPayment = Utils.findRequiredView(source, R.id.layoutPayment, "field 'layoutPayment'");
    target.layoutInvoice = Utils.findRequiredView(source, R.id.layoutInvoice, "field 'layoutInvoice'");
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    // The declared type is the app's own SwipeRefreshLayout from util.view, so the layout must use
    // that class or a subclass for the cast check to pass.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutShippingMethod = Utils.findRequiredView(source, R.id.layoutShippingMethod, "field 'layoutShippingMethod'");
    target.ivShippingMethod = Utils.findRequiredViewAsType(source, R.id.ivShippingMethod, "field 'ivShippingMethod'", ImageView.class);
    target.tvTitleShippingMethod = Utils.findRequiredViewAsType(source, R.id.tvTitleShippingMethod, "field 'tvTitleShippingMethod'", TextView.class);
    target.tvDescriptionShippingMethod = Utils.findRequiredViewAsType(source, R.id.tvDescriptionShippingMethod, "field 'tvDescriptionShippingMethod'", TextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tvSubtotal, "field 'tvSubtotal'", TextView.class);
    target.tvDeliveryType = Utils.findRequiredViewAsType(source, R.id.tvDeliveryType, "field 'tvDeliveryType'", TextView.class);
    target.layoutPrimaryAddress = Utils.findRequiredView(source, R.id.layoutPrimaryAddress, "field 'layoutPrimaryAddress'");
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddress, "field 'tvDeliveryAddress'", TextView.class);
    // The four GarsaNia views are bound like the others; the binding only assigns them and says
    // nothing about their contents.
    target.ivGarsaNiaImage = Utils.findRequiredViewAsType(source, R.id.ivGarsaNiaImage, "field 'ivGarsaNiaImage'", ImageView.class);
    target.tvGarsaNiaName = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaName, "field 'tvGarsaNiaName'", TextView.class);
    target.tvGarsaNiaLocation = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaLocation, "field 'tvGarsaNiaLocation'", TextView.class);
    target.tvGarsaNiaId = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaId, "field 'tvGarsaNiaId'", TextView.class);
    target.tvTotalPayment = Utils.findRequiredViewAsType(source, R.id.tvTotalPayment, "field 'tvTotalPayment'", TextView.class);
    target.layoutCancel = Utils.findRequiredView(source, R.id.layoutCancel, "field 'layoutCancel'");
    // This button is looked up only to attach its click handler, which is why the description
    // mentions a method and no field.
    view = Utils.findRequiredView(source, R.id.btnCancelOrder, "method 'cancelOrder'");
    btnCancelOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChatSeller, "method 'goToChatSeller'");
    btnChatSeller = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToChatSeller();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnViewStatusTracking, "method 'goToStatusTracking'");
    btnViewStatusTracking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToStatusTracking();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInvoice, "method 'goToInvoice'");
    btnInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToInvoice();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionNewExpenseTransactionDetailActivity target = this.target;
    // Same once-only rule as the other bindings: the first call nulls target, so a second one
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTransactionPaymentStatus = null;
    target.tvTransactionSeller = null;
    target.tvTransactionId = null;
    target.tvTransactionDate = null;
    target.tvExpiredDate = null;
    target.rvProduct = null;
    target.tvTransactionPaymentMethod = null;
    target.tvTransactionAdminFee = null;
    target.tvTransactionDeliveryMethod = null;
    target.tvShippingCost = null;
    target.tvShippingCostFree = null;
    target.tvSc = null;
    target.tvTransactionMdrFee = null;
    target.layoutMdrFee = null;
    target.tvTransactionDiscount = null;
    target.tvLabelTransactionTotalPrice = null;
    target.tvTransactionTotalPrice = null;
    target.tvTransactionTotal = null;
    target.btnPayment = null;
    target.layoutPayment = null;
    target.layoutInvoice = null;
    target.layoutLoading = null;
    target.swipeRefreshLayout = null;
    target.layoutShippingMethod = null;
    target.ivShippingMethod = null;
    target.tvTitleShippingMethod = null;
    target.tvDescriptionShippingMethod = null;
    target.tvSubtotal = null;
    target.tvDeliveryType = null;
    target.layoutPrimaryAddress = null;
    target.tvDeliveryAddress = null;
    target.ivGarsaNiaImage = null;
    target.tvGarsaNiaName = null;
    target.tvGarsaNiaLocation = null;
    target.tvGarsaNiaId = null;
    target.tvTotalPayment = null;
    target.layoutCancel = null;

    // Listeners are removed last and through the binding's own references, because the activity
    // fields were already nulled above; this breaks the link from each button back to the
    // activity.
    btnPayment.setOnClickListener(null);
    btnPayment = null;
    btnCancelOrder.setOnClickListener(null);
    btnCancelOrder = null;
    btnChatSeller.setOnClickListener(null);
    btnChatSeller = null;
    btnViewStatusTracking.setOnClickListener(null);
    btnViewStatusTracking = null;
    btnInvoice.setOnClickListener(null);
    btnInvoice = null;
  }
}
