/*
 * ButterKnife binder for the view holder above: the constructor looks up its required text view in
 * the source view, and unbind reports the bindings as already cleared.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.pln;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpBuyPlnAdapter$ViewHolder_ViewBinding implements Unbinder {

    public KpBuyPlnAdapter$ViewHolder_ViewBinding(KpBuyPlnAdapter$ViewHolder target, View source) {
        // findRequiredViewAsType throws when the id is absent from the source view or the view
        // found is not a TextView.
        TextView tvNominal = Utils.findRequiredViewAsType(source, R.id.F9, "field 'tvNominal'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
