/*
 * Connects the three ButterKnife-annotated view fields of GardenPolygonActivity to views in the
 * given root. The constructor looks each one up by id and casts it, failing when a required view
 * is missing. unbind nulls the target reference and then each field; because the target is then
 * null, a second unbind throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.garden_polygon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class GardenPolygonActivity_ViewBinding implements Unbinder {
  private GardenPolygonActivity target;

  @UiThread
  public GardenPolygonActivity_ViewBinding(GardenPolygonActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
    target.mListGarden = Utils.findRequiredViewAsType(source, R.id.list_garden, "field 'mListGarden'", LinearLayout.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_arrow_back, "field 'mBtnBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GardenPolygonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mListGarden = null;
    target.mBtnBack = null;
  }
}
