/*
 * Unbinder for the most-read book holder. Its constructor requires an ImageView with id
 * ivBookImage under the source, keeps it only in a local, and then throws a NullPointerException.
 * unbind throws IllegalStateException on every call.
 */
package com.quatalia.farmerapps.ui.training.manual.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TrainingManualBookMostReadedAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TrainingManualBookMostReadedAdapter$ViewHolder_ViewBinding(TrainingManualBookMostReadedAdapter$ViewHolder target,
      View source) {

    ImageView bookImage = Utils.findRequiredViewAsType(source, R.id.ivBookImage, "field 'ivBookImage'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
