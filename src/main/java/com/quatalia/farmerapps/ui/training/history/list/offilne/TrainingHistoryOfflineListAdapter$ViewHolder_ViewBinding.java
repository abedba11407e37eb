/*
 * Points a row holder's name, group name, district location and date text views at the views
 * inside one inflated row, and releases them on unbind.
 */
package com.quatalia.farmerapps.ui.training.history.list.offilne;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TrainingHistoryOfflineListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrainingHistoryOfflineListAdapter.ViewHolder target;

  public TrainingHistoryOfflineListAdapter$ViewHolder_ViewBinding(TrainingHistoryOfflineListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All four ids must exist in the row layout as TextViews; a missing or differently typed view
    // makes the lookup throw an exception naming the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.tvDistrictLocation = Utils.findRequiredViewAsType(source, R.id.tvDistrictLocation, "field 'tvDistrictLocation'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainingHistoryOfflineListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated unbind hits the null check
    // above and throws instead of silently doing nothing.
    this.target = null;

    target.tvName = null;
    target.tvGroupName = null;
    target.tvDistrictLocation = null;
    target.tvDate = null;
  }
}
