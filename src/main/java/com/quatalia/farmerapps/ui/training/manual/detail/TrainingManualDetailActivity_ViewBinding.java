/*
 * Connects TrainingManualDetailActivity's fields to views in an inflated layout, routes some
 * clicks to its methods, and undoes all of it on unbind. The constructor looks up each view by id
 * in source and writes it straight into the activity's fields, so those fields must be visible to
 * this package. Three views also get click listeners: the download text and the download icon both
 * call download(), and the start button calls start(). Those three views are kept in fields here
 * so unbind() can detach their listeners after it nulls the activity's fields.
 */
package com.quatalia.farmerapps.ui.training.manual.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class TrainingManualDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), where a null value means the bindings were already cleared.
   */
  private TrainingManualDetailActivity target;

  /**
   * Kept only so unbind() can remove the click listener attached in the constructor.
   */
  private View tvDownloadView;

  private View ivDownloadView;

  private View btnStartView;

  public TrainingManualDetailActivity_ViewBinding(TrainingManualDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is missing from the
    // layout or has the wrong view type, so a layout change fails here at bind time instead of as
    // a later null.
    target.ivBookImage = Utils.findRequiredViewAsType(source, R.id.ivBookImage, "field 'ivBookImage'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.layTag = Utils.findRequiredView(source, R.id.layTag, "field 'layTag'");
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tvBookName, "field 'tvBookName'", TextView.class);
    target.tvBookCategory = Utils.findRequiredViewAsType(source, R.id.tvBookCategory, "field 'tvBookCategory'", TextView.class);
    // The view is fetched untyped first, so one reference can be cast for the field and also
    // stored for listener removal.
    View view = Utils.findRequiredView(source, R.id.tvDownload, "field 'tvDownload' and method 'download'");
    target.tvDownload = Utils.castView(view, R.id.tvDownload, "field 'tvDownload'", TextView.class);
    tvDownloadView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // does not call download() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
    target.tvDownloadProgress = Utils.findRequiredViewAsType(source, R.id.tvDownloadProgress, "field 'tvDownloadProgress'", TextView.class);
    // Reuses the view variable; the icon and the text above both trigger the same download() call.
    view = Utils.findRequiredView(source, R.id.ivDownload, "field 'ivDownload' and method 'download'");
    target.ivDownload = Utils.castView(view, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
    ivDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download();
      }
    });
    target.tvBookTitle = Utils.findRequiredViewAsType(source, R.id.tvBookTitle, "field 'tvBookTitle'", TextView.class);
    target.tvBookDescription = Utils.findRequiredViewAsType(source, R.id.tvBookDescription, "field 'tvBookDescription'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layProgress = Utils.findRequiredView(source, R.id.layProgress, "field 'layProgress'");
    target.layScroll = Utils.findRequiredView(source, R.id.layScroll, "field 'layScroll'");
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'start'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", Button.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loadingBookmark = Utils.findRequiredView(source, R.id.loadingBookmark, "field 'loadingBookmark'");
  }

  @Override
  public void unbind() {
    TrainingManualDetailActivity target = this.target;
    // A second unbind() call fails here instead of clearing state again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBookImage = null;
    target.ivTag = null;
    target.tvTag = null;
    target.layTag = null;
    target.tvBookName = null;
    target.tvBookCategory = null;
    target.tvDownload = null;
    target.tvDownloadProgress = null;
    target.ivDownload = null;
    target.tvBookTitle = null;
    target.tvBookDescription = null;
    target.toolbar = null;
    target.layProgress = null;
    target.layScroll = null;
    target.btnStart = null;
    target.swipeRefreshLayout = null;
    target.loadingBookmark = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // holding a reference back to it.
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
    ivDownloadView.setOnClickListener(null);
    ivDownloadView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
