/*
 * Wires FragmentRequestOtp to its inflated layout. The constructor finds the phone field, country
 * picker and OTP button, stores the first two in the fragment and routes button taps to getOtp;
 * unbind reverses all of this.
 */
package com.quatalia.farmerapps.ui.change_phone_number;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;

public class FragmentRequestOtp_ViewBinding implements Unbinder {
  private FragmentRequestOtp target;

  private View getOtpButton;

  public FragmentRequestOtp_ViewBinding(FragmentRequestOtp target, View source) {
    this.target = target;

    // Required lookups throw with this description if the id is missing or has the wrong type, so
    // a layout mismatch fails at bind time.
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnGetOtp, "method 'getOtp'");
    getOtpButton = view;
    // The debouncing listener drops taps in quick succession, so a double tap does not start two
    // farmer checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOtp();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentRequestOtp target = this.target;
    // A second unbind throws, because the first one nulls the target; clearing the fields and the
    // listener lets the fragment and its views be released apart.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputPhone = null;
    target.ccp = null;

    getOtpButton.setOnClickListener(null);
    getOtpButton = null;
  }
}
