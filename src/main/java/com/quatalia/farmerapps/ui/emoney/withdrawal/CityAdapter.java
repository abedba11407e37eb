package com.quatalia.farmerapps.ui.emoney.withdrawal;

import android.content.Context;

import com.quatalia.farmerapps.data.model.emoney.City;

import java.util.List;

/**
 * The city suggestions of the e-money pick list, searchable by name or code.
 */
public class CityAdapter extends SearchableListAdapter<City> {

    public CityAdapter(Context context, int resource, List<City> items) {
        super(context, resource, items);
    }

    @Override
    protected String label(City item) {
        return item.getCityName();
    }

    @Override
    protected String code(City item) {
        return item.getRegencyCode();
    }
}
