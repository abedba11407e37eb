/*
 * Binds the phone-check fragment's input field and country picker by id, and sends clicks on
 * btnSendCode to sendCode through a DebouncingOnClickListener. unbind clears both fields and the
 * click listener, and can succeed only once.
 */
package com.quatalia.farmerapps.ui.register.new_register;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;

public class FragmentCheckPhoneNumber_ViewBinding implements Unbinder {
  private FragmentCheckPhoneNumber target;

  /**
   * Kept so that unbind can remove the listener it set.
   */
  private View sendCodeView;

  public FragmentCheckPhoneNumber_ViewBinding(final FragmentCheckPhoneNumber target, View source) {
    this.target = target;

    View view;
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    // Required like the fields above, so a layout without btnSendCode fails at construction.
    view = Utils.findRequiredView(source, R.id.btnSendCode, "method 'sendCode'");
    sendCodeView = view;
    // The debouncing listener filters out rapid repeated clicks before it calls sendCode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendCode();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentCheckPhoneNumber target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputPhone = null;
    target.ccp = null;

    // Removing the listener means the button no longer holds the fragment through the anonymous
    // class.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
