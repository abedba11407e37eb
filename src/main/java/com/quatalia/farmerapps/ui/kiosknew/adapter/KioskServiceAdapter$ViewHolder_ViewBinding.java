/*
 * Binds the five views of a kiosk service row to a KioskServiceAdapter.ViewHolder's fields by
 * resource id, and clears them again on unbind. Utils.findRequiredViewAsType makes the constructor
 * fail when a view is missing or has another type, and the field name in each message says which
 * one.
 */
package com.quatalia.farmerapps.ui.kiosknew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class KioskServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private KioskServiceAdapter.ViewHolder target;

    public KioskServiceAdapter$ViewHolder_ViewBinding(KioskServiceAdapter.ViewHolder target, View source) {
        this.target = target;

        // The source is the row's item view, which the holder's constructor passes to
        // ButterKnife.bind, so each id is looked up inside that one row.
        target.tvKioskServiceCategory = Utils.findRequiredViewAsType(source, R.id.tvKioskServiceCategory, "field 'tvKioskServiceCategory'", TextView.class);
        target.tvKioskServiceName = Utils.findRequiredViewAsType(source, R.id.tvKioskServiceName, "field 'tvKioskServiceName'", TextView.class);
        target.tvKioskServicePrice = Utils.findRequiredViewAsType(source, R.id.tvKioskServicePrice, "field 'tvKioskServicePrice'", TextView.class);
        target.tvKioskServiceUnit = Utils.findRequiredViewAsType(source, R.id.tvKioskServiceUnit, "field 'tvKioskServiceUnit'", TextView.class);
        target.ivKioskServiceImage = Utils.findRequiredViewAsType(source, R.id.ivKioskServiceImage, "field 'ivKioskServiceImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        KioskServiceAdapter.ViewHolder target = this.target;
        // Because target is nulled before the fields are cleared, a second unbind reaches this
        // check and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKioskServiceCategory = null;
        target.tvKioskServiceName = null;
        target.tvKioskServicePrice = null;
        target.tvKioskServiceUnit = null;
        target.ivKioskServiceImage = null;
    }
}
