/*
 * Fills the five view fields of a video row holder by looking each one up by id under the given
 * root view, and later clears them again. The constructor fails with an exception if any view is
 * missing or has another type. Clearing the target first means unbind can run only once: a second
 * call finds the target null and throws.
 */
package com.quatalia.farmerapps.ui.medianew.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MediaNewVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MediaNewVideoAdapter.ViewHolder target;

  public MediaNewVideoAdapter$ViewHolder_ViewBinding(MediaNewVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    target.tvVideoDate = Utils.findRequiredViewAsType(source, R.id.tvVideoDate, "field 'tvVideoDate'", TextView.class);
    target.ivVideoImage = Utils.findRequiredViewAsType(source, R.id.ivVideoImage, "field 'ivVideoImage'", ImageView.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.ivVideoPlay, "field 'ivVideoPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    MediaNewVideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before the fields are nulled is what makes a repeated unbind throw.
    this.target = null;

    target.tvTag = null;
    target.tvVideoTitle = null;
    target.tvVideoDate = null;
    target.ivVideoImage = null;
    target.ivVideoPlay = null;
  }
}
