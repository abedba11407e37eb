/*
 * Connects KpTakePictureFragment's btnTakePictureNull button to takePicture through a debounced
 * click listener, and removes that listener on unbind. findRequiredView throws if the layout has
 * no such button.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpTakePictureFragment_ViewBinding implements Unbinder {
  private KpTakePictureFragment target;

  private View viewTakePicture;

  public KpTakePictureFragment_ViewBinding(final KpTakePictureFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnTakePictureNull, "method 'takePicture'");
    viewTakePicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takePicture();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTakePicture.setOnClickListener(null);
    viewTakePicture = null;
  }
}
