/*
 * Routes the guide's next button to btnNext through a debouncing listener, and removes that
 * listener on unbind.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpIdCardPhotoGuideV2Fragment_ViewBinding implements Unbinder {
  private KpIdCardPhotoGuideV2Fragment target;

  private View nextButton;

  @UiThread
  public KpIdCardPhotoGuideV2Fragment_ViewBinding(final KpIdCardPhotoGuideV2Fragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_photo_guide_next, "method 'btnNext'");
    nextButton = view;
    // Debouncing drops rapid repeated taps, so the picture step is not pushed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpIdCardPhotoGuideV2Fragment target = this.target;
    // Throws on a second unbind, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
