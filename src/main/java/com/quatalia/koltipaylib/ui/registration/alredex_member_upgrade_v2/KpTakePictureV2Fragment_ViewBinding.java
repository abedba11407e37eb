/*
 * Links btn_take_picture to the fragment's takePicture(), ignoring rapid repeat taps, and removes
 * the listener on unbind.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpTakePictureV2Fragment_ViewBinding implements Unbinder {
  private KpTakePictureV2Fragment target;

  private View viewTakePicture;

  public KpTakePictureV2Fragment_ViewBinding(final KpTakePictureV2Fragment target, View source) {
    this.target = target;

    View view;
    // Throws during binding in onViewCreated if the layout lacks btn_take_picture.
    view = Utils.findRequiredView(source, R.id.btn_take_picture, "method 'takePicture'");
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
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener stops a late click from reaching a fragment whose view is gone.
    viewTakePicture.setOnClickListener(null);
    viewTakePicture = null;
  }
}
