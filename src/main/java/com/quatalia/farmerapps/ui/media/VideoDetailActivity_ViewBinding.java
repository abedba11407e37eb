/*
 * Connects the view fields and click handlers of VideoDetailActivity to views found by id under a
 * source view, and later clears them again. The constructor looks up each required view, stores it
 * on the target, and hooks the love and share images to the activity's like() and share() methods.
 * unbind() reverses all of this. It may run only once per binding, because a second call throws.
 */
package com.quatalia.farmerapps.ui.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideoDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set back to null by unbind(), which also marks the binding as cleared.
     */
    private VideoDetailActivity target;
    /**
     * Kept here because unbind() nulls target.img_love before it removes the listener, so it needs
     * its own reference to the view.
     */
    private View imgLoveView;
    private View imgShareView;

    public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mContainer = Utils.findRequiredView(source, R.id.main_container, "field 'mContainer'");
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_message_text, "field 'mTxtTitle'", TextView.class);
        target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_message_date, "field 'mTxtDate'", TextView.class);
        target.mTxtContent = Utils.findRequiredViewAsType(source, R.id.txt_detail_message, "field 'mTxtContent'", TextView.class);
        target.tv_view = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tv_view'", TextView.class);
        target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
        target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
        // The description names both the field and the method, so the error for a missing view
        // says what needed it.
        view = Utils.findRequiredView(source, R.id.img_love, "field 'img_love' and method 'like'");
        target.img_love = Utils.castView(view, R.id.img_love, "field 'img_love'", ImageView.class);
        imgLoveView = view;
        // ButterKnife's debouncing listener ignores further clicks until its reset runs on the
        // main thread, so a quick double tap calls like() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.like();
            }
        });
        target.youtube_player_view = Utils.findRequiredViewAsType(source, R.id.youtube_player_view, "field 'youtube_player_view'", YouTubePlayerView.class);
        target.lyStatus = Utils.findRequiredViewAsType(source,R.id.lyStatus,"field 'lyStatus'",LinearLayout.class);
        target.readStatus = Utils.findRequiredViewAsType(source,R.id.readStatus,"field 'readStatus'",TextView.class);
        // The share image is looked up only for its click handler, so the activity gets no field
        // for it.
        view = Utils.findRequiredView(source, R.id.img_share, "method 'share'");
        imgShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
    }

    @Override
    public void unbind() {
        VideoDetailActivity target = this.target;
        // A second unbind() lands here, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mContainer = null;
        target.mTxtTitle = null;
        target.mTxtDate = null;
        target.mTxtContent = null;
        target.tv_view = null;
        target.tv_like = null;
        target.tv_share = null;
        target.img_love = null;
        target.youtube_player_view = null;
        target.lyStatus = null;
        target.readStatus = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        imgLoveView.setOnClickListener(null);
        imgLoveView = null;
        imgShareView.setOnClickListener(null);
        imgShareView = null;
    }
}
