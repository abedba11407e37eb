/*
 * Connects FragmentConfirmPhoneNumber's three annotated view fields and its send-code click to
 * views found in source, and undoes all of it in unbind.
 */
package com.quatalia.farmerapps.ui.registration;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;

public class FragmentConfirmPhoneNumber_ViewBinding implements Unbinder {
  private FragmentConfirmPhoneNumber target;

  private View sendCodeButton;

  /**
   * Each lookup is a required one, so a layout lacking any of these ids makes construction fail.
   */
  public FragmentConfirmPhoneNumber_ViewBinding(FragmentConfirmPhoneNumber target, View source) {
    this.target = target;

    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.edOldPhone = Utils.findRequiredViewAsType(source, R.id.edOldPhone, "field 'edOldPhone'", EditText.class);
    sendCodeButton = Utils.findRequiredView(source, R.id.btnSendCode, "method 'sendCode'");
    // The debouncing listener ignores further clicks until the first has been handled, so a quick
    // double tap calls sendCode once.
    sendCodeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
  }

  /**
   * Works only once: target is cleared first, so a second call throws; the fragment's view fields
   * are nulled and the button loses its listener.
   */
  @Override
  public void unbind() {
    FragmentConfirmPhoneNumber target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputPhone = null;
    target.ccp = null;
    target.edOldPhone = null;

    sendCodeButton.setOnClickListener(null);
    sendCodeButton = null;
  }
}
