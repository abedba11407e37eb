/*
 * Fills the adapter ViewHolder's five view fields from an inflated row and clears them again on
 * unbind. ButterKnife.bind in the ViewHolder constructor is what creates this binding.
 */
package com.quatalia.farmerapps.ui.emoney.history.merchant_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MerchantHistoryTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MerchantHistoryTransactionAdapter.ViewHolder target;

    public MerchantHistoryTransactionAdapter$ViewHolder_ViewBinding(MerchantHistoryTransactionAdapter.ViewHolder target, View source) {
        this.target = target;

        // The field tvName maps to the id tvNames. The quoted text only names the field in the
        // exception thrown when a view is missing or has another type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvNames, "field 'tvName'", TextView.class);
        target.tvTransaction = Utils.findRequiredViewAsType(source, R.id.tvTransaction, "field 'tvTransaction'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.icInfo = Utils.findRequiredViewAsType(source, R.id.icInfo, "field 'icInfo'", ImageView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        MerchantHistoryTransactionAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of nulling the fields twice.
        this.target = null;

        target.tvName = null;
        target.tvTransaction = null;
        target.tvDate = null;
        target.icInfo = null;
        target.tvAmount = null;
    }
}
