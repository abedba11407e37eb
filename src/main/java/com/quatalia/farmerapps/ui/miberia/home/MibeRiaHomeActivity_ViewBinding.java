/*
 * Binds the home activity's layout to its view fields and routes taps to activity methods. The
 * constructor looks up every required view in the given root by resource id and stores it on the
 * activity. For eight clickable views it also keeps the untyped view in a private field and
 * attaches a debouncing click listener that calls an activity method. unbind undoes this once: it
 * nulls the activity's fields and removes the eight listeners. The layout must already be inflated
 * into source, since every lookup is required.
 */
package com.quatalia.farmerapps.ui.miberia.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quatalia.farmcloud.R;

public class MibeRiaHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private MibeRiaHomeActivity target;

  /**
   * Untyped references to the views that got click listeners, kept only so unbind can clear those
   * listeners; each is the same object stored in the matching activity field.
   */
  private View tvPolicyNumberView;

  private View clDisbursementHistoryView;

  private View tvDisbursementSeeAllView;

  private View clPackageDetailView;

  private View clTermConditionView;

  private View clHelpView;

  private View btnAddInsuranceView;

  private View btnPolicyDetailView;

  /**
   * Each required lookup throws if the id is missing from source or the view has another class,
   * and the quoted description names the field and method in that error, so a layout change that
   * drops or retypes one of these ids fails at bind time rather than leaving a null field.
   */
  public MibeRiaHomeActivity_ViewBinding(MibeRiaHomeActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener:
    // findRequiredView then castView lets the same untyped view be saved for unbind.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.clMibeRiaCardContainer = Utils.findRequiredViewAsType(source, R.id.cl_miberia_card_container, "field 'clMibeRiaCardContainer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_policy_number, "field 'tvPolicyNumber' and method 'showFilterPolicy'");
    target.tvPolicyNumber = Utils.castView(view, R.id.tv_policy_number, "field 'tvPolicyNumber'", TextView.class);
    tvPolicyNumberView = view;
    // DebouncingOnClickListener filters out clicks that arrive in rapid succession, so a quick
    // double tap does not call showFilterPolicy twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilterPolicy();
      }
    });
    target.clMibeRiaCard = Utils.findRequiredViewAsType(source, R.id.cl_miberia_card, "field 'clMibeRiaCard'", ConstraintLayout.class);
    target.shimmerMibeRiaCard = Utils.findRequiredViewAsType(source, R.id.shimmer_miberia_card, "field 'shimmerMibeRiaCard'", ShimmerFrameLayout.class);
    target.clDisbursementHistoryContainer = Utils.findRequiredViewAsType(source, R.id.cl_disbursement_history_container, "field 'clDisbursementHistoryContainer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_disbursement_history, "field 'clDisbursementHistory' and method 'goToDisbursementDetail'");
    target.clDisbursementHistory = Utils.castView(view, R.id.cl_disbursement_history, "field 'clDisbursementHistory'", ConstraintLayout.class);
    clDisbursementHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDisbursementDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disbursement_see_all, "field 'tvDisbursementSeeAll' and method 'goToListDisbursement'");
    target.tvDisbursementSeeAll = Utils.castView(view, R.id.tv_disbursement_see_all, "field 'tvDisbursementSeeAll'", TextView.class);
    tvDisbursementSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToListDisbursement();
      }
    });
    // These disbursement summary fields have no listeners, so findRequiredViewAsType binds each in
    // one step and no untyped copy is kept.
    target.tvDisbursementId = Utils.findRequiredViewAsType(source, R.id.tv_disbursement_id, "field 'tvDisbursementId'", TextView.class);
    target.tvDisbursementDateTime = Utils.findRequiredViewAsType(source, R.id.tv_disbursement_date_time, "field 'tvDisbursementDateTime'", TextView.class);
    target.tvDisbursementCompensationValue = Utils.findRequiredViewAsType(source, R.id.tv_disbursement_compensation_value, "field 'tvDisbursementCompensationValue'", TextView.class);
    target.tvDisbursementStatus = Utils.findRequiredViewAsType(source, R.id.tv_disbursement_status, "field 'tvDisbursementStatus'", TextView.class);
    target.clShimmerDisbursementHistory = Utils.findRequiredViewAsType(source, R.id.cl_shimmer_disbursement_history, "field 'clShimmerDisbursementHistory'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_package_detail, "field 'clPackageDetail' and method 'getPackageDetail'");
    target.clPackageDetail = Utils.castView(view, R.id.cl_package_detail, "field 'clPackageDetail'", ConstraintLayout.class);
    clPackageDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPackageDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_term_condition, "field 'clTermCondition' and method 'goToTermCondition'");
    target.clTermCondition = Utils.castView(view, R.id.cl_term_condition, "field 'clTermCondition'", ConstraintLayout.class);
    clTermConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToTermCondition();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_help, "field 'clHelp' and method 'goToHelp'");
    target.clHelp = Utils.castView(view, R.id.cl_help, "field 'clHelp'", ConstraintLayout.class);
    clHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_insurance, "field 'btnAddInsurance' and method 'addInsurance'");
    target.btnAddInsurance = Utils.castView(view, R.id.btn_add_insurance, "field 'btnAddInsurance'", Button.class);
    btnAddInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInsurance();
      }
    });
    target.tvFarmerName = Utils.findRequiredViewAsType(source, R.id.tv_farmer_name, "field 'tvFarmerName'", TextView.class);
    // tvInsurancePolicyNumber comes from tv_farmer_policy_number, a different view from the
    // clickable tv_policy_number bound to tvPolicyNumber above.
    target.tvInsurancePolicyNumber = Utils.findRequiredViewAsType(source, R.id.tv_farmer_policy_number, "field 'tvInsurancePolicyNumber'", TextView.class);
    target.tvInsuranceGrid = Utils.findRequiredViewAsType(source, R.id.tv_farmer_insurance_grid, "field 'tvInsuranceGrid'", TextView.class);
    target.tvInsuranceBenefit = Utils.findRequiredViewAsType(source, R.id.tv_insurance_benefit_value, "field 'tvInsuranceBenefit'", TextView.class);
    target.tvInsurancePeriod = Utils.findRequiredViewAsType(source, R.id.tv_insurance_period, "field 'tvInsurancePeriod'", TextView.class);
    target.pbPackageDetail = Utils.findRequiredViewAsType(source, R.id.pb_package_detail, "field 'pbPackageDetail'", ProgressBar.class);
    target.ivPackageDetailArrow = Utils.findRequiredViewAsType(source, R.id.iv_package_detail_arrow, "field 'ivPackageDetailArrow'", ImageView.class);
    target.pbTermCondition = Utils.findRequiredViewAsType(source, R.id.pb_term_condition, "field 'pbTermCondition'", ProgressBar.class);
    target.ivTermConditionArrow = Utils.findRequiredViewAsType(source, R.id.iv_term_condition_arrow, "field 'ivTermConditionArrow'", ImageView.class);
    target.tvMibeRiaTitle = Utils.findRequiredViewAsType(source, R.id.tv_miberia_title, "field 'tvMibeRiaTitle'", TextView.class);
    target.tvFarmerAddress = Utils.findRequiredViewAsType(source, R.id.tv_farmer_address, "field 'tvFarmerAddress'", TextView.class);
    // The swipe-refresh container is bound through the short id srl.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_body_help, "field 'tvHelp'", TextView.class);
    target.shimmerHelp = Utils.findRequiredViewAsType(source, R.id.cl_shimmer_help, "field 'shimmerHelp'", ConstraintLayout.class);
    target.tvInstitutionCallCenter = Utils.findRequiredViewAsType(source, R.id.tv_intitution_call_center, "field 'tvInstitutionCallCenter'", TextView.class);
    target.tvInstitutionWebsite = Utils.findRequiredViewAsType(source, R.id.tv_intitution_website, "field 'tvInstitutionWebsite'", TextView.class);
    // Last of the eight clickable bindings; adding another one needs a new untyped-view field here
    // and a matching listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.btn_policy_detail, "field 'btnPolicyDetail' and method 'goToPolicyDetail'");
    target.btnPolicyDetail = Utils.castView(view, R.id.btn_policy_detail, "field 'btnPolicyDetail'", Button.class);
    btnPolicyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPolicyDetail();
      }
    });
  }

  /**
   * Reading target into a local and clearing the field before any other work makes a second call
   * throw instead of touching views that were already released.
   */
  @Override
  public void unbind() {
    MibeRiaHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads any of these fields sees null, so nothing should touch
    // them once unbind has run.
    target.toolbar = null;
    target.clMibeRiaCardContainer = null;
    target.tvPolicyNumber = null;
    target.clMibeRiaCard = null;
    target.shimmerMibeRiaCard = null;
    target.clDisbursementHistoryContainer = null;
    target.clDisbursementHistory = null;
    target.tvDisbursementSeeAll = null;
    target.tvDisbursementId = null;
    target.tvDisbursementDateTime = null;
    target.tvDisbursementCompensationValue = null;
    target.tvDisbursementStatus = null;
    target.clShimmerDisbursementHistory = null;
    target.clPackageDetail = null;
    target.clTermCondition = null;
    target.clHelp = null;
    target.btnAddInsurance = null;
    target.tvFarmerName = null;
    target.tvInsurancePolicyNumber = null;
    target.tvInsuranceGrid = null;
    target.tvInsuranceBenefit = null;
    target.tvInsurancePeriod = null;
    target.pbPackageDetail = null;
    target.ivPackageDetailArrow = null;
    target.pbTermCondition = null;
    target.ivTermConditionArrow = null;
    target.tvMibeRiaTitle = null;
    target.tvFarmerAddress = null;
    target.refreshLayout = null;
    target.tvHelp = null;
    target.shimmerHelp = null;
    target.tvInstitutionCallCenter = null;
    target.tvInstitutionWebsite = null;
    target.btnPolicyDetail = null;

    // Each anonymous listener captures the activity, so removing them stops the views from keeping
    // it reachable; the untyped references are then dropped too.
    tvPolicyNumberView.setOnClickListener(null);
    tvPolicyNumberView = null;
    clDisbursementHistoryView.setOnClickListener(null);
    clDisbursementHistoryView = null;
    tvDisbursementSeeAllView.setOnClickListener(null);
    tvDisbursementSeeAllView = null;
    clPackageDetailView.setOnClickListener(null);
    clPackageDetailView = null;
    clTermConditionView.setOnClickListener(null);
    clTermConditionView = null;
    clHelpView.setOnClickListener(null);
    clHelpView = null;
    btnAddInsuranceView.setOnClickListener(null);
    btnAddInsuranceView = null;
    btnPolicyDetailView.setOnClickListener(null);
    btnPolicyDetailView = null;
  }
}
