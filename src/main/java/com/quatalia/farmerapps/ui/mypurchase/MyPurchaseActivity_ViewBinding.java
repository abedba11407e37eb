/*
 * Binds the purchase screen's views with Butter Knife. The constructor finds each required view by
 * id and stores it in the activity's fields. Only the period label gets a click handler, which
 * calls changePeriod(). unbind nulls every field, removes that handler, and throws if it is called
 * a second time.
 */
package com.quatalia.farmerapps.ui.mypurchase;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class MyPurchaseActivity_ViewBinding implements Unbinder {
    private MyPurchaseActivity target;

    /**
     * Kept only so unbind can remove the click listener from the period label.
     */
    private View viewTvChangePeriod;

    public MyPurchaseActivity_ViewBinding(final MyPurchaseActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted field description if the id is missing from the
        // layout or has the wrong view type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvTransaction = Utils.findRequiredViewAsType(source, R.id.rvTransaction, "field 'rvTransaction'", RecyclerView.class);
        target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
        view = Utils.findRequiredView(source, R.id.tvChangePeriod, "field 'tvChangePeriod' and method 'changePeriod'");
        target.tvChangePeriod = Utils.castView(view, R.id.tvChangePeriod, "field 'tvChangePeriod'", TextView.class);
        viewTvChangePeriod = view;
        // The debouncing listener drops a click that lands before the previous one is handled, so
        // only one period picker opens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePeriod();
            }
        });
        target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rvFilter, "field 'rvFilter'", RecyclerView.class);
        target.layoutFilter = Utils.findRequiredView(source, R.id.layoutFilter, "field 'layoutFilter'");
        target.layoutFilterLoading = Utils.findRequiredView(source, R.id.layoutFilterLoading, "field 'layoutFilterLoading'");
        target.layoutNoData = Utils.findRequiredView(source, R.id.layoutNoData, "field 'layoutNoData'");
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyPurchaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a later unbind call throw.
        this.target = null;

        target.toolbar = null;
        target.rvTransaction = null;
        target.layoutLoading = null;
        target.tvChangePeriod = null;
        target.rvFilter = null;
        target.layoutFilter = null;
        target.layoutFilterLoading = null;
        target.layoutNoData = null;
        target.swipeRefreshLayout = null;

        viewTvChangePeriod.setOnClickListener(null);
        viewTvChangePeriod = null;
    }
}
