/*
 * Connects the btnFoto view to IdCardPhotoGuideFragment.btnNext through a debouncing click
 * listener, failing if the view is missing. unbind removes the listener and throws on a second
 * call.
 */
package com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class IdCardPhotoGuideFragment_ViewBinding implements Unbinder {
  private IdCardPhotoGuideFragment target;

  private View viewFoto;

  @UiThread
  public IdCardPhotoGuideFragment_ViewBinding(final IdCardPhotoGuideFragment target, View source) {
    this.target = target;

    View view;
    // The message string is used only in the error raised when btnFoto is not found.
    view = Utils.findRequiredView(source, R.id.btnFoto, "method 'btnNext'");
    viewFoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdCardPhotoGuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewFoto.setOnClickListener(null);
    viewFoto = null;
  }
}
