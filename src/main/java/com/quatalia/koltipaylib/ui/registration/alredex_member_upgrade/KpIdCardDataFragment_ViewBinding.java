/*
 * Binds the views of KpIdCardDataFragment. The constructor finds three layout and edit-text pairs
 * and stores them in the fragment's fields, then sends taps on the next button to btnNext; unbind
 * undoes this once.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.koltipaylib.R;

public class KpIdCardDataFragment_ViewBinding implements Unbinder {
  private KpIdCardDataFragment target;

  /**
   * Held so unbind can detach the click listener it installed.
   */
  private View nextView;

  public KpIdCardDataFragment_ViewBinding(final KpIdCardDataFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another class, and the error message
    // names the quoted field.
    target.lyTypeCard = Utils.findRequiredViewAsType(source, R.id.n6, "field 'lyTypeCard'", TextInputLayout.class);
    target.edTypeCard = Utils.findRequiredViewAsType(source, R.id.c2, "field 'edTypeCard'", TextInputEditText.class);
    target.lyNumberCard = Utils.findRequiredViewAsType(source, R.id.V3, "field 'lyNumberCard'", TextInputLayout.class);
    target.edNumberCard = Utils.findRequiredViewAsType(source, R.id.L1, "field 'edNumberCard'", TextInputEditText.class);
    target.lyExpCard = Utils.findRequiredViewAsType(source, R.id.N3, "field 'lyExpCard'", TextInputLayout.class);
    target.edExpCard = Utils.findRequiredViewAsType(source, R.id.y1, "field 'edExpCard'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.O, "method 'btnNext'");
    nextView = view;
    // The debounced listener drops a tap that follows the previous one too quickly, so a burst of
    // taps runs btnNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
  }

  @Override
  public void unbind() {
    KpIdCardDataFragment target = this.target;
    // A second call to unbind fails here, so fields and listener are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyTypeCard = null;
    target.edTypeCard = null;
    target.lyNumberCard = null;
    target.edNumberCard = null;
    target.lyExpCard = null;
    target.edExpCard = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
