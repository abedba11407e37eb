/*
 * Connects the payment-method screen's toolbar, list, amount label and pay button to views in the
 * given root, and routes pay button clicks to payment. The pay button view is kept in its own
 * field so that unbind can detach its listener after clearing the four bound fields. unbind drops
 * the target first, so a second call throws.
 */
package com.quatalia.farmerapps.ui.loan.paymentmethod;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanPaymentMethodActivity_ViewBinding implements Unbinder {
  private LoanPaymentMethodActivity target;

  private View paymentView;

  public LoanPaymentMethodActivity_ViewBinding(final LoanPaymentMethodActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.rvPaymentMethod, "field 'rvPaymentMethod'", RecyclerView.class);
    // The button is looked up once as a plain view, so the same instance fills the field and
    // receives the debouncing click listener that calls payment.
    view = Utils.findRequiredView(source, R.id.btnPayment, "field 'btnPayment' and method 'payment'");
    target.btnPayment = Utils.castView(view, R.id.btnPayment, "field 'btnPayment'", Button.class);
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payment();
      }
    });
    target.tvLoanPayment = Utils.findRequiredViewAsType(source, R.id.tvLoanPayment, "field 'tvLoanPayment'", TextView.class);
  }

  @Override
  public void unbind() {
    LoanPaymentMethodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvPaymentMethod = null;
    target.btnPayment = null;
    target.tvLoanPayment = null;

    paymentView.setOnClickListener(null);
    paymentView = null;
  }
}
