/*
 * Binds FragmentRegister2's phone field, country picker and old-phone field from the inflated
 * layout, and routes debounced btnSendCode clicks to sendCode. Each lookup throws when its id is
 * missing; unbind nulls the fields and removes the listener.
 */
package com.quatalia.farmerapps.ui.register.new_register;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;

public class FragmentRegister2_ViewBinding implements Unbinder {
  private FragmentRegister2 target;

  /**
   * Kept so unbind can detach the listener.
   */
  private View viewSendCode;

  @UiThread
  public FragmentRegister2_ViewBinding(final FragmentRegister2 target, View source) {
    this.target = target;

    View view;
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.edOldPhone = Utils.findRequiredViewAsType(source, R.id.edOldPhone, "field 'edOldPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSendCode, "method 'sendCode'");
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentRegister2 target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputPhone = null;
    target.ccp = null;
    target.edOldPhone = null;

    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
  }
}
