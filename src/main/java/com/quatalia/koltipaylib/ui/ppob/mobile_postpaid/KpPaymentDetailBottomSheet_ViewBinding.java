/*
 * Connects a KpPaymentDetailBottomSheet to its view. The constructor looks up six TextViews by id
 * and stores them in the sheet's fields, then wires the close control to btnClose. unbind reverses
 * this and works only once per binding, because it throws when the target is already cleared.
 */
package com.quatalia.koltipaylib.ui.ppob.mobile_postpaid;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentDetailBottomSheet_ViewBinding implements Unbinder {
  private KpPaymentDetailBottomSheet target;

  /**
   * Kept so unbind can detach the click listener from this same view.
   */
  private View closeView;

  public KpPaymentDetailBottomSheet_ViewBinding(KpPaymentDetailBottomSheet target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.D9, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.S9, "field 'tvPhoneNumber'", TextView.class);
    target.tvBillPeriod = Utils.findRequiredViewAsType(source, R.id.J8, "field 'tvBillPeriod'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.U9, "field 'tvPrice'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.X7, "field 'tvServiceFee'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.ua, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.C, "method 'btnClose'");
    closeView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls btnClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClose();
      }
    });
  }

  @Override
  public void unbind() {
    KpPaymentDetailBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call fails at the null check above.
    this.target = null;

    target.tvName = null;
    target.tvPhoneNumber = null;
    target.tvBillPeriod = null;
    target.tvPrice = null;
    target.tvServiceFee = null;
    target.tvTotal = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
