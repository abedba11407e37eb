/*
 * Looks up each view of the land detail layout by id in the given root view and stores it in the
 * matching fragment field, then nulls every one of those fields on unbind. The constructor and
 * unbind cover the same set of fields, so a field added to one must also be added to the other, or
 * a view reference outlives unbind. The binding keeps the fragment in target between the two
 * calls, and unbind uses that field to detect a repeated call.
 */
package com.quatalia.farmerapps.ui.profilenew.landdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

/**
 * Binds the layout views of RaldaDexDetailFragment into its fields and clears them again on
 * unbind. Each field named here is assigned directly, so it must exist on the fragment with at
 * least package access.
 */
public class RaldaDexDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; null afterwards marks the bindings as
   * released.
   */
  private RaldaDexDetailFragment target;

  /**
   * source is the inflated root to search. Every lookup here is required, so the first id that is
   * missing, or that names a view of another class, throws IllegalStateException and leaves only
   * the fields before it assigned.
   */
  public RaldaDexDetailFragment_ViewBinding(RaldaDexDetailFragment target, View source) {
    this.target = target;

    // The string argument names the field in the exception message when the lookup fails, which
    // points straight at the layout id to check.
    target.rvChipRaldaDexDetail = Utils.findRequiredViewAsType(source, R.id.rvChipRaldaDexDetail, "field 'rvChipRaldaDexDetail'", RecyclerView.class);
    target.rvRaldaDexDetail = Utils.findRequiredViewAsType(source, R.id.rvRaldaDexDetail, "field 'rvRaldaDexDetail'", RecyclerView.class);
    // Bound as a plain View, like layTagAoStatus, layoutRaldaDexNumberOfOtherTrees,
    // progressBar, mainLayout and the two layout containers at the end. The layout may use any
    // view class for these, and only View methods are available on them.
    target.layoutDetail = Utils.findRequiredView(source, R.id.layoutDetail, "field 'layoutDetail'");
    // Each value here is typed as TextView, so a layout change to another view class fails at bind
    // time rather than later at a cast.
    target.tvRaldaDexCommodity = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexCommodity, "field 'tvRaldaDexCommodity'", TextView.class);
    target.tvRaldaDexNo = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexNo, "field 'tvRaldaDexNo'", TextView.class);
    target.tvRaldaDexLandSize = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexLandSize, "field 'tvRaldaDexLandSize'", TextView.class);
    target.tvRaldaDexLatestFarmSurvey = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexLatestFarmSurvey, "field 'tvRaldaDexLatestFarmSurvey'", TextView.class);
    target.tvRaldaDexCertificationStandard = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexCertificationStandard, "field 'tvRaldaDexCertificationStandard'", TextView.class);
    target.tvRaldaDexOwnership = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexOwnership, "field 'tvRaldaDexOwnership'", TextView.class);
    // Header and value are separate fields, so each needs its own id in the layout.
    target.tvRaldaDexOwnershipHeader = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexOwnershipHeader, "field 'tvRaldaDexOwnershipHeader'", TextView.class);
    // The tag container is bound as View, while ivTagAoStatus and tvTagAoStatus get ImageView and
    // TextView.
    target.layTagAoStatus = Utils.findRequiredView(source, R.id.layTagAoStatus, "field 'layTagAoStatus'");
    target.ivTagAoStatus = Utils.findRequiredViewAsType(source, R.id.ivTagAoStatus, "field 'ivTagAoStatus'", ImageView.class);
    target.tvTagAoStatus = Utils.findRequiredViewAsType(source, R.id.tvTagAoStatus, "field 'tvTagAoStatus'", TextView.class);
    target.tvRaldaDexCertification = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexCertification, "field 'tvRaldaDexCertification'", TextView.class);
    target.tvRaldaDexUse = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexUse, "field 'tvRaldaDexUse'", TextView.class);
    target.tvRaldaDexSize = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexSize, "field 'tvRaldaDexSize'", TextView.class);
    target.tvRaldaDexEstimatedProduction = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexEstimatedProduction, "field 'tvRaldaDexEstimatedProduction'", TextView.class);
    // Label and value fields come in pairs for trees, commodity type and cultivation system, so
    // the label text can be set apart from the value.
    target.tvLabelRaldaDexNumberOfTrees = Utils.findRequiredViewAsType(source, R.id.tvLabelRaldaDexNumberOfTrees, "field 'tvLabelRaldaDexNumberOfTrees'", TextView.class);
    target.tvRaldaDexNumberOfTrees = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexNumberOfTrees, "field 'tvRaldaDexNumberOfTrees'", TextView.class);
    target.layoutRaldaDexNumberOfOtherTrees = Utils.findRequiredView(source, R.id.layoutRaldaDexNumberOfOtherTrees, "field 'layoutRaldaDexNumberOfOtherTrees'");
    target.tvRaldaDexNumberOfOtherTrees = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexNumberOfOtherTrees, "field 'tvRaldaDexNumberOfOtherTrees'", TextView.class);
    target.tvLabelRaldaDexCommodityType = Utils.findRequiredViewAsType(source, R.id.tvLabelRaldaDexCommodityType, "field 'tvLabelRaldaDexCommodityType'", TextView.class);
    target.tvRaldaDexCommodityType = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexCommodityType, "field 'tvRaldaDexCommodityType'", TextView.class);
    target.tvLabelRaldaDexCultivationSystem = Utils.findRequiredViewAsType(source, R.id.tvLabelRaldaDexCultivationSystem, "field 'tvLabelRaldaDexCultivationSystem'", TextView.class);
    target.tvRaldaDexCultivationSystem = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexCultivationSystem, "field 'tvRaldaDexCultivationSystem'", TextView.class);
    // The four boundary fields and the two coordinate fields are plain TextViews with no label
    // fields of their own.
    target.tvRaldaDexNorthBoundary = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexNorthBoundary, "field 'tvRaldaDexNorthBoundary'", TextView.class);
    target.tvRaldaDexSouthBoundary = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexSouthBoundary, "field 'tvRaldaDexSouthBoundary'", TextView.class);
    target.tvRaldaDexEastBoundary = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexEastBoundary, "field 'tvRaldaDexEastBoundary'", TextView.class);
    target.tvRaldaDexWestBoundary = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexWestBoundary, "field 'tvRaldaDexWestBoundary'", TextView.class);
    target.tvRaldaDexLongitude = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexLongitude, "field 'tvRaldaDexLongitude'", TextView.class);
    target.tvRaldaDexLatitude = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexLatitude, "field 'tvRaldaDexLatitude'", TextView.class);
    // progressBar, mainLayout and tvNoData are bound together here; tvNoData is the only one of
    // the three typed as TextView, so only it offers setText without a cast.
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.mainLayout = Utils.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    // The two containers are looked up last, after their TextViews above; each lookup is
    // independent, so this order has no effect on the result.
    target.layoutCommodityType = Utils.findRequiredView(source, R.id.layoutCommodityType, "field 'layoutCommodityType'");
    target.layoutCultivationSystem = Utils.findRequiredView(source, R.id.layoutCultivationSystem, "field 'layoutCultivationSystem'");
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // fragment after this.target is null.
    RaldaDexDetailFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the fragment no longer holds
    // views from this layout; other fields such as presenter and analyticsTracker are left as they
    // are.
    target.rvChipRaldaDexDetail = null;
    target.rvRaldaDexDetail = null;
    target.layoutDetail = null;
    target.tvRaldaDexCommodity = null;
    target.tvRaldaDexNo = null;
    target.tvRaldaDexLandSize = null;
    target.tvRaldaDexLatestFarmSurvey = null;
    target.tvRaldaDexCertificationStandard = null;
    target.tvRaldaDexOwnership = null;
    target.tvRaldaDexOwnershipHeader = null;
    target.layTagAoStatus = null;
    target.ivTagAoStatus = null;
    target.tvTagAoStatus = null;
    target.tvRaldaDexCertification = null;
    target.tvRaldaDexUse = null;
    target.tvRaldaDexSize = null;
    target.tvRaldaDexEstimatedProduction = null;
    target.tvLabelRaldaDexNumberOfTrees = null;
    target.tvRaldaDexNumberOfTrees = null;
    target.layoutRaldaDexNumberOfOtherTrees = null;
    target.tvRaldaDexNumberOfOtherTrees = null;
    target.tvLabelRaldaDexCommodityType = null;
    target.tvRaldaDexCommodityType = null;
    target.tvLabelRaldaDexCultivationSystem = null;
    target.tvRaldaDexCultivationSystem = null;
    target.tvRaldaDexNorthBoundary = null;
    target.tvRaldaDexSouthBoundary = null;
    target.tvRaldaDexEastBoundary = null;
    target.tvRaldaDexWestBoundary = null;
    target.tvRaldaDexLongitude = null;
    target.tvRaldaDexLatitude = null;
    target.progressBar = null;
    target.mainLayout = null;
    target.tvNoData = null;
    target.layoutCommodityType = null;
    target.layoutCultivationSystem = null;
  }
}
