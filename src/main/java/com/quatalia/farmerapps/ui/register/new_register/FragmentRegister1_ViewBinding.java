/*
 * Binds FragmentRegister1's annotated fields to views in the inflated layout. It also routes
 * debounced clicks on input_commodity, tvLogin and btnSendCode to getCommodity, login and
 * sendCode, and unbind reverses all of it. Each required lookup throws when its id is absent,
 * naming the field or method in the message.
 */
package com.quatalia.farmerapps.ui.register.new_register;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class FragmentRegister1_ViewBinding implements Unbinder {
  private FragmentRegister1 target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View viewInputCommodity;

  private View viewLogin;

  private View viewSendCode;

  @UiThread
  public FragmentRegister1_ViewBinding(final FragmentRegister1 target, View source) {
    this.target = target;

    View view;
    target.edFarmerId = Utils.findRequiredViewAsType(source, R.id.edFarmerId, "field 'edFarmerId'", EditText.class);
    // input_commodity is both the mInputCommodity field and the getCommodity click target, so it
    // is found once and then cast to EditText.
    view = Utils.findRequiredView(source, R.id.input_commodity, "field 'mInputCommodity' and method 'getCommodity'");
    target.mInputCommodity = Utils.castView(view, R.id.input_commodity, "field 'mInputCommodity'", EditText.class);
    viewInputCommodity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getCommodity();
      }
    });
    target.lyCommodity = Utils.findRequiredViewAsType(source, R.id.lyCommodity, "field 'lyCommodity'", LinearLayout.class);
    target.lyEmail = Utils.findRequiredViewAsType(source, R.id.lyEmail, "field 'lyEmail'", LinearLayout.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.edEmail, "field 'edEmail'", EditText.class);
    target.lyFarmerId = Utils.findRequiredViewAsType(source, R.id.lyFarmerId, "field 'lyFarmerId'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'login'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login();
      }
    });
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
    FragmentRegister1 target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edFarmerId = null;
    target.mInputCommodity = null;
    target.lyCommodity = null;
    target.lyEmail = null;
    target.edEmail = null;
    target.lyFarmerId = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    viewInputCommodity.setOnClickListener(null);
    viewInputCommodity = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
  }
}
