/*
 * Connects the seven ButterKnife-annotated view fields of GardenProfileActivity to views in the
 * given root. The constructor looks each one up by id and casts it to the declared type, failing
 * at once if a required view is absent, so a layout without any of these ids cannot be bound.
 * unbind nulls the target reference first and then every field; the null target marks the binding
 * as cleared, so a second unbind throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.garden_profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class GardenProfileActivity_ViewBinding implements Unbinder {
  private GardenProfileActivity target;

  @UiThread
  public GardenProfileActivity_ViewBinding(GardenProfileActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", CoordinatorLayout.class);
    // The list field is bound to the list_agent id.
    target.mListGarden = Utils.findRequiredViewAsType(source, R.id.list_agent, "field 'mListGarden'", LinearLayout.class);
    target.mBsToggle = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_toggle, "field 'mBsToggle'", LinearLayout.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'mLoader'", ProgressBar.class);
    target.mLayEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'mLayEmpty'", LinearLayout.class);
    target.mLblMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'mLblMessage'", TextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GardenProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mListGarden = null;
    target.mBsToggle = null;
    target.mLoader = null;
    target.mLayEmpty = null;
    target.mLblMessage = null;
    target.mIvMessage = null;
  }
}
