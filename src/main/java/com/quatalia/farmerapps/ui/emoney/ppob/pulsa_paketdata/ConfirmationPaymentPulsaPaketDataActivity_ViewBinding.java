/*
 * Binds ConfirmationPaymentPulsaPaketDataActivity's six text fields and sends clicks on the
 * choose-payment and pay buttons to its choosePayment and pay methods. The two button views are
 * kept in fields so that unbind can remove their listeners. unbind clears everything and throws if
 * it is called a second time.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ConfirmationPaymentPulsaPaketDataActivity_ViewBinding implements Unbinder {
  private ConfirmationPaymentPulsaPaketDataActivity target;

  /**
   * Held only so that unbind can detach this button's listener.
   */
  private View viewBtnChoosePayment;

  private View viewBtnPay;

  public ConfirmationPaymentPulsaPaketDataActivity_ViewBinding(
      final ConfirmationPaymentPulsaPaketDataActivity target, View source) {
    this.target = target;

    View view;
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.paymentMethod, "field 'paymentMethod'", TextView.class);
    target.tvLayanan = Utils.findRequiredViewAsType(source, R.id.tvLayanan, "field 'tvLayanan'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.serviceFee, "field 'tvServiceFee'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnChoosePayment, "method 'choosePayment'");
    viewBtnChoosePayment = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choosePayment();
      }
    });
    // The local view is reused for the second button; the first button is already saved in
    // viewBtnChoosePayment.
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'pay'");
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pay();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmationPaymentPulsaPaketDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentMethod = null;
    target.tvLayanan = null;
    target.tvPhoneNumber = null;
    target.tvPrice = null;
    target.tvServiceFee = null;
    target.tvTotal = null;

    // Clearing the listeners stops these views from calling into the released activity.
    viewBtnChoosePayment.setOnClickListener(null);
    viewBtnChoosePayment = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
