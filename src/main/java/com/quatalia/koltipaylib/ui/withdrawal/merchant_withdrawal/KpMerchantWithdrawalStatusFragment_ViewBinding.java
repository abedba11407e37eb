/*
 * Connects a KpMerchantWithdrawalStatusFragment to its inflated layout: the constructor looks up
 * each view by id, stores it in the fragment's fields and routes clicks on the close view to
 * closePage. unbind reverses this exactly once, nulling every field and removing the click
 * listener.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMerchantWithdrawalStatusFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private KpMerchantWithdrawalStatusFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View closePageView;

  public KpMerchantWithdrawalStatusFragment_ViewBinding(final KpMerchantWithdrawalStatusFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.ga, "field 'tvStatus'", TextView.class);
    target.ly1 = Utils.findRequiredViewAsType(source, R.id.V4, "field 'ly1'", LinearLayout.class);
    target.tvAccName = Utils.findRequiredViewAsType(source, R.id.y8, "field 'tvAccName'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.I8, "field 'tvBankName'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.va, "field 'tvTotalAmount'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.i1, "field 'dateTime'", TextView.class);
    target.trcId = Utils.findRequiredViewAsType(source, R.id.v8, "field 'trcId'", TextView.class);
    target.ly2 = Utils.findRequiredViewAsType(source, R.id.W4, "field 'ly2'", LinearLayout.class);
    target.errorCode = Utils.findRequiredViewAsType(source, R.id.f2, "field 'errorCode'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.w6, "field 'note'", TextView.class);
    target.tvTotalSaldo = Utils.findRequiredViewAsType(source, R.id.Aa, "field 'tvTotalSaldo'", TextView.class);
    target.tvAdminFee = Utils.findRequiredViewAsType(source, R.id.B8, "field 'tvAdminFee'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.T2, "field 'imgHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.C, "method 'closePage'");
    closePageView = view;
    // The debouncing listener ignores further clicks until the main thread has processed the first
    // one, so a double tap calls closePage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closePage();
      }
    });
  }

  @Override
  public void unbind() {
    KpMerchantWithdrawalStatusFragment target = this.target;
    // A second call finds target null and throws instead of clearing the views again.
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

    // Removing the listener drops the anonymous class's reference to the fragment that the view
    // would otherwise keep.
    closePageView.setOnClickListener(null);
    closePageView = null;
  }
}
