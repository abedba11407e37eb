package com.quatalia.farmerapps.ui.emoney.withdrawal;

import android.content.Context;

import com.quatalia.farmerapps.data.model.emoney.Province;

import java.util.List;

/**
 * The province suggestions of the e-money pick list, searchable by name or code.
 */
public class ProvinceAdapter extends SearchableListAdapter<Province> {

    public ProvinceAdapter(Context context, int resource, List<Province> items) {
        super(context, resource, items);
    }

    @Override
    protected String label(Province item) {
        return item.getProvinceName();
    }

    @Override
    protected String code(Province item) {
        return item.getProvinceCode();
    }
}
