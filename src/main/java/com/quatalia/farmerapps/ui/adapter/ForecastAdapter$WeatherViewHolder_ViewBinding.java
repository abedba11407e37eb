/*
 * Looks up the ten views of a forecast card for a ForecastAdapter.WeatherViewHolder and assigns
 * them to its fields. unbind nulls every field so the holder no longer refers to the row's views.
 * Unbinding twice throws because target is cleared first.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ForecastAdapter$WeatherViewHolder_ViewBinding implements Unbinder {
  private ForecastAdapter.WeatherViewHolder target;

  public ForecastAdapter$WeatherViewHolder_ViewBinding(ForecastAdapter.WeatherViewHolder target,
      View source) {
    this.target = target;

    // Field names and ids differ here: layParent binds R.id.parent and imageView binds
    // R.id.imageView2. The quoted name in any error message is the field name, not the id. A
    // rename on either side must keep this mapping in step.
    target.layParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'layParent'", LinearLayout.class);
    target.tvMain = Utils.findRequiredViewAsType(source, R.id.tvMain, "field 'tvMain'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tvTemp, "field 'tvTemp'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView'", ImageView.class);
    target.tvRainVolume = Utils.findRequiredViewAsType(source, R.id.tvRainVolume, "field 'tvRainVolume'", TextView.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tvHumidity, "field 'tvHumidity'", TextView.class);
    // lyContent is the container that ForecastAdapter fills with advisor chips, and advisor is the
    // section it makes visible.
    target.lyContent = Utils.findRequiredViewAsType(source, R.id.lyContent, "field 'lyContent'", LinearLayout.class);
    target.advisor = Utils.findRequiredViewAsType(source, R.id.advisor, "field 'advisor'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ForecastAdapter.WeatherViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layParent = null;
    target.tvMain = null;
    target.tvDay = null;
    target.tvTemp = null;
    target.tvDescription = null;
    target.imageView = null;
    target.tvRainVolume = null;
    target.tvHumidity = null;
    target.lyContent = null;
    target.advisor = null;
  }
}
