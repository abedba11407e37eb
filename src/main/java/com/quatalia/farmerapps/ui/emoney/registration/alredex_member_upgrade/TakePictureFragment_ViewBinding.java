/*
 * Connects the capturePictureSnapshot view's click to TakePictureFragment.takePicture through a
 * debouncing listener, so a fast double tap triggers only one capture. unbind removes that
 * listener and drops the fragment reference, and a second unbind throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TakePictureFragment_ViewBinding implements Unbinder {
  private TakePictureFragment target;

  private View captureView;

  @UiThread
  public TakePictureFragment_ViewBinding(final TakePictureFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the inflated layout has no capturePictureSnapshot view.
    view = Utils.findRequiredView(source, R.id.capturePictureSnapshot, "method 'takePicture'");
    captureView =
        view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePicture();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    captureView.setOnClickListener(null);
    captureView =
      null;
  }
}
