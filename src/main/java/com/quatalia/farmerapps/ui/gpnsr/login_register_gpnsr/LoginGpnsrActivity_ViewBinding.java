/*
 * Connects a LoginGpnsrActivity to its inflated layout. The constructor looks up each view by id,
 * checks it against the field's type and assigns it. It also wires the login button, the footer
 * and the back arrow to the activity's login, footer and back methods through debounced click
 * listeners. unbind undoes this exactly once: it nulls every assigned field and detaches the three
 * listeners, using the views kept in this binding's own fields.
 */
package com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;

public class LoginGpnsrActivity_ViewBinding implements Unbinder {
  private LoginGpnsrActivity target;

  private View viewBtnLogin;

  private View viewFooter;

  private View viewBack;

  public LoginGpnsrActivity_ViewBinding(final LoginGpnsrActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in the message, if the id is missing from
    // source or the view has the wrong type. A layout mismatch therefore fails at bind time
    // instead of as a later null.
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.edPassword1 = Utils.findRequiredViewAsType(source, R.id.input_password1, "field 'edPassword1'", EditText.class);
    target.lyFormPhone = Utils.findRequiredViewAsType(source, R.id.lyPhone, "field 'lyFormPhone'", LinearLayout.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'toolbarText'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", LinearLayout.class);
    target.lyPassword = Utils.findRequiredViewAsType(source, R.id.lyPassword, "field 'lyPassword'", LinearLayout.class);
    target.txt_forgot_password = Utils.findRequiredViewAsType(source, R.id.txt_forgot_password, "field 'txt_forgot_password'", TextView.class);
    // The button is found once and then used both for the field and for the click handler, which
    // is why finding and casting are separate steps.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    // The debouncing listener ignores a second tap that arrives before the main thread has handled
    // the first, so a double tap does not call login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    // The footer and back views are not stored on the activity; only this binding holds them, so
    // it can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.footer, "method 'footer'");
    viewFooter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.footer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_arrow_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    LoginGpnsrActivity target = this.target;
    // target is cleared just below, so a second call to unbind throws instead of nulling fields
    // twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mInputPhone = null;
    target.ccp = null;
    target.edPassword1 = null;
    target.lyFormPhone = null;
    target.toolbarText = null;
    target.headerTitle = null;
    target.lyPassword = null;
    target.txt_forgot_password = null;
    target.btnLogin = null;
    target.tvError = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // classes, which capture target.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewFooter.setOnClickListener(null);
    viewFooter = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
