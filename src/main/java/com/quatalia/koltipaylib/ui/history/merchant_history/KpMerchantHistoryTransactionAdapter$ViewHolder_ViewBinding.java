/*
 * Looks up the five views of one merchant history row and stores them in that row's holder. unbind
 * nulls those fields and its own target, so it can succeed only once per binding.
 */
package com.quatalia.koltipaylib.ui.history.merchant_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMerchantHistoryTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private KpMerchantHistoryTransactionAdapter.ViewHolder target;

    public KpMerchantHistoryTransactionAdapter$ViewHolder_ViewBinding(KpMerchantHistoryTransactionAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup searches under the given row view rather than the whole screen, so ids such
        // as tv_date can repeat in every row without clashing. Any missing or wrongly typed view
        // makes creation of the holder throw.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTransaction = Utils.findRequiredViewAsType(source, R.id.tv_transaction, "field 'tvTransaction'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.icInfo = Utils.findRequiredViewAsType(source, R.id.ic_info, "field 'icInfo'", ImageView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        KpMerchantHistoryTransactionAdapter.ViewHolder target = this.target;
        // A second call throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTransaction = null;
        target.tvDate = null;
        target.icInfo = null;
        target.tvAmount = null;
    }
}
