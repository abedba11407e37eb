/*
 * Binds the container, the detail RecyclerView and six header text views of an AoDetailActivity
 * from its content view, and clears them again. The constructor fetches each required view by id
 * and checks its type, so the activity's layout must provide all eight. unbind nulls the same
 * fields. unbind works once and throws on any later call, because the target reference is dropped
 * first.
 */
package com.quatalia.farmerapps.ui.ao_status;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class AoDetailActivity_ViewBinding implements Unbinder {
  private AoDetailActivity target;

  public AoDetailActivity_ViewBinding(AoDetailActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
    target.rvAoDetail = Utils.findRequiredViewAsType(source, R.id.rvAoDetail, "field 'rvAoDetail'", RecyclerView.class);
    target.tvMonitorDate = Utils.findRequiredViewAsType(source, R.id.tvMonitorDate, "field 'tvMonitorDate'", TextView.class);
    target.tvMonitoredBy = Utils.findRequiredViewAsType(source, R.id.tvMonitoredBy, "field 'tvMonitoredBy'", TextView.class);
    target.tvGardenNr = Utils.findRequiredViewAsType(source, R.id.tvGardenNr, "field 'tvGardenNr'", TextView.class);
    target.tvSurveyYear = Utils.findRequiredViewAsType(source, R.id.tvSurveyYear, "field 'tvSurveyYear'", TextView.class);
    target.tvProduction = Utils.findRequiredViewAsType(source, R.id.tvProduction, "field 'tvProduction'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    AoDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind call reaches this check and throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.rvAoDetail = null;
    target.tvMonitorDate = null;
    target.tvMonitoredBy = null;
    target.tvGardenNr = null;
    target.tvSurveyYear = null;
    target.tvProduction = null;
    target.tvUnit = null;
  }
}
