/*
 * Connects the activity's views to its fields and the filter card to filterClicked. The
 * constructor looks up each id in the inflated layout and assigns the eight fields, then attaches
 * a click listener to the filter card. unbind clears those fields, detaches the listener and drops
 * the target.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.global;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class PriceInfoNewGlobalActivity_ViewBinding
        implements Unbinder {
    private PriceInfoNewGlobalActivity target;
    /**
     * Holds the filter card only so unbind can remove its click listener; the card has no field of
     * its own in the activity.
     */
    private View view2;

    public PriceInfoNewGlobalActivity_ViewBinding(PriceInfoNewGlobalActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is missing from the layout or has the wrong
        // type, and the quoted text names the field.
        target.rvPriceInfo = Utils.findRequiredViewAsType(source, R.id.rvPriceInfo, "field 'rvPriceInfo'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // layoutLoading and layoutEmpty are used only as plain View objects, so they need no cast.
        target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
        target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
        target.ivEmptyImage = Utils.findRequiredViewAsType(source, R.id.ivEmptyImage, "field 'ivEmptyImage'", ImageView.class);
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
        view2 = Utils.findRequiredView(source, R.id.cvFilter, "method 'filterClicked'");
        // The debouncing listener drops a second tap that arrives before the first is handled, so
        // one tap starts only one country fetch or one sheet.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PriceInfoNewGlobalActivity target = this.target;
        // A second unbind throws here, because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPriceInfo = null;
        target.toolbar = null;
        target.layoutLoading = null;
        target.swipeRefreshLayout = null;
        target.layoutEmpty = null;
        target.tvEmptyMessage = null;
        target.ivEmptyImage = null;
        target.tvFilter = null;

        view2.setOnClickListener(null);
        view2 = null;
    }
}
