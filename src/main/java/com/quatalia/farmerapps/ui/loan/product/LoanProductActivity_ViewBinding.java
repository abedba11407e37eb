/*
 * Connects the activity's fields and handlers to the views of its layout and disconnects them
 * again. The constructor looks up each view by id, assigns it to the matching field of the target
 * and installs listeners: edits of the cash field call cashChanged, the Next button calls
 * goToDocument and the expand icon calls showSummary. unbind reverses all of this and may run only
 * once per binding.
 */
package com.quatalia.farmerapps.ui.loan.product;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.quatalia.farmcloud.R;

public class LoanProductActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses the null value to detect a second call.
   */
  private LoanProductActivity target;

  /**
   * Views carrying listeners are kept so unbind can remove those listeners after the target's
   * fields are nulled; ivExpand has no field on the activity, so this is its only reference.
   */
  private View etLoanCashView;
  private TextWatcher etLoanCashTextWatcher;
  private View btnNextView;
  private View ivExpandView;

  public LoanProductActivity_ViewBinding(final LoanProductActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout that drops one of these ids fails as soon as the screen is created.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.etLoanCash, "field 'etLoanCash' and method 'cashChanged'");
    target.etLoanCash = Utils.castView(view, R.id.etLoanCash, "field 'etLoanCash'", CurrencyEditText.class);
    etLoanCashView = view;
    // Only afterTextChanged does work, matching the AFTER_TEXT_CHANGED callback declared on
    // cashChanged; it fires for text set in code as well as for typing.
    etLoanCashTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.cashChanged();
      }
    };
    ((TextView) view).addTextChangedListener(etLoanCashTextWatcher);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tvMax, "field 'tvMax'", TextView.class);
    target.tvLoanProductInfo = Utils.findRequiredViewAsType(source, R.id.tvLoanProductInfo, "field 'tvLoanProductInfo'", TextView.class);
    target.layoutCash = Utils.findRequiredView(source, R.id.layoutCash, "field 'layoutCash'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvLoanStep = Utils.findRequiredViewAsType(source, R.id.tvLoanStep, "field 'tvLoanStep'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'goToDocument'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener drops a tap that arrives while a previous click is still being
    // handled, so a double tap does not start the tenor screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToDocument();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivExpand, "method 'showSummary'");
    ivExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showSummary();
      }
    });
  }

  @Override
  public void unbind() {
    LoanProductActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object itself may live on.
    target.rvProduct = null;
    target.toolbar = null;
    target.etLoanCash = null;
    target.tvTotal = null;
    target.tvMax = null;
    target.tvLoanProductInfo = null;
    target.layoutCash = null;
    target.progressBar = null;
    target.tvLoanStep = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.btnNext = null;

    ((TextView) etLoanCashView).removeTextChangedListener(etLoanCashTextWatcher);
    etLoanCashTextWatcher = null;
    etLoanCashView = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;

    ivExpandView.setOnClickListener(null);
    ivExpandView = null;
  }
}
