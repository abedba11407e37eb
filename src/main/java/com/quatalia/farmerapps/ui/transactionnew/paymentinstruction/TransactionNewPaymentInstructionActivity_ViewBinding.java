/*
 * Connects the payment instruction activity to its layout: it looks up each view by id, stores the
 * views in the activity's fields and attaches click listeners that call the activity's handlers.
 * Every lookup is required, so a missing id or wrong view type fails when binding happens. The
 * views that carry listeners are also kept here so that unbind can remove their listeners and
 * clear every reference. Two views, the transaction number copy icon and the help center layout,
 * have a handler but no field.
 */
package com.quatalia.farmerapps.ui.transactionnew.paymentinstruction;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.NonScrollExpandableListView;

public class TransactionNewPaymentInstructionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call to unbind is detected.
   */
  private TransactionNewPaymentInstructionActivity target;

  /**
   * Views that carry listeners are kept separately so unbind can detach their listeners even
   * though some of them have no field in the activity.
   */
  private View btnOkView;

  private View ivCopyTransactionAmountView;

  private View ivCopyVirtualAccountNoView;

  private View ivCopyTransactionNumberView;

  private View layoutHelpCenterView;

  public TransactionNewPaymentInstructionActivity_ViewBinding(
      final TransactionNewPaymentInstructionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTransactionId = Utils.findRequiredViewAsType(source, R.id.tvTransactionId, "field 'tvTransactionId'", TextView.class);
    target.ivPaymentMethod = Utils.findRequiredViewAsType(source, R.id.ivPaymentMethod, "field 'ivPaymentMethod'", ImageView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
    target.tvTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tvTransactionAmount, "field 'tvTransactionAmount'", TextView.class);
    target.tvVirtualAccountNo = Utils.findRequiredViewAsType(source, R.id.tvVirtualAccountNo, "field 'tvVirtualAccountNo'", TextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tvDestination, "field 'tvDestination'", TextView.class);
    target.elvInstruction = Utils.findRequiredViewAsType(source, R.id.elvInstruction, "field 'elvInstruction'", NonScrollExpandableListView.class);
    // Views that need both a field and a click handler are found once as a plain View, then cast,
    // so the same view both fills the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'ok'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    btnOkView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCopyTransactionAmount, "field 'ivCopyTransactionAmount' and method 'copyTransactionAmount'");
    target.ivCopyTransactionAmount = Utils.castView(view, R.id.ivCopyTransactionAmount, "field 'ivCopyTransactionAmount'", ImageView.class);
    ivCopyTransactionAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyTransactionAmount();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCopyVirtualAccountNo, "field 'ivCopyVirtualAccountNo' and method 'copyVirtualAccountNo'");
    target.ivCopyVirtualAccountNo = Utils.castView(view, R.id.ivCopyVirtualAccountNo, "field 'ivCopyVirtualAccountNo'", ImageView.class);
    ivCopyVirtualAccountNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyVirtualAccountNo();
      }
    });
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
    // Only the handler is bound here, because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.ivCopyTransactionNumber, "method 'copyTransactionNumber'");
    ivCopyTransactionNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyTransactionNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutHelpCenter, "method 'showHelpCenter'");
    layoutHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHelpCenter();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionNewPaymentInstructionActivity target = this.target;
    // Calling unbind twice is an error, which this check reports.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.toolbar = null;
    target.tvTransactionId = null;
    target.ivPaymentMethod = null;
    target.tvPaymentMethod = null;
    target.tvTransactionAmount = null;
    target.tvVirtualAccountNo = null;
    target.tvDestination = null;
    target.elvInstruction = null;
    target.btnOk = null;
    target.ivCopyTransactionAmount = null;
    target.ivCopyVirtualAccountNo = null;
    target.tvCountDown = null;
    target.tvInfo = null;
    target.layoutInfo = null;

    // Detaching each listener removes its reference to the activity before the stored view is
    // dropped.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    ivCopyTransactionAmountView.setOnClickListener(null);
    ivCopyTransactionAmountView = null;
    ivCopyVirtualAccountNoView.setOnClickListener(null);
    ivCopyVirtualAccountNoView = null;
    ivCopyTransactionNumberView.setOnClickListener(null);
    ivCopyTransactionNumberView = null;
    layoutHelpCenterView.setOnClickListener(null);
    layoutHelpCenterView = null;
  }
}
