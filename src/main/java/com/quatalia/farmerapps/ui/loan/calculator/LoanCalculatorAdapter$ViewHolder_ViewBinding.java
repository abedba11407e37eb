/*
 * Binds and releases the three views of one loan-period row holder: the constructor finds each by
 * id in the row view, failing with an error naming the field if a required id is missing, and
 * unbind nulls them again. unbind may run only once, because target is cleared on the first call
 * and a second call throws.
 */
package com.quatalia.farmerapps.ui.loan.calculator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LoanCalculatorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoanCalculatorAdapter.ViewHolder target;

  public LoanCalculatorAdapter$ViewHolder_ViewBinding(LoanCalculatorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLoanPeriod = Utils.findRequiredViewAsType(source, R.id.tvLoanPeriod, "field 'tvLoanPeriod'", TextView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.ivChecked, "field 'ivChecked'", ImageView.class);
    target.layoutPeriod = Utils.findRequiredView(source, R.id.layoutPeriod, "field 'layoutPeriod'");
  }

  @Override
  public void unbind() {
    LoanCalculatorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoanPeriod = null;
    target.ivChecked = null;
    target.layoutPeriod = null;
  }
}
