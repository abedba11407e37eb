/*
 * Butter Knife binding for the policy detail activity. The constructor finds each view by id
 * inside the source view and assigns it to the matching activity field, and unbind sets those
 * fields back to null. Every lookup is required, so a layout that lacks one of these ids fails at
 * bind time rather than at first use. The quoted field name passed with each lookup identifies the
 * field in that error message. unbind works once; a second call throws because the target
 * reference is cleared on the first.
 */
package com.quatalia.farmerapps.ui.miberia.policydetail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quatalia.farmcloud.R;

public class MibeRiaPolicyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null means the bindings have been cleared.
   */
  private MibeRiaPolicyDetailActivity target;

  public MibeRiaPolicyDetailActivity_ViewBinding(MibeRiaPolicyDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also casts to the given class, so an id that points to a view of
    // another type fails here too.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvInsuranceStatus = Utils.findRequiredViewAsType(source, R.id.tvInsuranceStatus, "field 'tvInsuranceStatus'", TextView.class);
    target.tvInsurancePolicyNumber = Utils.findRequiredViewAsType(source, R.id.tvInsurancePolicyNumber, "field 'tvInsurancePolicyNumber'", TextView.class);
    target.tvInsurancePeriod = Utils.findRequiredViewAsType(source, R.id.tvInsurancePeriod, "field 'tvInsurancePeriod'", TextView.class);
    target.tvInsuranceHolderName = Utils.findRequiredViewAsType(source, R.id.tvInsuranceHolderName, "field 'tvInsuranceHolderName'", TextView.class);
    target.tvInsuranceHolderDateOfBirth = Utils.findRequiredViewAsType(source, R.id.tvInsuranceHolderDateOfBirth, "field 'tvInsuranceHolderDateOfBirth'", TextView.class);
    target.tvInsuranceHolderGender = Utils.findRequiredViewAsType(source, R.id.tvInsuranceHolderGender, "field 'tvInsuranceHolderGender'", TextView.class);
    target.tvInsuranceHolderAddress = Utils.findRequiredViewAsType(source, R.id.tvInsuranceHolderAddress, "field 'tvInsuranceHolderAddress'", TextView.class);
    target.tvInsuranceProvider = Utils.findRequiredViewAsType(source, R.id.tvInsuranceProvider, "field 'tvInsuranceProvider'", TextView.class);
    target.tvInsurancePackage = Utils.findRequiredViewAsType(source, R.id.tvInsurancePackage, "field 'tvInsurancePackage'", TextView.class);
    target.tvInsuranceFarmNumber = Utils.findRequiredViewAsType(source, R.id.tvInsuranceFarmNumber, "field 'tvInsuranceFarmNumber'", TextView.class);
    target.tvInsuranceFarmCommodity = Utils.findRequiredViewAsType(source, R.id.tvInsuranceFarmCommodity, "field 'tvInsuranceFarmCommodity'", TextView.class);
    target.tvInsuranceFarmSize = Utils.findRequiredViewAsType(source, R.id.tvInsuranceFarmSize, "field 'tvInsuranceFarmSize'", TextView.class);
    target.tvInsuranceFarmGridFarmCoordinate = Utils.findRequiredViewAsType(source, R.id.tvInsuranceFarmGridFarmCoordinate, "field 'tvInsuranceFarmGridFarmCoordinate'", TextView.class);
    target.shimmerPolicyDetail = Utils.findRequiredViewAsType(source, R.id.shimmer_policy_detail, "field 'shimmerPolicyDetail'", ShimmerFrameLayout.class);
    // The layout ids sv and srl feed the fields svMain and refreshLayout; the id and field names
    // differ, so a rename on either side must be matched here.
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv, "field 'svMain'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MibeRiaPolicyDetailActivity target = this.target;
    // Stops a second unbind, since the target reference was already dropped by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call sees null and throws.
    this.target = null;

    // Dropping these view references lets the views be garbage collected even while the activity
    // object is still reachable.
    target.toolbar = null;
    target.tvInsuranceStatus = null;
    target.tvInsurancePolicyNumber = null;
    target.tvInsurancePeriod = null;
    target.tvInsuranceHolderName = null;
    target.tvInsuranceHolderDateOfBirth = null;
    target.tvInsuranceHolderGender = null;
    target.tvInsuranceHolderAddress = null;
    target.tvInsuranceProvider = null;
    target.tvInsurancePackage = null;
    target.tvInsuranceFarmNumber = null;
    target.tvInsuranceFarmCommodity = null;
    target.tvInsuranceFarmSize = null;
    target.tvInsuranceFarmGridFarmCoordinate = null;
    target.shimmerPolicyDetail = null;
    target.svMain = null;
    target.refreshLayout = null;
  }
}
