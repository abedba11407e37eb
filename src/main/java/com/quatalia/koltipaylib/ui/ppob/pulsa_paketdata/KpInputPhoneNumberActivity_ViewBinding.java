/*
 * Wires KpInputPhoneNumberActivity's two input fields and its next button when constructed, and
 * undoes it in unbind. The button gets a DebouncingOnClickListener that calls target.next(), so
 * rapid repeat taps do not run next() twice.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.koltipaylib.R;

public class KpInputPhoneNumberActivity_ViewBinding implements Unbinder {
  private KpInputPhoneNumberActivity target;

  private View nextView;

  public KpInputPhoneNumberActivity_ViewBinding(final KpInputPhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    target.edPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ed_phone_number, "field 'edPhoneNumber'", TextInputEditText.class);
    target.edOperator = Utils.findRequiredViewAsType(source, R.id.ed_operator, "field 'edOperator'", TextInputEditText.class);
    // If the next view id is missing from the layout, this throws at bind time, naming the method
    // in the message.
    view = Utils.findRequiredView(source, R.id.next, "method 'next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    KpInputPhoneNumberActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhoneNumber = null;
    target.edOperator = null;

    // Removing the listener drops the button's reference to the activity.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
