/*
 * Connects the three views of the member history v2 screen to the activity's fields and routes
 * taps on the filter icon to showFilter. unbind reverses both and can succeed only once.
 */
package com.quatalia.koltipaylib.ui.history_v2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberHistoryTransactionActivityv2_ViewBinding implements Unbinder {
    private KpMemberHistoryTransactionActivityv2 target;

    private View showFilterView;

    public KpMemberHistoryTransactionActivityv2_ViewBinding(KpMemberHistoryTransactionActivityv2 target, View source) {
        this.target = target;

        // Every lookup is required; a missing id or a view of the wrong type throws here, and the
        // quoted text names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.noTransaction = Utils.findRequiredViewAsType(source, R.id.no_transaction, "field 'noTransaction'", LinearLayout.class);
        target.tvDateRange = Utils.findRequiredViewAsType(source, R.id.tv_date_range, "field 'tvDateRange'", TextView.class);
        View view;
        // The filter icon is only clicked, never stored in the activity, so an untyped lookup is
        // enough; it is kept here so that unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.ic_filter, "method 'showFilter'");
        showFilterView = view;
        // The debouncing listener drops a tap that arrives while an earlier one is still being
        // handled, so a quick double tap opens one sheet, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showFilter();
            }
        });
    }

    @Override
    public void unbind() {
        KpMemberHistoryTransactionActivityv2 target = this.target;
        // A second call throws, because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.noTransaction = null;
        target.tvDateRange = null;

        // Removing the click listener stops the view from keeping a reference to the activity
        // through the anonymous class.
        showFilterView.setOnClickListener(null);
        showFilterView = null;
    }
}
