/*
 * Binds the withdrawal status activity to its layout with ButterKnife. The constructor copies
 * fourteen views from the root view into the activity's fields and sends taps on closePage to the
 * activity's closePage method. unbind nulls those fields and removes the listener, and it throws
 * if called a second time.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberWithdrawalStatusV2Activity_ViewBinding implements Unbinder {
  private KpMemberWithdrawalStatusV2Activity target;

  /**
   * The activity has no field for the close control, so this reference is the only handle unbind
   * has for removing its listener.
   */
  private View closePageView;

  public KpMemberWithdrawalStatusV2Activity_ViewBinding(final KpMemberWithdrawalStatusV2Activity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, so the layout must contain all fourteen views.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ly1 = Utils.findRequiredViewAsType(source, R.id.ly_1, "field 'ly1'", LinearLayout.class);
    target.tvAccName = Utils.findRequiredViewAsType(source, R.id.tvAccName, "field 'tvAccName'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'dateTime'", TextView.class);
    target.trcId = Utils.findRequiredViewAsType(source, R.id.trcId, "field 'trcId'", TextView.class);
    target.ly2 = Utils.findRequiredViewAsType(source, R.id.ly_2, "field 'ly2'", LinearLayout.class);
    target.errorCode = Utils.findRequiredViewAsType(source, R.id.errorCode, "field 'errorCode'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.tvTotalSaldo = Utils.findRequiredViewAsType(source, R.id.tvTotalSaldo, "field 'tvTotalSaldo'", TextView.class);
    target.tvAdminFee = Utils.findRequiredViewAsType(source, R.id.tvAdminFee, "field 'tvAdminFee'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.tvInquiryId = Utils.findRequiredViewAsType(source, R.id.tvInquiryId, "field 'tvInquiryId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.closePage, "method 'closePage'");
    closePageView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so one burst of taps
    // does not trigger closePage repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closePage();
      }
    });
  }

  @Override
  public void unbind() {
    KpMemberWithdrawalStatusV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before resetting the fields means a repeated unbind fails the check above
    // instead of touching the fields again.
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

    // Removing the listener drops the anonymous listener's reference to the activity.
    closePageView.setOnClickListener(null);
    closePageView = null;
  }
}
