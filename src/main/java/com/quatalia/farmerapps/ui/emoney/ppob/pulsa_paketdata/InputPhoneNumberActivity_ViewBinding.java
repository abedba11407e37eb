/*
 * Binds InputPhoneNumberActivity's two input fields and sends clicks on the next button to its
 * next method through a debouncing listener. unbind clears the fields and removes the button
 * listener, and throws if called twice.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmcloud.R;

public class InputPhoneNumberActivity_ViewBinding implements Unbinder {
  private InputPhoneNumberActivity target;

  /**
   * Kept so that unbind can remove the click listener from the next button.
   */
  private View viewBtnNext;

  public InputPhoneNumberActivity_ViewBinding(final InputPhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    target.edPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edPhoneNumber, "field 'edPhoneNumber'", TextInputEditText.class);
    target.edOperator = Utils.findRequiredViewAsType(source, R.id.edOperator, "field 'edOperator'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'next'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    InputPhoneNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhoneNumber = null;
    target.edOperator = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
