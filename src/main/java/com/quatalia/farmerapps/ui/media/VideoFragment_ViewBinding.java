/*
 * Binds VideoFragment's five view fields from a root view and routes debounced clicks on the
 * reload icon to loadMore(). Unbind clears the fields and that listener, and may run only once per
 * instance.
 */
package com.quatalia.farmerapps.ui.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class VideoFragment_ViewBinding implements Unbinder {
    private VideoFragment target;

    /**
     * Kept so unbind can still reach the reload icon after target.ivReload has been set to null.
     */
    private View reloadView;

    public VideoFragment_ViewBinding(final VideoFragment target, View source) {
        this.target = target;

        View view;
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
        // One lookup serves both the ivReload field and the loadMore click handler. Required
        // lookups throw if an id is absent from source.
        view = Utils.findRequiredView(source, R.id.ivReload, "field 'ivReload' and method 'loadMore'");
        target.ivReload = Utils.castView(view, R.id.ivReload, "field 'ivReload'", ImageView.class);
        reloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loadMore();
            }
        });
        target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
        target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
        target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cvSearch, "field 'cvSearch'", CardView.class);
    }

    @Override
    public void unbind() {
        VideoFragment target = this.target;
        // A repeated unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.ivReload = null;
        target.rvVideo = null;
        target.layEmpty = null;
        target.cvSearch = null;

        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
