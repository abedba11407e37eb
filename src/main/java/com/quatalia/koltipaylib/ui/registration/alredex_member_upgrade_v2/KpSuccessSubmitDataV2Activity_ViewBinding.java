/*
 * Connects the success screen's btn_next click to btnNext(), dropping rapid repeat taps, and
 * removes that listener on unbind. Unbinding twice throws IllegalStateException.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpSuccessSubmitDataV2Activity_ViewBinding implements Unbinder {
  private KpSuccessSubmitDataV2Activity target;

  private View viewNext;

  public KpSuccessSubmitDataV2Activity_ViewBinding(final KpSuccessSubmitDataV2Activity target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks btn_next, and names btnNext in the message.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'btnNext'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used up, which trips the check above on a repeat
    // call.
    target = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
