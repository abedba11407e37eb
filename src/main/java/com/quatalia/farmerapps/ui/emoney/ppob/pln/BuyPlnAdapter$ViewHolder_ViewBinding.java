/*
 * Binds the nominal label, price label and card of a PLN product row to the holder's fields by id,
 * and clears them again on unbind. The holder's own constructor runs this through
 * ButterKnife.bind.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pln;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class BuyPlnAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BuyPlnAdapter.ViewHolder target;

    public BuyPlnAdapter$ViewHolder_ViewBinding(BuyPlnAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvNominal = Utils.findRequiredViewAsType(source, R.id.tvNominal, "field 'tvNominal'",
                TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'",
                CardView.class);
    }
    @Override
    public void unbind() {
        BuyPlnAdapter.ViewHolder target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNominal = null;
        target.tvPrice = null;
        target.cardView = null;
    }
}
