/*
 * Connects the activity's annotated fields and click handlers to the views of a layout and undoes
 * that in unbind. The constructor looks up each required view in source and assigns it to the
 * target's field; a missing view or one of the wrong type makes the lookup fail. The register and
 * back buttons get debounced listeners that forward to registerNow and back, and those two views
 * are kept so unbind can detach them. unbind clears every field and listener and can run only
 * once.
 */
package com.quatalia.koltipaylib.ui.loan_v2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpAmarBankRegistrationActivity_ViewBinding implements Unbinder {
  private KpAmarBankRegistrationActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewRegisterNow;

  private View viewBack;

  public KpAmarBankRegistrationActivity_ViewBinding(final KpAmarBankRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field when the view is absent or not of the
    // requested type.
    target.advantagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.advantages_recycler_view, "field 'advantagesRecyclerView'", RecyclerView.class);
    target.tvBodyAlredexByAmar = Utils.findRequiredViewAsType(source, R.id.tv_body_alredex_by_amar, "field 'tvBodyAlredexByAmar'", TextView.class);
    target.tvBenefit = Utils.findRequiredViewAsType(source, R.id.tv_benefit, "field 'tvBenefit'", TextView.class);
    target.tvAdvantages = Utils.findRequiredViewAsType(source, R.id.tv_ADVANTAGES, "field 'tvAdvantages'", TextView.class);
    target.tvRegistrationStep = Utils.findRequiredViewAsType(source, R.id.tv_registration_step, "field 'tvRegistrationStep'", TextView.class);
    target.tvBenefit1 = Utils.findRequiredViewAsType(source, R.id.tv_benefit1, "field 'tvBenefit1'", TextView.class);
    target.tvBenefit2 = Utils.findRequiredViewAsType(source, R.id.tv_benefit2, "field 'tvBenefit2'", TextView.class);
    target.tvBenefit3 = Utils.findRequiredViewAsType(source, R.id.tv_benefit3, "field 'tvBenefit3'", TextView.class);
    target.tvBenefit4 = Utils.findRequiredViewAsType(source, R.id.tv_benefit4, "field 'tvBenefit4'", TextView.class);
    target.tvTitleBenefit = Utils.findRequiredViewAsType(source, R.id.tv_title_benefit, "field 'tvTitleBenefit'", TextView.class);
    target.tvTitleBenefitByAJ = Utils.findRequiredViewAsType(source, R.id.tv_title_benefit_by_aj, "field 'tvTitleBenefitByAJ'", TextView.class);
    target.tvTitleBenefitByAmar = Utils.findRequiredViewAsType(source, R.id.tv_title_benefit_by_amar, "field 'tvTitleBenefitByAmar'", TextView.class);
    target.tvRegistrationStep1 = Utils.findRequiredViewAsType(source, R.id.tv_registration_step1, "field 'tvRegistrationStep1'", TextView.class);
    target.tvRegistrationStep2 = Utils.findRequiredViewAsType(source, R.id.tv_registration_step2, "field 'tvRegistrationStep2'", TextView.class);
    target.tvRegistrationStep3 = Utils.findRequiredViewAsType(source, R.id.tv_registration_step3, "field 'tvRegistrationStep3'", TextView.class);
    target.tvRegistrationStep4 = Utils.findRequiredViewAsType(source, R.id.tv_registration_step4, "field 'tvRegistrationStep4'", TextView.class);
    // Found and cast in two steps because this one view is both a field and a click target; the
    // description names both for error messages.
    view = Utils.findRequiredView(source, R.id.btn_register_now, "field 'btnRegisterNow' and method 'registerNow'");
    target.btnRegisterNow = Utils.castView(view, R.id.btn_register_now, "field 'btnRegisterNow'", Button.class);
    viewRegisterNow = view;
    // The debouncing listener drops clicks that arrive before its reset runs, so a quick double
    // tap calls registerNow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.registerNow();
      }
    });
    // The back button is not stored in a field; it is only looked up to attach the click handler.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    KpAmarBankRegistrationActivity target = this.target;
    // Makes unbind one-shot: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the guard above.
    this.target = null;

    target.advantagesRecyclerView = null;
    target.tvBodyAlredexByAmar = null;
    target.tvBenefit = null;
    target.tvAdvantages = null;
    target.tvRegistrationStep = null;
    target.tvBenefit1 = null;
    target.tvBenefit2 = null;
    target.tvBenefit3 = null;
    target.tvBenefit4 = null;
    target.tvTitleBenefit = null;
    target.tvTitleBenefitByAJ = null;
    target.tvTitleBenefitByAmar = null;
    target.tvRegistrationStep1 = null;
    target.tvRegistrationStep2 = null;
    target.tvRegistrationStep3 = null;
    target.tvRegistrationStep4 = null;
    target.btnRegisterNow = null;

    // Removing the listeners stops the views from keeping references to the activity.
    viewRegisterNow.setOnClickListener(null);
    viewRegisterNow = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
