/*
 * Wires a KpMemberWithdrawalStatusActivity to its layout. The constructor looks up fifteen views
 * in the source view and stores them in the activity's fields, then attaches a click handler on
 * btn_close that calls closePage. unbind reverses this by nulling every field and removing the
 * close listener, and it may run only once per binding.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberWithdrawalStatusActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private KpMemberWithdrawalStatusActivity target;

  /**
   * Kept so unbind can clear the click listener installed on the close button.
   */
  private View closePageView;

  public KpMemberWithdrawalStatusActivity_ViewBinding(final KpMemberWithdrawalStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ly1 = Utils.findRequiredViewAsType(source, R.id.ly_1, "field 'ly1'", LinearLayout.class);
    target.tvAccName = Utils.findRequiredViewAsType(source, R.id.tv_acc_name, "field 'tvAccName'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", TextView.class);
    target.trcId = Utils.findRequiredViewAsType(source, R.id.trc_id, "field 'trcId'", TextView.class);
    target.ly2 = Utils.findRequiredViewAsType(source, R.id.ly_2, "field 'ly2'", LinearLayout.class);
    target.errorCode = Utils.findRequiredViewAsType(source, R.id.error_code, "field 'errorCode'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.tvTotalSaldo = Utils.findRequiredViewAsType(source, R.id.tv_total_saldo, "field 'tvTotalSaldo'", TextView.class);
    target.tvAdminFee = Utils.findRequiredViewAsType(source, R.id.tv_admin_fee, "field 'tvAdminFee'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.logoPayment = Utils.findRequiredViewAsType(source, R.id.logo_payment, "field 'logoPayment'", ImageView.class);
    target.tvInquiryId = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_id, "field 'tvInquiryId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'closePage'");
    closePageView = view;
    // The debouncing listener ignores a repeated click that arrives before its reset runs, so a
    // quick double tap calls closePage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closePage();
      }
    });
  }

  @Override
  public void unbind() {
    KpMemberWithdrawalStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above and throws
    // instead of running again on a released activity.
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
    target.logoPayment = null;
    target.tvInquiryId = null;

    // Removing the listener drops the anonymous class's reference to target, so the button no
    // longer holds on to the activity.
    closePageView.setOnClickListener(null);
    closePageView = null;
  }
}
