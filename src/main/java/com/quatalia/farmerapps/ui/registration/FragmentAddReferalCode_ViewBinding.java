/*
 * Binds a FragmentAddReferalCode to its layout: the constructor fills the fragment's edReferal
 * field and sends btnSendCode clicks to sendCode(). unbind clears both once; a second call throws
 * IllegalStateException.
 */
package com.quatalia.farmerapps.ui.registration;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class FragmentAddReferalCode_ViewBinding implements Unbinder {
  private FragmentAddReferalCode target;

  private View sendCodeView;

  public FragmentAddReferalCode_ViewBinding(final FragmentAddReferalCode target, View source) {
    this.target = target;

    View view;
    target.edReferal = Utils.findRequiredViewAsType(source, R.id.edReferal, "field 'edReferal'", EditText.class);
    // The button is kept only in sendCodeView, because the fragment has no field for it and only
    // needs its click handler.
    view = Utils.findRequiredView(source, R.id.btnSendCode, "method 'sendCode'");
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendCode();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentAddReferalCode target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edReferal = null;

    // Removing the listener releases the reference to the fragment that the anonymous click
    // handler holds.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
