/*
 * Connects a transaction-detail activity to its inflated layout. The constructor looks up each
 * required view by id, stores it in the activity's fields, and attaches debounced click listeners
 * that call the activity's action methods. The clickable views are also kept in this binding's own
 * fields so unbind can later detach those listeners. unbind nulls the activity's view fields and
 * clears the listeners, and it may run only once per binding. The constructor must finish before
 * any of the activity's view fields or action callbacks are used.
 */
package com.quatalia.farmerapps.ui.buyitem.transactiondetail;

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

public class BuyItemTransactionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which marks this binding as already cleared.
   */
  private BuyItemTransactionDetailActivity target;

  /**
   * Each of these fields holds a clickable view so unbind can remove its listener, which captures
   * the activity, after the activity's own field has been nulled.
   */
  private View btnCancelOrderView;

  private View btnChatSellerView;

  private View btnPaymentView;

  private View btnComplaintView;

  private View btnReceiveOrderView;

  private View btnViewInvoiceView;

  /**
   * Status tracking has no matching activity field, so this is the only reference to that view
   * kept anywhere in the binding.
   */
  private View btnViewStatusTrackingView;

  /**
   * Searches source for each id and writes the results straight into target's fields. If one
   * lookup throws, the fields assigned before it stay set and no later listener is attached.
   */
  public BuyItemTransactionDetailActivity_ViewBinding(BuyItemTransactionDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for every view that gets both a field and a click listener.
    View view;
    // Each lookup fails fast with IllegalStateException naming the quoted field when the id is
    // absent from the layout. findRequiredViewAsType also fails when the view is not of the given
    // class, so a layout edit that drops or retypes a view breaks here rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTransactionPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvTransactionPaymentStatus, "field 'tvTransactionPaymentStatus'", TextView.class);
    // Plain findRequiredView returns an untyped View, so no class check happens for these
    // containers.
    target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tvTransactionNumber, "field 'tvTransactionNumber'", TextView.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvTransactionDate, "field 'tvTransactionDate'", TextView.class);
    target.tvPaymentExpiredDate = Utils.findRequiredViewAsType(source, R.id.tvPaymentExpiredDate, "field 'tvPaymentExpiredDate'", TextView.class);
    target.layoutPaymentExpiredDate = Utils.findRequiredView(source, R.id.layoutPaymentExpiredDate, "field 'layoutPaymentExpiredDate'");
    target.tvDeliveryType = Utils.findRequiredViewAsType(source, R.id.tvDeliveryType, "field 'tvDeliveryType'", TextView.class);
    target.layoutPrimaryAddress = Utils.findRequiredView(source, R.id.layoutPrimaryAddress, "field 'layoutPrimaryAddress'");
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddress, "field 'tvDeliveryAddress'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvLabelTotalPriceQty = Utils.findRequiredViewAsType(source, R.id.tvLabelTotalPriceQty, "field 'tvLabelTotalPriceQty'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.tvShippingCost = Utils.findRequiredViewAsType(source, R.id.tvShippingCost, "field 'tvShippingCost'", TextView.class);
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tvTotalOrder, "field 'tvTotalOrder'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
    // Buttons are looked up as plain View, so any view type in the layout can serve as the button.
    view = Utils.findRequiredView(source, R.id.btnCancelOrder, "field 'btnCancelOrder' and method 'cancelOrder'");
    target.btnCancelOrder = view;
    btnCancelOrderView = view;
    // DebouncingOnClickListener ignores further clicks from any debounced listener until the main
    // thread has run the pending click, so a fast double tap calls cancelOrder only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor parameter target, not this.target, so it keeps
        // reaching the activity until unbind removes the listener.
        target.cancelOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChatSeller, "field 'btnChatSeller' and method 'goToChatSeller'");
    target.btnChatSeller = view;
    btnChatSellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToChatSeller();
      }
    });
    target.layoutBottom = Utils.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'");
    target.tvTotalPayment = Utils.findRequiredViewAsType(source, R.id.tvTotalPayment, "field 'tvTotalPayment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPayment, "field 'btnPayment' and method 'goToPayment'");
    target.btnPayment = view;
    btnPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnComplaint, "field 'btnComplaint' and method 'complaint'");
    target.btnComplaint = view;
    btnComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complaint();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReceiveOrder, "field 'btnReceiveOrder' and method 'receiveOrder'");
    target.btnReceiveOrder = view;
    btnReceiveOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receiveOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnViewInvoice, "field 'btnViewInvoice' and method 'goToInvoice'");
    target.btnViewInvoice = view;
    btnViewInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToInvoice();
      }
    });
    target.ivGarsaNiaImage = Utils.findRequiredViewAsType(source, R.id.ivGarsaNiaImage, "field 'ivGarsaNiaImage'", ImageView.class);
    target.tvGarsaNiaName = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaName, "field 'tvGarsaNiaName'", TextView.class);
    target.tvGarsaNiaLocation = Utils.findRequiredViewAsType(source, R.id.tvGarsaNiaLocation, "field 'tvGarsaNiaLocation'", TextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tvSubtotal, "field 'tvSubtotal'", TextView.class);
    target.layoutShippingMethod = Utils.findRequiredView(source, R.id.layoutShippingMethod, "field 'layoutShippingMethod'");
    target.ivShippingMethod = Utils.findRequiredViewAsType(source, R.id.ivShippingMethod, "field 'ivShippingMethod'", ImageView.class);
    target.tvTitleShippingMethod = Utils.findRequiredViewAsType(source, R.id.tvTitleShippingMethod, "field 'tvTitleShippingMethod'", TextView.class);
    target.tvDescriptionShippingMethod = Utils.findRequiredViewAsType(source, R.id.tvDescriptionShippingMethod, "field 'tvDescriptionShippingMethod'", TextView.class);
    target.layoutInvoice = Utils.findRequiredView(source, R.id.layoutInvoice, "field 'layoutInvoice'");
    target.layoutReceive = Utils.findRequiredView(source, R.id.layoutReceive, "field 'layoutReceive'");
    target.layoutPayment = Utils.findRequiredView(source, R.id.layoutPayment, "field 'layoutPayment'");
    target.layoutCancel = Utils.findRequiredView(source, R.id.layoutCancel, "field 'layoutCancel'");
    target.layoutPaymentMethod = Utils.findRequiredView(source, R.id.layoutPaymentMethod, "field 'layoutPaymentMethod'");
    target.layoutShippingCost = Utils.findRequiredView(source, R.id.layoutShippingCost, "field 'layoutShippingCost'");
    target.dividerPaymentMethod = Utils.findRequiredView(source, R.id.dividerPaymentMethod, "field 'dividerPaymentMethod'");
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    // This SwipeRefreshLayout is the app's own class from util.view, so the layout must declare
    // that class or the type check fails.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvShippingCostFree = Utils.findRequiredViewAsType(source, R.id.tvShippingCostFree, "field 'tvShippingCostFree'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tvSc, "field 'tvSc'", TextView.class);
    // This view binds only a click handler and no activity field receives it, which is why unbind
    // has no matching null assignment for it.
    view = Utils.findRequiredView(source, R.id.btnViewStatusTracking, "method 'goToStatusTracking'");
    btnViewStatusTrackingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToStatusTracking();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and then nulls this.target before doing anything else, so a second unbind call finds
    // null and throws instead of working on an already cleared activity.
    BuyItemTransactionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the activity stops holding views of a layout
    // that may be discarded.
    target.toolbar = null;
    target.tvTransactionPaymentStatus = null;
    target.layoutInfo = null;
    target.ivInfo = null;
    target.tvInfo = null;
    target.tvTransactionNumber = null;
    target.tvTransactionDate = null;
    target.tvPaymentExpiredDate = null;
    target.layoutPaymentExpiredDate = null;
    target.tvDeliveryType = null;
    target.layoutPrimaryAddress = null;
    target.tvDeliveryAddress = null;
    target.rvProduct = null;
    target.tvTotalPrice = null;
    target.tvLabelTotalPriceQty = null;
    target.tvServiceFee = null;
    target.tvShippingCost = null;
    target.tvTotalOrder = null;
    target.tvPaymentMethod = null;
    target.btnCancelOrder = null;
    target.btnChatSeller = null;
    target.layoutBottom = null;
    target.tvTotalPayment = null;
    target.btnPayment = null;
    target.btnComplaint = null;
    target.btnReceiveOrder = null;
    target.btnViewInvoice = null;
    target.ivGarsaNiaImage = null;
    target.tvGarsaNiaName = null;
    target.tvGarsaNiaLocation = null;
    target.tvSubtotal = null;
    target.layoutShippingMethod = null;
    target.ivShippingMethod = null;
    target.tvTitleShippingMethod = null;
    target.tvDescriptionShippingMethod = null;
    target.layoutInvoice = null;
    target.layoutReceive = null;
    target.layoutPayment = null;
    target.layoutCancel = null;
    target.layoutPaymentMethod = null;
    target.layoutShippingCost = null;
    target.dividerPaymentMethod = null;
    target.layoutLoading = null;
    target.swipeRefreshLayout = null;
    target.tvShippingCostFree = null;
    target.tvSc = null;

    // Listeners are cleared through this binding's own references because the activity's button
    // fields were already nulled above; for status tracking this is the only reference.
    btnCancelOrderView.setOnClickListener(null);
    btnCancelOrderView = null;
    btnChatSellerView.setOnClickListener(null);
    btnChatSellerView = null;
    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
    btnComplaintView.setOnClickListener(null);
    btnComplaintView = null;
    btnReceiveOrderView.setOnClickListener(null);
    btnReceiveOrderView = null;
    btnViewInvoiceView.setOnClickListener(null);
    btnViewInvoiceView = null;
    btnViewStatusTrackingView.setOnClickListener(null);
    btnViewStatusTrackingView = null;
  }
}
