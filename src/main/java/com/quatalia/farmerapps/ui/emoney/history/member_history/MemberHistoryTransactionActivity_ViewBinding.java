/*
 * Binds the history activity's RecyclerView and empty-state LinearLayout through ButterKnife, and
 * clears them on unbind. Both lookups are required: a missing id or a wrong view type fails in the
 * constructor. unbind nulls the activity's fields and the stored target.
 */
package com.quatalia.farmerapps.ui.emoney.history.member_history;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MemberHistoryTransactionActivity_ViewBinding implements Unbinder {
    private MemberHistoryTransactionActivity target;

    public MemberHistoryTransactionActivity_ViewBinding(MemberHistoryTransactionActivity memberHistoryTransactionActivity, View view) {
        this.target = memberHistoryTransactionActivity;
        // The field is named recyclerView but is bound to R.id.recyclerview; the description
        // string is only used in the lookup failure message.
        memberHistoryTransactionActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        memberHistoryTransactionActivity.noTransaction = Utils.findRequiredViewAsType(view, R.id.noTransaction, "field 'noTransaction'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MemberHistoryTransactionActivity memberHistoryTransactionActivity = this.target;
        if (memberHistoryTransactionActivity != null) {
            this.target = null;
            memberHistoryTransactionActivity.recyclerView = null;
            memberHistoryTransactionActivity.noTransaction = null;
            return;
        }
        // Thrown when unbind runs a second time, after target has already been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
