/*
 * Connects the fragment's six view fields to views found by id inside the given root view, and
 * clears them again on unbind. The constructor fills every field at once, so the fragment may use
 * its views right after binding. The object keeps the fragment as its target until unbind. unbind
 * sets each view field back to null so the fragment no longer holds its views.
 */
package com.quatalia.farmerapps.ui.gpnsr.list_notification;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quatalia.farmcloud.R;

public class ListNotificationGpnsrFragment_ViewBinding implements Unbinder {

    private ListNotificationGpnsrFragment target;

    @UiThread
    public ListNotificationGpnsrFragment_ViewBinding(ListNotificationGpnsrFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted field name is only used in that error message.
        target.myRecycleView = Utils.findRequiredViewAsType(source, R.id.myRecycleView, "field 'myRecycleView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.shimmer = Utils.findRequiredViewAsType(source, R.id.shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
        target.lyContent = Utils.findRequiredViewAsType(source, R.id.lyContent, "field 'lyContent'", LinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dash_container, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.lyEmpty = Utils.findRequiredViewAsType(source, R.id.lyEmpty, "field 'lyEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListNotificationGpnsrFragment target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated call fails at the check above
        // instead of clearing the fields twice.
        this.target = null;

        target.myRecycleView = null;
        target.toolbar = null;
        target.shimmer = null;
        target.lyContent = null;
        target.mRefreshLayout = null;
        target.lyEmpty = null;
    }
}
