/*
 * Implements ButterKnife's view binding for ForecastActivity: the constructor finds each bound
 * view in the given root view by id, checks its type and stores it in the matching activity field,
 * failing if any view is missing. unbind clears all of these fields and drops the activity
 * reference.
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

import lecho.lib.hellocharts.view.LineChartView;

public class ForecastActivity_ViewBinding implements Unbinder {
    private ForecastActivity target;

    /**
     * findRequiredViewAsType throws when an id is missing or the view has the wrong type, so the
     * activity layout must contain every one of these views.
     */
    public ForecastActivity_ViewBinding(ForecastActivity target, View source) {
        this.target = target;

        target.rvForecast = Utils.findRequiredViewAsType(source, R.id.rvForecast, "field 'rvForecast'", RecyclerView.class);
        target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
        target.mLblMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'mLblMessage'", TextView.class);
        target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
        target.layChart = Utils.findRequiredViewAsType(source, R.id.layChart, "field 'layChart'", RelativeLayout.class);
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChartView.class);
        target.tvUpdated = Utils.findRequiredViewAsType(source, R.id.tvUpdated, "field 'tvUpdated'", TextView.class);
        target.layPagiSore = Utils.findRequiredViewAsType(source, R.id.layPagiSore, "field 'layPagiSore'", LinearLayout.class);
        target.tvMonthName = Utils.findRequiredViewAsType(source, R.id.tvMonthName, "field 'tvMonthName'", TextView.class);
    }

    @Override
    public void unbind() {
        ForecastActivity target = this.target;
        // Unbinding twice is rejected, because the first call sets target to null and the second
        // finds it already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding; any use of
        // them afterwards finds null.
        target.rvForecast = null;
        target.layEmpty = null;
        target.mLblMessage = null;
        target.mIvMessage = null;
        target.layChart = null;
        target.chart = null;
        target.tvUpdated = null;
        target.layPagiSore = null;
        target.tvMonthName = null;
    }
}
