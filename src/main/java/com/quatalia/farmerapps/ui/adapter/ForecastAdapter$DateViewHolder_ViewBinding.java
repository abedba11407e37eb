/*
 * Assigns the date label and the next button of a ForecastAdapter.DateViewHolder from its row, and
 * unbind clears both. A second unbind throws because target is already null.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ForecastAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private ForecastAdapter.DateViewHolder target;

  public ForecastAdapter$DateViewHolder_ViewBinding(ForecastAdapter.DateViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // btnNext is looked up as a TextView, so the view with this id must be a TextView or a
    // subclass of it.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", TextView.class);
  }

  @Override
  public void unbind() {
    ForecastAdapter.DateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.btnNext = null;
  }
}
