/*
 * Looks up the image, loading overlay and delete label inside a picture row and stores them on the
 * adapter's ViewHolder; unbind nulls them again. No click listeners are attached here, so release
 * is just clearing fields.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.add;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MyFarmDalleMexAddPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFarmDalleMexAddPictureAdapter.ViewHolder target;

  public MyFarmDalleMexAddPictureAdapter$ViewHolder_ViewBinding(
      MyFarmDalleMexAddPictureAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    // layoutLoading is looked up without a type check because the holder only needs it as a View
    // for visibility changes.
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFarmDalleMexAddPictureAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.layoutLoading = null;
    target.tvDelete = null;
  }
}
