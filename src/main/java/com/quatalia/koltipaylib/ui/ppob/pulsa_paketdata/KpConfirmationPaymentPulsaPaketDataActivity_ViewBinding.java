/*
 * Attaches a KpConfirmationPaymentPulsaPaketDataActivity to its layout by id lookups. Six
 * TextViews go into the activity's fields, and two controls are wired to choosePayment and pay
 * through debounced listeners. unbind nulls those fields, detaches both listeners, and throws if
 * called a second time.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpConfirmationPaymentPulsaPaketDataActivity_ViewBinding implements Unbinder {
  private KpConfirmationPaymentPulsaPaketDataActivity target;

  /**
   * Both control views are kept so unbind can clear their click listeners.
   */
  private View choosePaymentView;
  private View payView;

  public KpConfirmationPaymentPulsaPaketDataActivity_ViewBinding(
      final KpConfirmationPaymentPulsaPaketDataActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not a TextView, so a
    // layout without these views fails here rather than later.
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.y6, "field 'paymentMethod'", TextView.class);
    target.tvLayanan = Utils.findRequiredViewAsType(source, R.id.w9, "field 'tvLayanan'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.S9, "field 'tvPhoneNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.U9, "field 'tvPrice'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.X7, "field 'tvServiceFee'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.ua, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.B, "method 'choosePayment'");
    choosePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.S, "method 'pay'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  public void unbind() {
    KpConfirmationPaymentPulsaPaketDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second call fails at the check above.
    this.target = null;

    target.paymentMethod = null;
    target.tvLayanan = null;
    target.tvPhoneNumber = null;
    target.tvPrice = null;
    target.tvServiceFee = null;
    target.tvTotal = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    choosePaymentView.setOnClickListener(null);
    choosePaymentView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
