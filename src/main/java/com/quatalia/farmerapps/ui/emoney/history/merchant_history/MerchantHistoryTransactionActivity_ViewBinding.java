/*
 * Binds MerchantHistoryTransactionActivity's two view fields by looking each id up in the source
 * view and casting it. It fails if either view is missing or has the wrong type. unbind nulls
 * those fields and may run only once.
 */
package com.quatalia.farmerapps.ui.emoney.history.merchant_history;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MerchantHistoryTransactionActivity_ViewBinding implements Unbinder {
    private MerchantHistoryTransactionActivity target;

    public MerchantHistoryTransactionActivity_ViewBinding(MerchantHistoryTransactionActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.noTransaction = Utils.findRequiredViewAsType(source, R.id.noTransaction, "field 'noTransaction'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MerchantHistoryTransactionActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.noTransaction = null;
    }
}
