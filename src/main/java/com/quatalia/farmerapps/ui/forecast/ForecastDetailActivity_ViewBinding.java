/*
 * Wires each @BindView field of ForecastDetailActivity to its view under a given root, and clears
 * those fields again. The constructor looks up every id and fails if one is missing or has the
 * wrong type. unbind nulls the same fields and may be called only once per instance.
 */
package com.quatalia.farmerapps.ui.forecast;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ForecastDetailActivity_ViewBinding implements Unbinder {
    private ForecastDetailActivity target;

    /**
     * findRequiredViewAsType throws when the id is absent from source or the view is not of the
     * given class. The quoted field name goes into that error message.
     */
    public ForecastDetailActivity_ViewBinding(ForecastDetailActivity target, View source) {
        this.target = target;

        target.rvRise = Utils.findRequiredViewAsType(source, R.id.rvRise, "field 'rvRise'", RelativeLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.tvMain = Utils.findRequiredViewAsType(source, R.id.tvMain, "field 'tvMain'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tvTemp, "field 'tvTemp'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
        target.tvRainVolume = Utils.findRequiredViewAsType(source, R.id.tvRainVolume, "field 'tvRainVolume'", TextView.class);
        target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tvHumidity, "field 'tvHumidity'", TextView.class);
        target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tvSeason, "field 'tvSeason'", TextView.class);
        target.lyContent = Utils.findRequiredViewAsType(source, R.id.lyContent, "field 'lyContent'", LinearLayout.class);
        target.tvDo = Utils.findRequiredViewAsType(source, R.id.tvDo, "field 'tvDo'", TextView.class);
        target.tvDont = Utils.findRequiredViewAsType(source, R.id.tvDont, "field 'tvDont'", TextView.class);
        target.rvDo = Utils.findRequiredViewAsType(source, R.id.rvDo, "field 'rvDo'", RecyclerView.class);
        target.rvDont = Utils.findRequiredViewAsType(source, R.id.rvDont, "field 'rvDont'", RecyclerView.class);
        // vDo and vDont are plain View fields, so these lookups need no type check.
        target.vDo = Utils.findRequiredView(source, R.id.vDo, "field 'vDo'");
        target.vDont = Utils.findRequiredView(source, R.id.vDont, "field 'vDont'");
    }

    @Override
    public void unbind() {
        ForecastDetailActivity target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding no longer holds the activity even though the
        // local copy is still used below.
        this.target = null;

        target.rvRise = null;
        target.tvDate = null;
        target.imageView2 = null;
        target.tvMain = null;
        target.tvDescription = null;
        target.tvTemp = null;
        target.tvDay = null;
        target.tvRainVolume = null;
        target.tvHumidity = null;
        target.tvSeason = null;
        target.lyContent = null;
        target.tvDo = null;
        target.tvDont = null;
        target.rvDo = null;
        target.rvDont = null;
        target.vDo = null;
        target.vDont = null;
    }
}
