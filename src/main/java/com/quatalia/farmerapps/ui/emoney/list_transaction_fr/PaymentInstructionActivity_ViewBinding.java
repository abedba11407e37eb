/*
 * Connects PaymentInstructionActivity to its layout. The constructor finds each bound view by id,
 * stores it in the matching activity field, and routes taps on the close view and the two copy
 * views to closePage, copyTotal and copyVaNumber. The clickable views are kept so that unbind can
 * detach their listeners and null every field, releasing the activity.
 */
package com.quatalia.farmerapps.ui.emoney.list_transaction_fr;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class PaymentInstructionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call throws.
   */
  private PaymentInstructionActivity target;

  private View viewClose;

  private View viewCopyTotal;

  private View viewCopyVaNumber;

  public PaymentInstructionActivity_ViewBinding(final PaymentInstructionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type; the quoted name appears in
    // that error message.
    target.tvStatusTransaction = Utils.findRequiredViewAsType(source, R.id.tvStatusTransaction, "field 'tvStatusTransaction'", TextView.class);
    target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.tvPaymentName, "field 'tvPaymentName'", TextView.class);
    target.tvVaNumber = Utils.findRequiredViewAsType(source, R.id.tvVaNumber, "field 'tvVaNumber'", TextView.class);
    target.ivIconPayment = Utils.findRequiredViewAsType(source, R.id.ivIconPayment, "field 'ivIconPayment'", ImageView.class);
    target.tvCompanyCode = Utils.findRequiredViewAsType(source, R.id.tvCompanyCode, "field 'tvCompanyCode'", TextView.class);
    target.tvTransactionCode = Utils.findRequiredViewAsType(source, R.id.tvTransactionCode, "field 'tvTransactionCode'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.elvInstruction = Utils.findRequiredViewAsType(source, R.id.elvInstruction, "field 'elvInstruction'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closePage'");
    viewClose = view;
    // DebouncingOnClickListener guards against rapid repeated taps before it calls the activity
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopyTotal, "method 'copyTotal'");
    viewCopyTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyTotal();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopyVaNumber, "method 'copyVaNumber'");
    viewCopyVaNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyVaNumber();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentInstructionActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusTransaction = null;
    target.tvPaymentName = null;
    target.tvVaNumber = null;
    target.ivIconPayment = null;
    target.tvCompanyCode = null;
    target.tvTransactionCode = null;
    target.tvTotal = null;
    target.elvInstruction = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // classes.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewCopyTotal.setOnClickListener(null);
    viewCopyTotal = null;
    viewCopyVaNumber.setOnClickListener(null);
    viewCopyVaNumber = null;
  }
}
