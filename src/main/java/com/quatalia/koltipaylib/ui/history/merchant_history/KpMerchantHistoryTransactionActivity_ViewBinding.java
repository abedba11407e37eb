/*
 * Connects the merchant history screen's list and empty-state views to the activity's fields, and
 * unbind clears them again.
 */
package com.quatalia.koltipaylib.ui.history.merchant_history;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMerchantHistoryTransactionActivity_ViewBinding implements Unbinder {
    private KpMerchantHistoryTransactionActivity target;

    public KpMerchantHistoryTransactionActivity_ViewBinding(KpMerchantHistoryTransactionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.noTransaction = Utils.findRequiredViewAsType(source, R.id.no_transaction, "field 'noTransaction'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        KpMerchantHistoryTransactionActivity target = this.target;
        // Because target is nulled on the first call, a second unbind fails loudly instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.noTransaction = null;
    }
}
