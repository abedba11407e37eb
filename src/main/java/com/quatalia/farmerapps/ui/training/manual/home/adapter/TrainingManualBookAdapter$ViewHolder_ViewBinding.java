/*
 * Binds the eight view fields of a TrainingManualBookAdapter.ViewHolder to child views of a row
 * and later clears them. The constructor looks up each id under the source view and writes the
 * result straight into the holder's package-private fields. unbind nulls the same fields and drops
 * the stored holder, so each binding can be cleared only once.
 */
package com.quatalia.farmerapps.ui.training.manual.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TrainingManualBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrainingManualBookAdapter.ViewHolder target;

  public TrainingManualBookAdapter$ViewHolder_ViewBinding(TrainingManualBookAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent or
    // the view is not of the given class; layTag, ivAddBookmark and loadingBookmark use
    // findRequiredView and stay plain View.
    target.ivBookImage = Utils.findRequiredViewAsType(source, R.id.ivBookImage, "field 'ivBookImage'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.layTag = Utils.findRequiredView(source, R.id.layTag, "field 'layTag'");
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tvBookName, "field 'tvBookName'", TextView.class);
    target.tvBookCategory = Utils.findRequiredViewAsType(source, R.id.tvBookCategory, "field 'tvBookCategory'", TextView.class);
    target.ivAddBookmark = Utils.findRequiredView(source, R.id.ivAddBookmark, "field 'ivAddBookmark'");
    target.loadingBookmark = Utils.findRequiredView(source, R.id.loadingBookmark, "field 'loadingBookmark'");
  }

  @Override
  public void unbind() {
    TrainingManualBookAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBookImage = null;
    target.ivTag = null;
    target.tvTag = null;
    target.layTag = null;
    target.tvBookName = null;
    target.tvBookCategory = null;
    target.ivAddBookmark = null;
    target.loadingBookmark = null;
  }
}
