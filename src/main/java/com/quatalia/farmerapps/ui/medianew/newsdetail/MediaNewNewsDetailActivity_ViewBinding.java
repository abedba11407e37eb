/*
 * Copies the news detail screen's views into the activity's fields and wires the like and share
 * icons to the activity's likeClicked and share methods, then undoes both on unbind. The
 * constructor resolves each view by id inside source with ButterKnife's required lookups, which
 * throw when an id is missing or the view has a different type, so a layout change shows up as a
 * crash at bind time. The two clickable views are also kept in this object's own fields because
 * unbind has to detach their listeners after the activity's fields are nulled. unbind can run only
 * once; a second call throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.medianew.newsdetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quatalia.farmcloud.R;

public class MediaNewNewsDetailActivity_ViewBinding implements Unbinder {
  private MediaNewNewsDetailActivity target;

  /**
   * Same view as target.ivNewsShare, kept here so unbind can still reach it after that field is
   * nulled.
   */
  private View ivNewsShareView;

  private View ivNewsLikeView;

  /**
   * source is the root searched for every id; the quoted strings only label the field or method in
   * the error raised when a lookup fails.
   */
  public MediaNewNewsDetailActivity_ViewBinding(final MediaNewNewsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tvNewsTitle, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsDate = Utils.findRequiredViewAsType(source, R.id.tvNewsDate, "field 'tvNewsDate'", TextView.class);
    target.tvNewsLikeCount = Utils.findRequiredViewAsType(source, R.id.tvNewsLikeCount, "field 'tvNewsLikeCount'", TextView.class);
    target.tvNewsContent = Utils.findRequiredViewAsType(source, R.id.tvNewsContent, "field 'tvNewsContent'", TextView.class);
    target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.ivNewsImage, "field 'ivNewsImage'", ImageView.class);
    // Looked up as a plain View first because the same reference is cast into the field, stored
    // for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.ivNewsLike, "field 'ivNewsLike' and method 'likeClicked'");
    target.ivNewsLike = Utils.castView(view, R.id.ivNewsLike, "field 'ivNewsLike'", ImageView.class);
    ivNewsLikeView = view;
    // ButterKnife's debouncing listener, so a burst of taps does not call likeClicked several
    // times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.likeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNewsShare, "field 'ivNewsShare' and method 'share'");
    target.ivNewsShare = Utils.castView(view, R.id.ivNewsShare, "field 'ivNewsShare'", ImageView.class);
    ivNewsShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    target.dotShare = Utils.findRequiredViewAsType(source, R.id.dotShare, "field 'dotShare'", ImageView.class);
    target.tvNewsShareCount = Utils.findRequiredViewAsType(source, R.id.tvNewsShareCount, "field 'tvNewsShareCount'", TextView.class);
    target.layContainer = Utils.findRequiredView(source, R.id.layContainer, "field 'layContainer'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.shimmer = Utils.findRequiredViewAsType(source, R.id.shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", NestedScrollView.class);
    target.shimmerLike = Utils.findRequiredViewAsType(source, R.id.shimmerLike, "field 'shimmerLike'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    MediaNewNewsDetailActivity target = this.target;
    // Reading and clearing the target first makes a repeated unbind fail here instead of nulling
    // the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTag = null;
    target.tvNewsTitle = null;
    target.tvNewsDate = null;
    target.tvNewsLikeCount = null;
    target.tvNewsContent = null;
    target.ivNewsImage = null;
    target.ivNewsLike = null;
    target.ivNewsShare = null;
    target.dotShare = null;
    target.tvNewsShareCount = null;
    target.layContainer = null;
    target.webView = null;
    target.shimmer = null;
    target.content = null;
    target.shimmerLike = null;

    ivNewsLikeView.setOnClickListener(null);
    ivNewsLikeView = null;
    ivNewsShareView.setOnClickListener(null);
    ivNewsShareView = null;
  }
}
