/*
 * Connects the seven detail text views and the pay button of the confirmation layout to the
 * activity, and releases them in unbind. Each field is looked up with a type check, and the pay
 * button forwards to pay() through a debouncing listener, so quick repeated taps do not start the
 * PIN screen twice.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.bpjs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ConfirmationPaymentBpjsActivity_ViewBinding implements Unbinder {
  private ConfirmationPaymentBpjsActivity target;

  private View payView;

  public ConfirmationPaymentBpjsActivity_ViewBinding(final ConfirmationPaymentBpjsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with the field description when the id is missing or the view is not a TextView, so
    // layout mismatches fail at bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBpjsNumber = Utils.findRequiredViewAsType(source, R.id.tvBpjsNumber, "field 'tvBpjsNumber'", TextView.class);
    target.tvTotalPeserta = Utils.findRequiredViewAsType(source, R.id.tvTotalPeserta, "field 'tvTotalPeserta'", TextView.class);
    target.tvPeriode = Utils.findRequiredViewAsType(source, R.id.tvPeriode, "field 'tvPeriode'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.tvtotal = Utils.findRequiredViewAsType(source, R.id.tvtotal, "field 'tvtotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'pay'");
    // Only the button view is kept in a field, since it is the only view with a listener to
    // detach.
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pay();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the activity's fields can
    // still be nulled; a second call finds null and throws.
    ConfirmationPaymentBpjsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvBpjsNumber = null;
    target.tvTotalPeserta = null;
    target.tvPeriode = null;
    target.tvPrice = null;
    target.tvServiceFee = null;
    target.tvtotal = null;

    // Detaching the listener drops the anonymous listener's hold on the activity.
    payView.setOnClickListener(null);
    payView = null;
  }
}
