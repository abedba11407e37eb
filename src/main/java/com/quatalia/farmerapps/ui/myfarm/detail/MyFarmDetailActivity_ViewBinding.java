/*
 * Copies the detail screen's views from a root view into fields of MyFarmDetailActivity, and
 * routes taps on the edit and delete buttons to the activity's goToEditFarm and deleteFarm
 * methods. The constructor does all lookups and wiring at once. unbind reverses it by nulling
 * every field and removing both click listeners. The same instance can be unbound only once.
 */
package com.quatalia.farmerapps.ui.myfarm.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MyFarmDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is what makes a second
   * unbind call fail.
   */
  private MyFarmDetailActivity target;

  /**
   * Kept only so unbind can take the click listener off the edit button.
   */
  private View btnEditView;

  /**
   * Kept only so unbind can take the click listener off the delete button.
   */
  private View btnDeleteView;

  /**
   * Each lookup is required: if an id is missing from source, ButterKnife's Utils throws an
   * exception that quotes the description string, such as "field 'toolbar'". The AsType variants
   * also cast the view and throw if it has the wrong class. So the layout must contain every id
   * listed here, with matching widget types, before the activity can use any field.
   */
  public MyFarmDetailActivity_ViewBinding(final MyFarmDetailActivity target, View source) {
    this.target = target;

    // Temporary holder reused for the two button lookups below. Each button is also saved in its
    // own field so its listener can be removed later.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRaldaDexCommodity = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexCommodity, "field 'tvRaldaDexCommodity'", TextView.class);
    target.tvRaldaDexNo = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexNo, "field 'tvRaldaDexNo'", TextView.class);
    target.tvRaldaDexLandSize = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexLandSize, "field 'tvRaldaDexLandSize'", TextView.class);
    target.tvRaldaDexLatestFarmSurvey = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexLatestFarmSurvey, "field 'tvRaldaDexLatestFarmSurvey'", TextView.class);
    target.tvRaldaDexCertificationStandard = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexCertificationStandard, "field 'tvRaldaDexCertificationStandard'", TextView.class);
    target.tvRaldaDexOwnership = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexOwnership, "field 'tvRaldaDexOwnership'", TextView.class);
    // Looked up as a plain View with no cast, so any widget type is accepted for this id. The same
    // holds for the other findRequiredView fields, including layoutLoading and mainLayout.
    target.layTagAoStatus = Utils.findRequiredView(source, R.id.layTagAoStatus, "field 'layTagAoStatus'");
    target.ivTagAoStatus = Utils.findRequiredViewAsType(source, R.id.ivTagAoStatus, "field 'ivTagAoStatus'", ImageView.class);
    target.tvTagAoStatus = Utils.findRequiredViewAsType(source, R.id.tvTagAoStatus, "field 'tvTagAoStatus'", TextView.class);
    target.tvRaldaDexCertification = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexCertification, "field 'tvRaldaDexCertification'", TextView.class);
    target.tvRaldaDexUse = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexUse, "field 'tvRaldaDexUse'", TextView.class);
    target.tvRaldaDexSize = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexSize, "field 'tvRaldaDexSize'", TextView.class);
    target.tvRaldaDexEstimatedProduction = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexEstimatedProduction, "field 'tvRaldaDexEstimatedProduction'", TextView.class);
    target.tvLabelRaldaDexNumberOfTrees = Utils.findRequiredViewAsType(source, R.id.tvLabelRaldaDexNumberOfTrees, "field 'tvLabelRaldaDexNumberOfTrees'", TextView.class);
    target.tvRaldaDexNumberOfTrees = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexNumberOfTrees, "field 'tvRaldaDexNumberOfTrees'", TextView.class);
    target.layoutRaldaDexNumberOfOtherTrees = Utils.findRequiredView(source, R.id.layoutRaldaDexNumberOfOtherTrees, "field 'layoutRaldaDexNumberOfOtherTrees'");
    target.tvRaldaDexNumberOfOtherTrees = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexNumberOfOtherTrees, "field 'tvRaldaDexNumberOfOtherTrees'", TextView.class);
    target.tvLabelRaldaDexCommodityType = Utils.findRequiredViewAsType(source, R.id.tvLabelRaldaDexCommodityType, "field 'tvLabelRaldaDexCommodityType'", TextView.class);
    target.tvRaldaDexCommodityType = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexCommodityType, "field 'tvRaldaDexCommodityType'", TextView.class);
    target.tvLabelRaldaDexCultivationSystem = Utils.findRequiredViewAsType(source, R.id.tvLabelRaldaDexCultivationSystem, "field 'tvLabelRaldaDexCultivationSystem'", TextView.class);
    target.tvRaldaDexCultivationSystem = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexCultivationSystem, "field 'tvRaldaDexCultivationSystem'", TextView.class);
    target.tvRaldaDexNorthBoundary = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexNorthBoundary, "field 'tvRaldaDexNorthBoundary'", TextView.class);
    target.tvRaldaDexSouthBoundary = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexSouthBoundary, "field 'tvRaldaDexSouthBoundary'", TextView.class);
    target.tvRaldaDexEastBoundary = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexEastBoundary, "field 'tvRaldaDexEastBoundary'", TextView.class);
    target.tvRaldaDexWestBoundary = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexWestBoundary, "field 'tvRaldaDexWestBoundary'", TextView.class);
    target.tvRaldaDexLongitude = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexLongitude, "field 'tvRaldaDexLongitude'", TextView.class);
    target.tvRaldaDexLatitude = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexLatitude, "field 'tvRaldaDexLatitude'", TextView.class);
    target.tvRaldaDexFarmNumber = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexFarmNumber, "field 'tvRaldaDexFarmNumber'", TextView.class);
    target.tvRaldaDexCommodityName = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexCommodityName, "field 'tvRaldaDexCommodityName'", TextView.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.layoutLoadingBackground = Utils.findRequiredView(source, R.id.layoutLoadingBackground, "field 'layoutLoadingBackground'");
    target.tvRaldaDexOwnershipHeader = Utils.findRequiredViewAsType(source, R.id.tvRaldaDexOwnershipHeader, "field 'tvRaldaDexOwnershipHeader'", TextView.class);
    target.mainLayout = Utils.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
    target.cvBottom = Utils.findRequiredView(source, R.id.cvBottom, "field 'cvBottom'");
    // The description names the method rather than a field, so a missing btnEdit produces an error
    // that points at goToEditFarm.
    view = Utils.findRequiredView(source, R.id.btnEdit, "method 'goToEditFarm'");
    btnEditView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable task runs on the main
    // thread. Its enabled flag is static and shared, so a fast double tap, or a tap on edit
    // followed at once by a tap on delete, runs only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter, not this.target, so the listener keeps
        // a reference to the activity until unbind removes it.
        target.goToEditFarm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'deleteFarm'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteFarm();
      }
    });
  }

  /**
   * Clears this binding's references to the activity and its views. A second call throws
   * IllegalStateException instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    MyFarmDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above already trips if unbind is called
    // again.
    this.target = null;

    target.toolbar = null;
    target.tvRaldaDexCommodity = null;
    target.tvRaldaDexNo = null;
    target.tvRaldaDexLandSize = null;
    target.tvRaldaDexLatestFarmSurvey = null;
    target.tvRaldaDexCertificationStandard = null;
    target.tvRaldaDexOwnership = null;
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
    target.tvRaldaDexFarmNumber = null;
    target.tvRaldaDexCommodityName = null;
    target.layoutLoading = null;
    target.layoutLoadingBackground = null;
    target.tvRaldaDexOwnershipHeader = null;
    target.mainLayout = null;
    target.cvBottom = null;

    // The listeners capture the activity, so they are removed as well as dropping the button
    // references; otherwise the buttons would still hold the activity.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
