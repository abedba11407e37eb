/*
 * Finds the fragment's five views by id inside a given root view and stores them in the fragment's
 * fields; unbind clears them again. Each lookup is the required kind, which throws if the layout
 * lacks the id, and the description string passed with it names the field in that error. Fields
 * must stay non-private so this class can write them. A binder can be unbound only once: target
 * becomes null, and a second unbind throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.kiosknew.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class KioskProductFragment_ViewBinding implements Unbinder {
    private KioskProductFragment target;

    public KioskProductFragment_ViewBinding(KioskProductFragment target, View source) {
        this.target = target;

        // The AsType variant also casts the found view to RecyclerView, so a view of another class
        // under this id fails here rather than at first use.
        target.rvKioskProduct = Utils.findRequiredViewAsType(source, R.id.rvKioskProduct, "field 'rvKioskProduct'", RecyclerView.class);
        target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rvFilter, "field 'rvFilter'", RecyclerView.class);
        target.layoutFilter = Utils.findRequiredView(source, R.id.layoutFilter, "field 'layoutFilter'");
        target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
        target.layoutFilterLoading = Utils.findRequiredView(source, R.id.layoutFilterLoading, "field 'layoutFilterLoading'");
    }

    @Override
    public void unbind() {
        KioskProductFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvKioskProduct = null;
        target.rvFilter = null;
        target.layoutFilter = null;
        target.layoutLoading = null;
        target.layoutFilterLoading = null;
    }
}
