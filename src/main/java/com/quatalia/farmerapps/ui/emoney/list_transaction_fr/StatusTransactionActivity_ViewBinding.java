/*
 * Connects StatusTransactionActivity to its layout. The constructor finds each of the twelve bound
 * views by id, stores it in the matching activity field and sends taps on the close view to
 * closePage. unbind detaches that listener and nulls every field so the activity is no longer
 * referenced.
 */
package com.quatalia.farmerapps.ui.emoney.list_transaction_fr;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class StatusTransactionActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; calling unbind again throws IllegalStateException.
   */
  private StatusTransactionActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View viewClose;

  public StatusTransactionActivity_ViewBinding(final StatusTransactionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, and names the
    // field in the message.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvTransaction = Utils.findRequiredViewAsType(source, R.id.tvTransaction, "field 'tvTransaction'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'dateTime'", TextView.class);
    target.tvNameTransaction = Utils.findRequiredViewAsType(source, R.id.tvNameTransaction, "field 'tvNameTransaction'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.tvReceiptId = Utils.findRequiredViewAsType(source, R.id.tvReceiptId, "field 'tvReceiptId'", TextView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tvMerchantName, "field 'tvMerchantName'", TextView.class);
    target.tvMerchantNumber = Utils.findRequiredViewAsType(source, R.id.tvMerchantNumber, "field 'tvMerchantNumber'", TextView.class);
    target.labelReceiptId = Utils.findRequiredViewAsType(source, R.id.labelReceiptId, "field 'labelReceiptId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closePage'");
    viewClose = view;
    // The debouncing listener guards against rapid repeated taps reaching closePage.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closePage();
      }
    });
  }

  @Override
  public void unbind() {
    StatusTransactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvServiceFee = null;
    target.tvTotalAmount = null;
    target.tvTransaction = null;
    target.dateTime = null;
    target.tvNameTransaction = null;
    target.tvStatus = null;
    target.imgHeader = null;
    target.tvReceiptId = null;
    target.tvMerchantName = null;
    target.tvMerchantNumber = null;
    target.labelReceiptId = null;

    // Removing the listener drops the anonymous class that holds the activity.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
