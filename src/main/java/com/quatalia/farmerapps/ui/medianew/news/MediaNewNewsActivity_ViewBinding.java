/*
 * Looks up MediaNewNewsActivity's toolbar, list, loading and empty views from a root view and
 * stores them on the activity. Unbind nulls them and throws if called a second time on the same
 * instance.
 */
package com.quatalia.farmerapps.ui.medianew.news;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MediaNewNewsActivity_ViewBinding implements Unbinder {
    private MediaNewNewsActivity target;

    public MediaNewNewsActivity_ViewBinding(MediaNewNewsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rvNews, "field 'rvNews'", RecyclerView.class);
        // The loading and empty layouts are bound as plain View, so their concrete layout type
        // does not matter here.
        target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
        target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    }

    @Override
    public void unbind() {
        MediaNewNewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvNews = null;
        target.layoutLoading = null;
        target.layoutEmpty = null;
    }
}
