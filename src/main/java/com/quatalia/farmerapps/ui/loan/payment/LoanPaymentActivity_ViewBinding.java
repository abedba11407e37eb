/*
 * Connects the payment screen's fields to views from its layout and routes clicks on five views to
 * the activity's handler methods. The constructor looks up each required view in the given root
 * and assigns it to the matching activity field. Each clickable view is also kept in a field of
 * its own so its listener can be removed later. unbind reverses this: it nulls every bound field,
 * detaches each listener and forgets the views.
 */
package com.quatalia.farmerapps.ui.loan.payment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.quatalia.farmcloud.R;

public class LoanPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the binding as released.
   */
  private LoanPaymentActivity target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View payAllView;

  private View pay1View;

  private View pay2View;

  private View showLoanContractView;

  private View paymentView;

  public LoanPaymentActivity_ViewBinding(final LoanPaymentActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; each view is stored in its own field right after
    // lookup.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLoanContractNo = Utils.findRequiredViewAsType(source, R.id.tvLoanContractNo, "field 'tvLoanContractNo'", TextView.class);
    target.etLoanPayment = Utils.findRequiredViewAsType(source, R.id.etLoanPayment, "field 'etLoanPayment'", CurrencyEditText.class);
    target.layoutOutstanding = Utils.findRequiredView(source, R.id.layoutOutstanding, "field 'layoutOutstanding'");
    target.tvLoanPaymentMonth = Utils.findRequiredViewAsType(source, R.id.tvLoanPaymentMonth, "field 'tvLoanPaymentMonth'", TextView.class);
    target.tvLoanDueDate = Utils.findRequiredViewAsType(source, R.id.tvLoanDueDate, "field 'tvLoanDueDate'", TextView.class);
    // The button is looked up once as a plain view, so the same instance both fills the field and
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.btnPayAll, "field 'btnPayAll' and method 'setPayAll'");
    target.btnPayAll = Utils.castView(view, R.id.btnPayAll, "field 'btnPayAll'", TextView.class);
    payAllView = view;
    // The debouncing listener forwards the click to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPayAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPay1, "field 'btnPay1' and method 'setPay1'");
    target.btnPay1 = Utils.castView(view, R.id.btnPay1, "field 'btnPay1'", TextView.class);
    pay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPay1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPay2, "field 'btnPay2' and method 'setPay2'");
    target.btnPay2 = Utils.castView(view, R.id.btnPay2, "field 'btnPay2'", TextView.class);
    pay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPay2();
      }
    });
    // Only a click handler is bound here; the activity holds no field for this view.
    view = Utils.findRequiredView(source, R.id.tvShowLoanContract, "method 'showLoanContract'");
    showLoanContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLoanContract();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPayment, "method 'payment'");
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payment();
      }
    });
  }

  @Override
  public void unbind() {
    LoanPaymentActivity target = this.target;
    // A second unbind fails here rather than clearing the fields of an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvLoanContractNo = null;
    target.etLoanPayment = null;
    target.layoutOutstanding = null;
    target.tvLoanPaymentMonth = null;
    target.tvLoanDueDate = null;
    target.btnPayAll = null;
    target.btnPay1 = null;
    target.btnPay2 = null;

    // Detaching drops the anonymous listeners, which capture the activity, so they are no longer
    // invoked after unbind.
    payAllView.setOnClickListener(null);
    payAllView = null;
    pay1View.setOnClickListener(null);
    pay1View = null;
    pay2View.setOnClickListener(null);
    pay2View = null;
    showLoanContractView.setOnClickListener(null);
    showLoanContractView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
  }
}
