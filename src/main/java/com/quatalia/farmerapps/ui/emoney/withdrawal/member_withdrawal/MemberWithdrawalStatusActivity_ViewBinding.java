/*
 * Connects the status activity's annotated fields to views found in the given root and wires the
 * close button to closePage. The constructor resolves every view and fails if one is missing or
 * has the wrong type; unbind later clears the same fields and detaches the click listener. The
 * pair is meant to be used once each: unbind after a prior unbind throws.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MemberWithdrawalStatusActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as cleared.
   */
  private MemberWithdrawalStatusActivity target;

  /**
   * Kept so unbind can remove the listener it installed on the close button.
   */
  private View btnCloseView;

  public MemberWithdrawalStatusActivity_ViewBinding(final MemberWithdrawalStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view cannot be cast, so
    // a layout without any of these ids fails at bind time rather than later.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ly1 = Utils.findRequiredViewAsType(source, R.id.ly1, "field 'ly1'", LinearLayout.class);
    target.tvAccName = Utils.findRequiredViewAsType(source, R.id.tvAccName, "field 'tvAccName'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'dateTime'", TextView.class);
    target.trcId = Utils.findRequiredViewAsType(source, R.id.trcId, "field 'trcId'", TextView.class);
    target.ly2 = Utils.findRequiredViewAsType(source, R.id.ly2, "field 'ly2'", LinearLayout.class);
    target.errorCode = Utils.findRequiredViewAsType(source, R.id.errorCode, "field 'errorCode'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.tvTotalSaldo = Utils.findRequiredViewAsType(source, R.id.tvTotalSaldo, "field 'tvTotalSaldo'", TextView.class);
    target.tvAdminFee = Utils.findRequiredViewAsType(source, R.id.tvAdminFee, "field 'tvAdminFee'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.tvInquiryId = Utils.findRequiredViewAsType(source, R.id.tvInquiryId, "field 'tvInquiryId'", TextView.class);
    // The message string names the bound method so a missing btnClose reports which handler needed
    // it.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closePage'");
    btnCloseView = view;
    // Repeated taps in quick succession are collapsed by the debouncing listener, so closePage is
    // not started twice by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closePage();
      }
    });
  }

  @Override
  public void unbind() {
    MemberWithdrawalStatusActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.ly1 = null;
    target.tvAccName = null;
    target.tvBankName = null;
    target.tvTotalAmount = null;
    target.dateTime = null;
    target.trcId = null;
    target.ly2 = null;
    target.errorCode = null;
    target.note = null;
    target.tvTotalSaldo = null;
    target.tvAdminFee = null;
    target.imgHeader = null;
    target.tvInquiryId = null;

    // Removing the listener drops the anonymous class's reference to the activity, which would
    // otherwise outlive the binding.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
