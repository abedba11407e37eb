/*
 * Connects the four views of a news row holder to its fields. The constructor looks each one up in
 * the row view by id and fails if it is missing or of the wrong type, and unbind clears them
 * again.
 */
package com.quatalia.farmerapps.ui.medianew.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MediaNewNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MediaNewNewsAdapter.ViewHolder target;

  @UiThread
  public MediaNewNewsAdapter$ViewHolder_ViewBinding(MediaNewNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string only names the field in the error raised when the view is absent.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tvNewsTitle, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsDate = Utils.findRequiredViewAsType(source, R.id.tvNewsDate, "field 'tvNewsDate'", TextView.class);
    target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.ivNewsImage, "field 'ivNewsImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaNewNewsAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
    target.tvNewsTitle = null;
    target.tvNewsDate = null;
    target.ivNewsImage = null;
  }
}
