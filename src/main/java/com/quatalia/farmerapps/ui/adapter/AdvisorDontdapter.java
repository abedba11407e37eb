package com.quatalia.farmerapps.ui.adapter;

import android.content.Context;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.WeatherAdvisorModel;

import java.util.List;

/**
 * List of the "don't" advice of the weather advisor (isDo is not "true"): one row with the advice title each (ForecastDetailActivity).
 */
public class AdvisorDontdapter extends AdvisorDodapter {

    /** An empty list, as the screen's injector first sets it; the screen puts its own in place. */
    public AdvisorDontdapter() {
        super(null, new java.util.ArrayList<>(), R.layout.item_advisor_dont);
    }

    public AdvisorDontdapter(Context context, List<WeatherAdvisorModel.AdvisorItem> items) {
        super(context, items, R.layout.item_advisor_dont);
    }
}
