/*
 * Connects FragmentRegister3's fields and click handlers to the inflated layout, and undoes that
 * in unbind. The constructor looks up each view by id and fails with a message naming the field or
 * method if a view is missing or of the wrong type. It routes taps on the confirm button and the
 * resend text to sendCode and resendOtp. unbind may run only once.
 */
package com.quatalia.farmerapps.ui.register.new_register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class FragmentRegister3_ViewBinding implements Unbinder {
  private FragmentRegister3 target;

  /**
   * Kept so unbind can remove the listener that was set on this view.
   */
  private View viewConfirmCode;

  private View viewResend;

  public FragmentRegister3_ViewBinding(final FragmentRegister3 target, View source) {
    this.target = target;

    View view;
    target.edOtp = Utils.findRequiredViewAsType(source, R.id.edOtp, "field 'edOtp'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirmCode, "method 'sendCode'");
    viewConfirmCode = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not start two
    // verify requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResend, "method 'resendOtp'");
    viewResend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resendOtp();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentRegister3 target = this.target;
    // A null target means unbind already ran, so a second call fails rather than clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edOtp = null;
    target.tvPhone = null;

    viewConfirmCode.setOnClickListener(null);
    viewConfirmCode = null;
    viewResend.setOnClickListener(null);
    viewResend = null;
  }
}
