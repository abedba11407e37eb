/*
 * Fills and clears the three view fields of the mobile postpaid row holder. The constructor looks
 * each one up in the given row view by resource id, and unbind nulls them so the holder no longer
 * keeps the views.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class PpobMobilePostpaidAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PpobMobilePostpaidAdapter$ViewHolder target;

    public PpobMobilePostpaidAdapter$ViewHolder_ViewBinding(PpobMobilePostpaidAdapter$ViewHolder target,
                                                            View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row or the view is of
        // another type, and names the field in the message.
        target.tvNominal = Utils.findRequiredViewAsType(source, R.id.tvNominal, "field 'tvNominal'",
                TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'",
                CardView.class);
    }
    @Override
    public void unbind() {
        PpobMobilePostpaidAdapter$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNominal = null;
        target.tvPrice = null;
        target.cardView = null;
    }
}
