/*
 * Binds AoStatusActivity's view fields to views found by id under a given root view, and clears
 * them again on unbind.
 */
package com.quatalia.farmerapps.ui.ao_status;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class AoStatusActivity_ViewBinding implements Unbinder {
  private AoStatusActivity target;

  /**
   * Each lookup fails with an error naming the field if the id is missing or the view has another
   * type, so the layout must contain all six views.
   */
  public AoStatusActivity_ViewBinding(AoStatusActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", RelativeLayout.class);
    target.rvAo = Utils.findRequiredViewAsType(source, R.id.rvAo, "field 'rvAo'", RecyclerView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'mLoader'", ProgressBar.class);
    target.layEmptyList = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmptyList'", LinearLayout.class);
    target.mLblMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'mLblMessage'", TextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
  }

  @Override
  public void unbind() {
    AoStatusActivity target = this.target;
    // A second unbind throws rather than silently succeeding, because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mContainer = null;
    target.rvAo = null;
    target.mLoader = null;
    target.layEmptyList = null;
    target.mLblMessage = null;
    target.mIvMessage = null;
  }
}
