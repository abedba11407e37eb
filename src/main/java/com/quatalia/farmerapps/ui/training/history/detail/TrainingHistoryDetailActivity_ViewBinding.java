/*
 * Looks up each of the activity's view fields in the given root view and assigns it, failing when
 * a required id is missing or has the wrong type. The screen has no listeners, so unbind only
 * nulls those fields and clears its own target reference. Unbinding twice is rejected with an
 * IllegalStateException.
 */
package com.quatalia.farmerapps.ui.training.history.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TrainingHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is nulled by unbind, and its null value signals that the bindings were already released.
   */
  private TrainingHistoryDetailActivity target;

  public TrainingHistoryDetailActivity_ViewBinding(TrainingHistoryDetailActivity target,
      View source) {
    this.target = target;

    // Each typed lookup checks both that the id exists and that the view can be cast to the
    // field's class, and the description string names the field in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTrainingName = Utils.findRequiredViewAsType(source, R.id.tvTrainingName, "field 'tvTrainingName'", TextView.class);
    target.tvTrainingOranizer = Utils.findRequiredViewAsType(source, R.id.tvTrainingOranizer, "field 'tvTrainingOranizer'", TextView.class);
    target.tvTrainingType = Utils.findRequiredViewAsType(source, R.id.tvTrainingType, "field 'tvTrainingType'", TextView.class);
    target.tvTrainingStartDate = Utils.findRequiredViewAsType(source, R.id.tvTrainingStartDate, "field 'tvTrainingStartDate'", TextView.class);
    target.tvTrainingEndDate = Utils.findRequiredViewAsType(source, R.id.tvTrainingEndDate, "field 'tvTrainingEndDate'", TextView.class);
    target.tvTrainingLocation = Utils.findRequiredViewAsType(source, R.id.tvTrainingLocation, "field 'tvTrainingLocation'", TextView.class);
    target.tvTrainingDuration = Utils.findRequiredViewAsType(source, R.id.tvTrainingDuration, "field 'tvTrainingDuration'", TextView.class);
    target.tvTrainingStatus = Utils.findRequiredViewAsType(source, R.id.tvTrainingStatus, "field 'tvTrainingStatus'", TextView.class);
    target.tvTrainingAttendance = Utils.findRequiredViewAsType(source, R.id.tvTrainingAttendance, "field 'tvTrainingAttendance'", TextView.class);
    target.lyAttendance = Utils.findRequiredViewAsType(source, R.id.lyAttendance, "field 'lyAttendance'", LinearLayout.class);
    // The field vAttendance is bound to the id viewAttendance. It is kept as a plain View, so no
    // cast check is done.
    target.vAttendance = Utils.findRequiredView(source, R.id.viewAttendance, "field 'vAttendance'");
    target.lyOrganizer = Utils.findRequiredViewAsType(source, R.id.lyOrganizer, "field 'lyOrganizer'", LinearLayout.class);
    target.vOrganizer = Utils.findRequiredView(source, R.id.vOrganizer, "field 'vOrganizer'");
  }

  @Override
  public void unbind() {
    TrainingHistoryDetailActivity target = this.target;
    // This guard ensures the field clearing below happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field drops the activity's references to views from the released layout.
    target.toolbar = null;
    target.tvTrainingName = null;
    target.tvTrainingOranizer = null;
    target.tvTrainingType = null;
    target.tvTrainingStartDate = null;
    target.tvTrainingEndDate = null;
    target.tvTrainingLocation = null;
    target.tvTrainingDuration = null;
    target.tvTrainingStatus = null;
    target.tvTrainingAttendance = null;
    target.lyAttendance = null;
    target.vAttendance = null;
    target.lyOrganizer = null;
    target.vOrganizer = null;
  }
}
