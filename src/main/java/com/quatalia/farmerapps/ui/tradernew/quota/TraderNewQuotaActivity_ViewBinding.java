/*
 * Connects the quota activity's view fields to views found by id inside a source view, and clears
 * them again on unbind. The constructor fills all eight fields. unbind nulls those fields and
 * drops its reference to the activity, so each binding can be cleared only once.
 */
package com.quatalia.farmerapps.ui.tradernew.quota;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TraderNewQuotaActivity_ViewBinding implements Unbinder {
    private TraderNewQuotaActivity target;

    /**
     * Each lookup throws if its id is missing from the source view or the view has the wrong type.
     * The quoted field name is what appears in that error message.
     */
    public TraderNewQuotaActivity_ViewBinding(TraderNewQuotaActivity target, View source) {
        this.target = target;

        target.rvTraderQuota = Utils.findRequiredViewAsType(source, R.id.rvTraderQuota, "field 'rvTraderQuota'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
        target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
        target.layoutTraderQuota = Utils.findRequiredView(source, R.id.layoutTraderQuota, "field 'layoutTraderQuota'");
        target.tvTraderQuotaPeriod = Utils.findRequiredViewAsType(source, R.id.tvTraderQuotaPeriod, "field 'tvTraderQuotaPeriod'", TextView.class);
        target.tvTraderQuota = Utils.findRequiredViewAsType(source, R.id.tvTraderQuota, "field 'tvTraderQuota'", TextView.class);
        target.tvLabelTraderQuota = Utils.findRequiredViewAsType(source, R.id.tvLabelTraderQuota, "field 'tvLabelTraderQuota'", TextView.class);
    }

    @Override
    public void unbind() {
        TraderNewQuotaActivity target = this.target;
        // A second unbind call on the same binding ends up here, because the first call has
        // already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are, so no later call can reach the activity
        // through this binding.
        this.target = null;

        target.rvTraderQuota = null;
        target.toolbar = null;
        target.layoutEmpty = null;
        target.tvEmptyMessage = null;
        target.layoutTraderQuota = null;
        target.tvTraderQuotaPeriod = null;
        target.tvTraderQuota = null;
        target.tvLabelTraderQuota = null;
    }
}
