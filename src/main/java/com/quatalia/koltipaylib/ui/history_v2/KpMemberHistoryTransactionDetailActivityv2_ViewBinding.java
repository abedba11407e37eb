/*
 * The constructor looks up the two required views in source and assigns them to the activity's
 * fields. unbind nulls those fields and drops the target, and a second unbind throws.
 */
package com.quatalia.koltipaylib.ui.history_v2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * ButterKnife view binding for KpMemberHistoryTransactionDetailActivityv2.
 */
public class KpMemberHistoryTransactionDetailActivityv2_ViewBinding implements Unbinder {
    private KpMemberHistoryTransactionDetailActivityv2 target;

    public KpMemberHistoryTransactionDetailActivityv2_ViewBinding(KpMemberHistoryTransactionDetailActivityv2 target, View source) {
        this.target = target;

        // Throws if the view is missing or of the wrong type; the quoted field name is used in
        // that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.noTransaction = Utils.findRequiredViewAsType(source, R.id.noTransaction, "field 'noTransaction'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        KpMemberHistoryTransactionDetailActivityv2 target = this.target;
        // A null target means unbind already ran, so a repeated call fails instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.noTransaction = null;
    }
}
