/*
 * Wires MerchantAlredexSettingActivity to its views: the constructor assigns accNumber, looks up
 * the four setting rows in source and installs debounced listeners that call changePin, forgotPin,
 * changePassword and tearms. Every lookup is required, so a layout without one of these ids makes
 * construction throw with the quoted member name. unbind nulls the activity field, detaches each
 * listener, drops the row references and throws on a second call.
 */
package com.quatalia.farmerapps.ui.emoney.my_wallet.merchant_my_wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MerchantAlredexSettingActivity_ViewBinding implements Unbinder {
  private MerchantAlredexSettingActivity target;

  private View viewLyChangePin;

  private View viewLyForgotPin;

  private View viewLyChangePassword;

  private View viewLyTor;

  public MerchantAlredexSettingActivity_ViewBinding(final MerchantAlredexSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.accNumber = Utils.findRequiredViewAsType(source, R.id.accNumber, "field 'accNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyChangePin, "method 'changePin'");
    // Rows are saved in fields because unbind must remove their listeners and the local view is
    // overwritten by each lookup.
    viewLyChangePin = view;
    // With the debounced listener, a quick double tap calls changePin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePin();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyForgotPIn, "method 'forgotPin'");
    viewLyForgotPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgotPin();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyChangePassword, "method 'changePassword'");
    viewLyChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyTor, "method 'tearms'");
    viewLyTor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tearms();
      }
    });
  }

  @Override
  public void unbind() {
    MerchantAlredexSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the cleanup, so any later unbind fails the check instead of
    // repeating it.
    this.target = null;

    target.accNumber = null;

    viewLyChangePin.setOnClickListener(null);
    viewLyChangePin = null;
    viewLyForgotPin.setOnClickListener(null);
    viewLyForgotPin = null;
    viewLyChangePassword.setOnClickListener(null);
    viewLyChangePassword = null;
    viewLyTor.setOnClickListener(null);
    viewLyTor = null;
  }
}
