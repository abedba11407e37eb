/*
 * Assigns NewsDetailActivity's bound view fields and click methods from views found under a root
 * view. Every lookup is a required one, so a layout missing any of these ids fails at
 * construction. ivReload, img_love and img_share get debouncing click listeners that call
 * loadMore, like and share. Those three views are kept so that unbind can remove their listeners.
 * unbind nulls every bound field and may run only once.
 */
package com.quatalia.farmerapps.ui.news_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is how a second unbind is detected.
     */
    private NewsDetailActivity target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View reloadView;
    private View loveView;
    private View shareView;

    public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mContainer = Utils.findRequiredView(source, R.id.main_container, "field 'mContainer'");

        target.mListNews = Utils.findRequiredViewAsType(source, R.id.list_related, "field 'mListNews'", LinearLayout.class);
        target.mTxtTitle2 = Utils.findRequiredViewAsType(source, R.id.txt_message_text_2, "field 'mTxtTitle2'", TextView.class);
        target.mTxtDate2 = Utils.findRequiredViewAsType(source, R.id.txt_message_date_2, "field 'mTxtDate2'", TextView.class);
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.txt_news_image, "field 'mImgCover'", ImageView.class);

        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_message_text, "field 'mTxtTitle'", TextView.class);
        target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_message_date, "field 'mTxtDate'", TextView.class);
        target.mTxtContent = Utils.findRequiredViewAsType(source, R.id.txt_detail_message, "field 'mTxtContent'", TextView.class);

        // ivReload is both a field and a click target, so it is found once, cast for the field,
        // and then given the listener.
        View view = Utils.findRequiredView(source, R.id.ivReload, "field 'ivReload' and method 'loadMore'");
        target.ivReload = Utils.castView(view, R.id.ivReload, "field 'ivReload'", ImageView.class);
        reloadView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap does not advance
        // the page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loadMore();
            }
        });

        target.lyCentral = Utils.findRequiredViewAsType(source, R.id.lyCentral, "field 'lyCentral'", LinearLayout.class);
        target.lyTrace = Utils.findRequiredViewAsType(source, R.id.lyTrace, "field 'lyTrace'", LinearLayout.class);
        target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
        target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);

        View view1 = Utils.findRequiredView(source, R.id.img_love, "field 'img_love' and method 'like'");
        target.img_love = Utils.castView(view1, R.id.img_love, "field 'img_love'", ImageView.class);
        loveView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.like();
            }
        });

        target.lyStatus = Utils.findRequiredViewAsType(source, R.id.lyStatus, "field 'lyStatus'", LinearLayout.class);
        target.readStatus = Utils.findRequiredViewAsType(source, R.id.readStatus, "field 'readStatus'", TextView.class);

        // img_share has a click handler but no field, so it is only looked up and never assigned
        // to the target.
        View view2 = Utils.findRequiredView(source, R.id.img_share, "method 'share'");
        shareView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share();
            }
        });
    }

    @Override
    public void unbind() {
        NewsDetailActivity target = this.target;

        // A second unbind throws instead of touching fields that are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first so the binding no longer refers to the activity; the fields below are
        // nulled through the local copy.
        this.target = null;
        target.toolbar = null;
        target.mContainer = null;

        target.mListNews = null;
        target.mTxtTitle2 = null;
        target.mTxtDate2 = null;
        target.mImgCover = null;

        target.mTxtTitle = null;
        target.mTxtDate = null;
        target.mTxtContent = null;
        target.ivReload = null;
        target.lyCentral = null;
        target.lyTrace = null;
        target.tv_like = null;
        target.tv_share = null;

        target.img_love = null;

        target.lyStatus = null;
        target.readStatus = null;

        // Removing the listeners stops these views from calling into the activity after unbinding.
        reloadView.setOnClickListener(null);
        reloadView = null;
        loveView.setOnClickListener(null);
        loveView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
