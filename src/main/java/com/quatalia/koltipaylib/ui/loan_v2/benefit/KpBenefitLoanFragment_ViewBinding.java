/*
 * Binds the fragment's views: the constructor finds each view by id under the given root, casts
 * it, stores it in the fragment's field and wires the checkbox and click listeners to the
 * fragment's handler methods. unbind() reverses this. It nulls the fragment's view fields, removes
 * the four listeners and drops its own references. Binding must follow inflation, and the
 * fragment's view fields are valid only between construction and unbind. A second unbind throws
 * because target is cleared on the first.
 */
package com.quatalia.koltipaylib.ui.loan_v2.benefit;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpBenefitLoanFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private KpBenefitLoanFragment target;

  /**
   * The views that received listeners are kept so unbind can remove those listeners without
   * looking the views up again.
   */
  private View viewCheckTncAmar;

  private View viewCheckTncVida;

  private View viewBtnActivateNow;

  private View viewBack;

  @UiThread
  public KpBenefitLoanFragment_ViewBinding(final KpBenefitLoanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception carrying the description string when the id
    // is missing from the root or the view has the wrong type.
    target.kpLoanAmarLimit = Utils.findRequiredViewAsType(source, R.id.kp_loan_amar_limit, "field 'kpLoanAmarLimit'", TextView.class);
    // Each view with a listener is looked up once, then cast for the field and kept raw for
    // unbind.
    view = Utils.findRequiredView(source, R.id.check_tnc_amar, "field 'checkTncAmar' and method 'chTncAmar'");
    target.checkTncAmar = Utils.castView(view, R.id.check_tnc_amar, "field 'checkTncAmar'", CheckBox.class);
    viewCheckTncAmar = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.chTncAmar();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_tnc_vida, "field 'checkTncVida' and method 'chTncVida'");
    target.checkTncVida = Utils.castView(view, R.id.check_tnc_vida, "field 'checkTncVida'", CheckBox.class);
    viewCheckTncVida = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.chTncVida();
      }
    });
    target.tvTncAmar = Utils.findRequiredViewAsType(source, R.id.tv_tnc_amar, "field 'tvTncAmar'", TextView.class);
    target.tvTncVida = Utils.findRequiredViewAsType(source, R.id.tv_tnc_vida, "field 'tvTncVida'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_activate_now, "field 'btnActivateNow' and method 'nextButton'");
    target.btnActivateNow = Utils.castView(view, R.id.btn_activate_now, "field 'btnActivateNow'", Button.class);
    viewBtnActivateNow = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // nextButton once instead of pushing the selfie fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.nextButton();
      }
    });
    target.tvHeaderLoan1 = Utils.findRequiredViewAsType(source, R.id.tv_header_loan_1, "field 'tvHeaderLoan1'", TextView.class);
    target.tvHeaderLoan2 = Utils.findRequiredViewAsType(source, R.id.tv_header_loan_2, "field 'tvHeaderLoan2'", TextView.class);
    target.tvHeaderLoan3 = Utils.findRequiredViewAsType(source, R.id.tv_header_loan_3, "field 'tvHeaderLoan3'", TextView.class);
    target.lowInterestTitle = Utils.findRequiredViewAsType(source, R.id.low_interest_title, "field 'lowInterestTitle'", TextView.class);
    target.lowInterestDescription = Utils.findRequiredViewAsType(source, R.id.low_interest_description, "field 'lowInterestDescription'", TextView.class);
    target.flexibleRepaymentDescription = Utils.findRequiredViewAsType(source, R.id.flexible_repayment_description, "field 'flexibleRepaymentDescription'", TextView.class);
    target.variableLoanPackageTitle = Utils.findRequiredViewAsType(source, R.id.variable_loan_package_title, "field 'variableLoanPackageTitle'", TextView.class);
    target.variableLoanPackageDescription = Utils.findRequiredViewAsType(source, R.id.variable_loan_package_description, "field 'variableLoanPackageDescription'", TextView.class);
    target.tvAdvantageLoan = Utils.findRequiredViewAsType(source, R.id.tv_advantage_loan, "field 'tvAdvantageLoan'", TextView.class);
    // btn_back is bound only for its click method and has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the null check reject a second unbind before anything is cleared.
    KpBenefitLoanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views that belong to a destroyed view
    // hierarchy.
    target.kpLoanAmarLimit = null;
    target.checkTncAmar = null;
    target.checkTncVida = null;
    target.tvTncAmar = null;
    target.tvTncVida = null;
    target.btnActivateNow = null;
    target.tvHeaderLoan1 = null;
    target.tvHeaderLoan2 = null;
    target.tvHeaderLoan3 = null;
    target.lowInterestTitle = null;
    target.lowInterestDescription = null;
    target.flexibleRepaymentDescription = null;
    target.variableLoanPackageTitle = null;
    target.variableLoanPackageDescription = null;
    target.tvAdvantageLoan = null;

    ((CompoundButton) viewCheckTncAmar).setOnCheckedChangeListener(null);
    viewCheckTncAmar = null;
    ((CompoundButton) viewCheckTncVida).setOnCheckedChangeListener(null);
    viewCheckTncVida = null;
    viewBtnActivateNow.setOnClickListener(null);
    viewBtnActivateNow = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
