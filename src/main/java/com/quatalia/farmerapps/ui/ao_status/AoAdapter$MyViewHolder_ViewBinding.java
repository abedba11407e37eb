/*
 * Binds the eight row views of an AoAdapter.MyViewHolder from an inflated row and clears them
 * again. The constructor looks up each view by id in the source view and casts it to the field's
 * type. unbind releases the holder and nulls the same fields. A binding can be cleared once: a
 * second unbind call finds no target and throws.
 */
package com.quatalia.farmerapps.ui.ao_status;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class AoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AoAdapter.MyViewHolder target;

  /**
   * Each lookup fails with an error naming the field when the id is missing from the row layout or
   * the view has another class, so the layout must contain all eight ids with these view types.
   */
  public AoAdapter$MyViewHolder_ViewBinding(AoAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tvTanggal, "field 'tvTanggal'", TextView.class);
    target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tvCoachName, "field 'tvCoachName'", TextView.class);
    target.tvGardenNr = Utils.findRequiredViewAsType(source, R.id.tvGardenNr, "field 'tvGardenNr'", TextView.class);
    target.tvSurveyYear = Utils.findRequiredViewAsType(source, R.id.tvSurveyYear, "field 'tvSurveyYear'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvProduction = Utils.findRequiredViewAsType(source, R.id.tvProduction, "field 'tvProduction'", TextView.class);
    target.ivFR = Utils.findRequiredViewAsType(source, R.id.ivFR, "field 'ivFR'", ImageView.class);
    target.layHistory = Utils.findRequiredViewAsType(source, R.id.layHistory, "field 'layHistory'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTanggal = null;
    target.tvCoachName = null;
    target.tvGardenNr = null;
    target.tvSurveyYear = null;
    target.tvUnit = null;
    target.tvProduction = null;
    target.ivFR = null;
    target.layHistory = null;
  }
}
