/*
 * Binds the video list screen's toolbar, RecyclerView and loading and empty layouts into
 * MediaNewVideoActivity's fields, and clears them again on unbind. Each lookup is required, so a
 * layout missing one of these ids fails at bind time; layoutLoading and layoutEmpty stay plain
 * Views. unbind works only once: the target reference is cleared, and a second call throws
 * IllegalStateException.
 */
package com.quatalia.farmerapps.ui.medianew.video;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MediaNewVideoActivity_ViewBinding implements Unbinder {
  private MediaNewVideoActivity target;

  public MediaNewVideoActivity_ViewBinding(MediaNewVideoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
  }

  @Override
  public void unbind() {
    MediaNewVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvVideo = null;
    target.layoutLoading = null;
    target.layoutEmpty = null;
  }
}
