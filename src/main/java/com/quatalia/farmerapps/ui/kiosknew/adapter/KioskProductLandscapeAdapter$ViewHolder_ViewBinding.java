/*
 * Fills the eight view fields of a landscape product row holder from its item view, and clears
 * them again on unbind. Each lookup is by id and fails with the quoted field name if the view is
 * missing or of the wrong type. Unbind can run only once, because the target reference is dropped
 * before the fields are cleared.
 */
package com.quatalia.farmerapps.ui.kiosknew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class KioskProductLandscapeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private KioskProductLandscapeAdapter.ViewHolder target;

    /**
     * source is the row's root view, the same itemView passed to ButterKnife.bind in the holder's
     * constructor.
     */
    public KioskProductLandscapeAdapter$ViewHolder_ViewBinding(KioskProductLandscapeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvKioskProductCategory = Utils.findRequiredViewAsType(source, R.id.tvKioskProductCategory, "field 'tvKioskProductCategory'", TextView.class);
        target.tvKioskProductName = Utils.findRequiredViewAsType(source, R.id.tvKioskProductName, "field 'tvKioskProductName'", TextView.class);
        target.tvKioskProductSalePrice = Utils.findRequiredViewAsType(source, R.id.tvKioskProductSalePrice, "field 'tvKioskProductSalePrice'", TextView.class);
        target.tvKioskProductPrice = Utils.findRequiredViewAsType(source, R.id.tvKioskProductPrice, "field 'tvKioskProductPrice'", TextView.class);
        target.tvKioskProductDiscount = Utils.findRequiredViewAsType(source, R.id.tvKioskProductDiscount, "field 'tvKioskProductDiscount'", TextView.class);
        // The discount container is bound as a plain View with no type cast, since the adapter
        // only toggles its visibility.
        target.layoutKioskProductDiscount = Utils.findRequiredView(source, R.id.layoutKioskProductDiscount, "field 'layoutKioskProductDiscount'");
        target.tvKioskProductStock = Utils.findRequiredViewAsType(source, R.id.tvKioskProductStock, "field 'tvKioskProductStock'", TextView.class);
        target.ivKioskProductImage = Utils.findRequiredViewAsType(source, R.id.ivKioskProductImage, "field 'ivKioskProductImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        KioskProductLandscapeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the holder's fields drops its references to the row's views once the binding is
        // released.
        target.tvKioskProductCategory = null;
        target.tvKioskProductName = null;
        target.tvKioskProductSalePrice = null;
        target.tvKioskProductPrice = null;
        target.tvKioskProductDiscount = null;
        target.layoutKioskProductDiscount = null;
        target.tvKioskProductStock = null;
        target.ivKioskProductImage = null;
    }
}
