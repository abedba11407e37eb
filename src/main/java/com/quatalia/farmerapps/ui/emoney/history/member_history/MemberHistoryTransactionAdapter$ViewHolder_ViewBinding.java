/*
 * Binds the five views of a transaction row into MemberHistoryTransactionAdapter.ViewHolder and
 * clears them on unbind. Each lookup is required, so a missing id or a wrong view type fails when
 * the holder is constructed.
 */
package com.quatalia.farmerapps.ui.emoney.history.member_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MemberHistoryTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MemberHistoryTransactionAdapter.ViewHolder target;

    public MemberHistoryTransactionAdapter$ViewHolder_ViewBinding(MemberHistoryTransactionAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // The field tvName is looked up under R.id.tvNames; the layout id and the field name
        // differ.
        viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tvNames, "field 'tvName'", TextView.class);
        viewHolder.tvTransaction = Utils.findRequiredViewAsType(view, R.id.tvTransaction, "field 'tvTransaction'", TextView.class);
        viewHolder.tvDate = Utils.findRequiredViewAsType(view, R.id.tvDate, "field 'tvDate'", TextView.class);
        // icInfo is an ImageView, and the adapter sets its background to the plus or minus icon.
        viewHolder.icInfo = Utils.findRequiredViewAsType(view, R.id.icInfo, "field 'icInfo'", ImageView.class);
        viewHolder.tvAmount = Utils.findRequiredViewAsType(view, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MemberHistoryTransactionAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tvName = null;
            viewHolder.tvTransaction = null;
            viewHolder.tvDate = null;
            viewHolder.icInfo = null;
            viewHolder.tvAmount = null;
            return;
        }
        // A second unbind ends here because the first one nulled target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
