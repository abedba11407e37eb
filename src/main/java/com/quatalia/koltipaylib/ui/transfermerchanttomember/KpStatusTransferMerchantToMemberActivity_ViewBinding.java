/*
 * Sets the status activity's fields to the views with matching ids in the given root and routes
 * clicks on the close button to closePage. The constructor fails right away if any required view
 * is missing or has the wrong type. unbind can run only once: it clears the target reference
 * first, so a second call throws. It then nulls every bound field and removes the close button's
 * listener.
 */
package com.quatalia.koltipaylib.ui.transfermerchanttomember;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpStatusTransferMerchantToMemberActivity_ViewBinding implements Unbinder {
  private KpStatusTransferMerchantToMemberActivity target;

  /**
   * Holds the close button so that unbind can remove its click listener after the target fields
   * are cleared.
   */
  private View closeView;

  public KpStatusTransferMerchantToMemberActivity_ViewBinding(
      final KpStatusTransferMerchantToMemberActivity target, View source) {
    this.target = target;

    View view;
    // The detail and error containers are plain Views, so no type check is done for them.
    target.lyDetail = Utils.findRequiredView(source, R.id.ly_detail, "field 'lyDetail'");
    target.lyError = Utils.findRequiredView(source, R.id.ly_error, "field 'lyError'");
    target.errorCode = Utils.findRequiredViewAsType(source, R.id.error_code, "field 'errorCode'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.tvTransactionId = Utils.findRequiredViewAsType(source, R.id.tv_transaction_id, "field 'tvTransactionId'", TextView.class);
    target.tvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_account_phone, "field 'tvAccountPhone'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvTransactionType = Utils.findRequiredViewAsType(source, R.id.tv_transaction_type, "field 'tvTransactionType'", TextView.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date, "field 'tvTransactionDate'", TextView.class);
    target.tvNominal = Utils.findRequiredViewAsType(source, R.id.tv_nominal, "field 'tvNominal'", TextView.class);
    target.tvTransferCharge = Utils.findRequiredViewAsType(source, R.id.tv_transfer_charge, "field 'tvTransferCharge'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // The description names the method, so if the button is missing the error says which click
    // handler could not be bound.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'closePage'");
    closeView = view;
    // The debouncing listener ignores repeated clicks that arrive too quickly, so a fast double
    // tap runs closePage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePage();
      }
    });
  }

  @Override
  public void unbind() {
    KpStatusTransferMerchantToMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the exception above.
    this.target = null;

    target.lyDetail = null;
    target.lyError = null;
    target.errorCode = null;
    target.note = null;
    target.tvStatus = null;
    target.imgHeader = null;
    target.tvTransactionId = null;
    target.tvAccountPhone = null;
    target.tvAccountName = null;
    target.tvTransactionType = null;
    target.tvTransactionDate = null;
    target.tvNominal = null;
    target.tvTransferCharge = null;
    target.tvTotal = null;

    // Removing the listener stops later clicks from reaching closePage on an unbound activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
