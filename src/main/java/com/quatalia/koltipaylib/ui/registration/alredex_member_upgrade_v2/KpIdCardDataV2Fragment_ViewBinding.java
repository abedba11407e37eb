/*
 * Binds KpIdCardDataV2Fragment's three card fields to its layout and sends debounced next-button
 * clicks to btnNext. unbind clears the fields and throws if it is called twice.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpIdCardDataV2Fragment_ViewBinding implements Unbinder {
  private KpIdCardDataV2Fragment target;

  private View nextButton;

  @UiThread
  public KpIdCardDataV2Fragment_ViewBinding(final KpIdCardDataV2Fragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is of another type.
    target.edTypeCard = Utils.findRequiredViewAsType(source, R.id.ed_type_card, "field 'edTypeCard'", EditText.class);
    target.edNumberCard = Utils.findRequiredViewAsType(source, R.id.ed_number_card, "field 'edNumberCard'", EditText.class);
    target.edExpCard = Utils.findRequiredViewAsType(source, R.id.ed_exp_card, "field 'edExpCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'btnNext'");
    nextButton = view;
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
    KpIdCardDataV2Fragment target = this.target;
    // target is cleared on the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edTypeCard = null;
    target.edNumberCard = null;
    target.edExpCard = null;

    // The listener is removed so the button no longer calls into the fragment after unbinding.
    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
