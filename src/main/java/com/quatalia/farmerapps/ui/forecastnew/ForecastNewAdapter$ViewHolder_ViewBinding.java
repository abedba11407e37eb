/*
 * Finds each view of a ForecastNewAdapter.ViewHolder in an inflated item layout, stores it in the
 * holder's fields, and clears those fields again on unbind. The constructor does every lookup at
 * once and keeps the holder as target. unbind can then run once: it nulls target, so a second call
 * finds it null and throws IllegalStateException. The holder's fields stay filled from
 * construction until unbind, and the adapter reads them during every bind.
 */
package com.quatalia.farmerapps.ui.forecastnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ForecastNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ForecastNewAdapter.ViewHolder target;

  /**
   * Each required lookup throws if the id is missing from source. The typed lookups also throw if
   * the view is not of the given class. So a layout change that drops or retypes one of these ids
   * fails here, when the holder is created, and not later during binding.
   */
  public ForecastNewAdapter$ViewHolder_ViewBinding(ForecastNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvForecastDate = Utils.findRequiredViewAsType(source, R.id.tvForecastDate, "field 'tvForecastDate'", TextView.class);
    target.tvSeeDetail = Utils.findRequiredViewAsType(source, R.id.tvSeeDetail, "field 'tvSeeDetail'", TextView.class);
    // The section containers and the divider are fetched as plain View because the adapter only
    // sets their visibility and click listeners.
    target.layoutForecastMorning = Utils.findRequiredView(source, R.id.layoutForecastMorning, "field 'layoutForecastMorning'");
    target.ivForecastIconMorning = Utils.findRequiredViewAsType(source, R.id.ivForecastIconMorning, "field 'ivForecastIconMorning'", ImageView.class);
    target.tvForecastMainMorning = Utils.findRequiredViewAsType(source, R.id.tvForecastMainMorning, "field 'tvForecastMainMorning'", TextView.class);
    target.tvForecastDescriptionMorning = Utils.findRequiredViewAsType(source, R.id.tvForecastDescriptionMorning, "field 'tvForecastDescriptionMorning'", TextView.class);
    target.tvForecastDegreeMorning = Utils.findRequiredViewAsType(source, R.id.tvForecastDegreeMorning, "field 'tvForecastDegreeMorning'", TextView.class);
    target.lyContentMorning = Utils.findRequiredViewAsType(source, R.id.lyContentMorning, "field 'lyContentMorning'", LinearLayout.class);
    target.layoutForecastNoon = Utils.findRequiredView(source, R.id.layoutForecastNoon, "field 'layoutForecastNoon'");
    target.ivForecastIconNoon = Utils.findRequiredViewAsType(source, R.id.ivForecastIconNoon, "field 'ivForecastIconNoon'", ImageView.class);
    target.tvForecastMainNoon = Utils.findRequiredViewAsType(source, R.id.tvForecastMainNoon, "field 'tvForecastMainNoon'", TextView.class);
    target.tvForecastDescriptionNoon = Utils.findRequiredViewAsType(source, R.id.tvForecastDescriptionNoon, "field 'tvForecastDescriptionNoon'", TextView.class);
    target.tvForecastDegreeNoon = Utils.findRequiredViewAsType(source, R.id.tvForecastDegreeNoon, "field 'tvForecastDegreeNoon'", TextView.class);
    target.lyContentNoon = Utils.findRequiredViewAsType(source, R.id.lyContentNoon, "field 'lyContentNoon'", LinearLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before clearing the views makes the null
    // check a guard against a repeated unbind. The local still gives access to the holder so its
    // fields can be released.
    ForecastNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForecastDate = null;
    target.tvSeeDetail = null;
    target.layoutForecastMorning = null;
    target.ivForecastIconMorning = null;
    target.tvForecastMainMorning = null;
    target.tvForecastDescriptionMorning = null;
    target.tvForecastDegreeMorning = null;
    target.lyContentMorning = null;
    target.layoutForecastNoon = null;
    target.ivForecastIconNoon = null;
    target.tvForecastMainNoon = null;
    target.tvForecastDescriptionNoon = null;
    target.tvForecastDegreeNoon = null;
    target.lyContentNoon = null;
    target.divider = null;
  }
}
