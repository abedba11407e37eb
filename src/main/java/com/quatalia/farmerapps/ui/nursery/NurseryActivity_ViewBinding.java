/*
 * Finds the back-arrow ImageView in the given root view, stores it in the NurseryActivity, and
 * clears it on unbind. A second unbind finds target null and throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.nursery;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class NurseryActivity_ViewBinding implements Unbinder {
  private NurseryActivity target;

  @UiThread
  public NurseryActivity_ViewBinding(NurseryActivity target, View source) {
    this.target = target;

    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_arrow_back, "field 'mBtnBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NurseryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
  }
}
