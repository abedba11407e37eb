/*
 * Connects a LoanCalculatorNewActivity to its layout. The constructor looks up each required view
 * in the source view, stores it in the activity's fields, and hooks the amount field to
 * amountChanged, the calculate button to calculate and the next button to next. unbind reverses
 * this once, clearing the fields and detaching the listeners, so it cannot be called a second
 * time.
 */
package com.quatalia.farmerapps.ui.loan.calculator;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.quatalia.farmcloud.R;

public class LoanCalculatorNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private LoanCalculatorNewActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the watcher after it has
   * nulled etLoanAmount.
   */
  private View amountView;

  private TextWatcher amountWatcher;

  private View calculateView;

  private View nextView;

  public LoanCalculatorNewActivity_ViewBinding(LoanCalculatorNewActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an exception naming the field if the id is absent from the
    // source layout, so a layout missing any of these views cannot be bound.
    target.rvPeriod = Utils.findRequiredViewAsType(source, R.id.rvPeriod, "field 'rvPeriod'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.etLoanAmount, "field 'etLoanAmount' and method 'amountChanged'");
    target.etLoanAmount = Utils.castView(view, R.id.etLoanAmount, "field 'etLoanAmount'", CurrencyEditText.class);
    amountView = view;
    // Only afterTextChanged forwards, so amountChanged runs once per completed edit, whether the
    // text was typed or set from code.
    amountWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.amountChanged();
      }
    };
    ((TextView) amountView).addTextChangedListener(amountWatcher);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.tvLoanMinAmount = Utils.findRequiredViewAsType(source, R.id.tvLoanMinAmount, "field 'tvLoanMinAmount'", TextView.class);
    target.tvLoanMaxAmount = Utils.findRequiredViewAsType(source, R.id.tvLoanMaxAmount, "field 'tvLoanMaxAmount'", TextView.class);
    target.tvLoanAmount = Utils.findRequiredViewAsType(source, R.id.tvLoanAmount, "field 'tvLoanAmount'", TextView.class);
    target.tvLoanMargin = Utils.findRequiredViewAsType(source, R.id.tvLoanMargin, "field 'tvLoanMargin'", TextView.class);
    target.tvLoanProvision = Utils.findRequiredViewAsType(source, R.id.tvLoanProvision, "field 'tvLoanProvision'", TextView.class);
    target.tvLoanTotal = Utils.findRequiredViewAsType(source, R.id.tvLoanTotal, "field 'tvLoanTotal'", TextView.class);
    target.tvLabelLoanMargin = Utils.findRequiredViewAsType(source, R.id.tvLabelLoanMargin, "field 'tvLabelLoanMargin'", TextView.class);
    target.tvLabelLoanProvision = Utils.findRequiredViewAsType(source, R.id.tvLabelLoanProvision, "field 'tvLabelLoanProvision'", TextView.class);
    target.tvLoanInstallmentPerMonth = Utils.findRequiredViewAsType(source, R.id.tvLoanInstallmentPerMonth, "field 'tvLoanInstallmentPerMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCalculate, "field 'btnCalculate' and method 'calculate'");
    target.btnCalculate = Utils.castView(view, R.id.btnCalculate, "field 'btnCalculate'", Button.class);
    calculateView = view;
    // The debouncing listener filters out rapid repeated taps, so a quick double tap does not run
    // calculate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calculate();
      }
    });
    // Same pattern as the calculate button: one lookup serves both the field and the click
    // handler.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    LoanCalculatorNewActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even while the activity object
    // lives on.
    target.rvPeriod = null;
    target.toolbar = null;
    target.etLoanAmount = null;
    target.seekbar = null;
    target.tvLoanMinAmount = null;
    target.tvLoanMaxAmount = null;
    target.tvLoanAmount = null;
    target.tvLoanMargin = null;
    target.tvLoanProvision = null;
    target.tvLoanTotal = null;
    target.tvLabelLoanMargin = null;
    target.tvLabelLoanProvision = null;
    target.tvLoanInstallmentPerMonth = null;
    target.btnCalculate = null;
    target.btnNext = null;

    ((TextView) amountView).removeTextChangedListener(amountWatcher);
    amountWatcher = null;
    amountView = null;

    // Clearing the click listeners removes the path from the buttons back to the activity through
    // the anonymous listeners.
    calculateView.setOnClickListener(null);
    calculateView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
