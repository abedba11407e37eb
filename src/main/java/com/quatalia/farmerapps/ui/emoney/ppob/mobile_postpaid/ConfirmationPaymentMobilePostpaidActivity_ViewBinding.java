/*
 * Butter Knife binding for the bill confirmation screen. The constructor assigns seven text views
 * and wires the choose-payment and pay buttons to choosePayment and pay through
 * DebouncingOnClickListener, which drops rapid repeat clicks. Both button views are kept in fields
 * so that unbind can detach their listeners after nulling the text views.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ConfirmationPaymentMobilePostpaidActivity_ViewBinding implements Unbinder {
  private ConfirmationPaymentMobilePostpaidActivity target;

  /**
   * Held only so unbind can remove the click listener; the same holds for viewPay.
   */
  private View viewChoosePayment;

  private View viewPay;

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public ConfirmationPaymentMobilePostpaidActivity_ViewBinding(
      final ConfirmationPaymentMobilePostpaidActivity target, View source) {
    this.target = target;

    View view;
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.paymentMethod, "field 'paymentMethod'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvBillPeriod = Utils.findRequiredViewAsType(source, R.id.tvBillPeriod, "field 'tvBillPeriod'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // The layout id serviceFee is bound to the tvServiceFee field; the quoted name is used in the
    // error message when the view is missing.
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.serviceFee, "field 'tvServiceFee'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnChoosePayment, "method 'choosePayment'");
    viewChoosePayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePayment();
      }
    });
    // findRequiredView throws if the pay button is missing, so the layout must contain both button
    // ids.
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'pay'");
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmationPaymentMobilePostpaidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentMethod = null;
    target.tvName = null;
    target.tvPhoneNumber = null;
    target.tvBillPeriod = null;
    target.tvPrice = null;
    target.tvServiceFee = null;
    target.tvTotal = null;

    // Detaching the listeners keeps clicks after unbind from reaching an activity whose fields are
    // already null.
    viewChoosePayment.setOnClickListener(null);
    viewChoosePayment = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
