/*
 * Connects the detail activity's view fields to views found by id in the given source view, and
 * routes taps on the view button to goToApps through a debouncing listener. unbind undoes this by
 * nulling every field and removing the click listener. It throws IllegalStateException if called a
 * second time. Every lookup is required, so a layout lacking any of these ids fails as soon as the
 * binding is constructed.
 */
package com.quatalia.farmerapps.ui.gpnsr.community.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quatalia.farmcloud.R;

public class GpsnrCommunityDetailActivity_ViewBinding implements Unbinder {
  private GpsnrCommunityDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View viewBtnCommunityView;

  public GpsnrCommunityDetailActivity_ViewBinding(final GpsnrCommunityDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name when the id is missing or the view
    // is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivCommunityPhoto = Utils.findRequiredViewAsType(source, R.id.ivCommunityPhoto, "field 'ivCommunityPhoto'", ImageView.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tvCommunityName, "field 'tvCommunityName'", TextView.class);
    target.tvCommunityDescription = Utils.findRequiredViewAsType(source, R.id.tvCommunityDescription, "field 'tvCommunityDescription'", TextView.class);
    // Found once as a plain View so that the same instance both gets the listener and is cast into
    // the Button field.
    view = Utils.findRequiredView(source, R.id.btnCommunityView, "field 'btnCommunityView' and method 'goToApps'");
    target.btnCommunityView = Utils.castView(view, R.id.btnCommunityView, "field 'btnCommunityView'", Button.class);
    viewBtnCommunityView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches goToApps once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToApps();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.lyEmpty = Utils.findRequiredViewAsType(source, R.id.lyEmpty, "field 'lyEmpty'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ScrollView.class);
    target.shimmer = Utils.findRequiredViewAsType(source, R.id.shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    GpsnrCommunityDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivCommunityPhoto = null;
    target.tvCommunityName = null;
    target.tvCommunityDescription = null;
    target.btnCommunityView = null;
    target.webView = null;
    target.lyEmpty = null;
    target.content = null;
    target.shimmer = null;

    // Removing the listener drops its reference to the activity.
    viewBtnCommunityView.setOnClickListener(null);
    viewBtnCommunityView = null;
  }
}
