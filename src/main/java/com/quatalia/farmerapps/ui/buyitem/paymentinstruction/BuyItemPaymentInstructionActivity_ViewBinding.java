/*
 * Binds the payment instruction activity's views and click handlers to its inflated layout, and
 * undoes both on unbind. The constructor looks up each view by id, stores it in the activity's
 * field, and wires four clickable views to the activity's handler methods. It keeps its own
 * references to those four views so unbind can remove their listeners after the fields are
 * cleared.
 */
package com.quatalia.farmerapps.ui.buyitem.paymentinstruction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.NonScrollExpandableListView;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class BuyItemPaymentInstructionActivity_ViewBinding implements Unbinder {
  private BuyItemPaymentInstructionActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners; the two buttons have no
   * field in the activity, so these are their only references.
   */
  private View viewCopyTransactionAmount;

  private View viewCopyVirtualAccountNo;

  private View viewCheckPaymentStatus;

  private View viewChangePaymentMethod;

  /**
   * A view missing from the layout or of the wrong type makes its lookup throw, with the field or
   * method named in the message.
   */
  public BuyItemPaymentInstructionActivity_ViewBinding(final BuyItemPaymentInstructionActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTransactionId = Utils.findRequiredViewAsType(source, R.id.tvTransactionId, "field 'tvTransactionId'", TextView.class);
    target.ivPaymentMethod = Utils.findRequiredViewAsType(source, R.id.ivPaymentMethod, "field 'ivPaymentMethod'", ImageView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
    target.tvTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tvTransactionAmount, "field 'tvTransactionAmount'", TextView.class);
    target.tvVirtualAccountNo = Utils.findRequiredViewAsType(source, R.id.tvVirtualAccountNo, "field 'tvVirtualAccountNo'", TextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tvDestination, "field 'tvDestination'", TextView.class);
    target.elvInstruction = Utils.findRequiredViewAsType(source, R.id.elvInstruction, "field 'elvInstruction'", NonScrollExpandableListView.class);
    // Each copy icon is looked up once, then cast into its field and given a listener, so one view
    // serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.ivCopyTransactionAmount, "field 'ivCopyTransactionAmount' and method 'copyTransactionAmount'");
    target.ivCopyTransactionAmount = Utils.castView(view, R.id.ivCopyTransactionAmount, "field 'ivCopyTransactionAmount'", ImageView.class);
    viewCopyTransactionAmount = view;
    // The debouncing listener drops a click that follows the previous one before the main thread
    // has moved on, so a quick double tap copies once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyTransactionAmount();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCopyVirtualAccountNo, "field 'ivCopyVirtualAccountNo' and method 'copyVirtualAccountNo'");
    target.ivCopyVirtualAccountNo = Utils.castView(view, R.id.ivCopyVirtualAccountNo, "field 'ivCopyVirtualAccountNo'", ImageView.class);
    viewCopyVirtualAccountNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyVirtualAccountNo();
      }
    });
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The button needs no field, only a click handler, so its view is kept just in this class.
    view = Utils.findRequiredView(source, R.id.btnCheckPaymentStatus, "method 'checkPaymentStatus'");
    viewCheckPaymentStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkPaymentStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChangePaymentMethod, "method 'changePaymentMethod'");
    viewChangePaymentMethod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePaymentMethod();
      }
    });
  }

  @Override
  public void unbind() {
    BuyItemPaymentInstructionActivity target = this.target;
    // Unbinding twice throws; target is cleared before the fields so the second call finds null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTransactionId = null;
    target.ivPaymentMethod = null;
    target.tvPaymentMethod = null;
    target.tvTransactionAmount = null;
    target.tvVirtualAccountNo = null;
    target.tvDestination = null;
    target.elvInstruction = null;
    target.ivCopyTransactionAmount = null;
    target.ivCopyVirtualAccountNo = null;
    target.tvCountDown = null;
    target.tvInfo = null;
    target.layoutInfo = null;
    target.swipeRefreshLayout = null;

    // Each anonymous listener holds the activity, so removing them stops these views from keeping
    // the destroyed activity reachable.
    viewCopyTransactionAmount.setOnClickListener(null);
    viewCopyTransactionAmount = null;
    viewCopyVirtualAccountNo.setOnClickListener(null);
    viewCopyVirtualAccountNo = null;
    viewCheckPaymentStatus.setOnClickListener(null);
    viewCheckPaymentStatus = null;
    viewChangePaymentMethod.setOnClickListener(null);
    viewChangePaymentMethod = null;
  }
}
