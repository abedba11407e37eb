/*
 * Connects a LoginActivity to its inflated layout, ButterKnife style. The constructor finds each
 * view by id in the source view, stores the ones the activity keeps as fields, and attaches
 * debouncing click listeners that forward taps to the activity's handler methods. Views that only
 * carry a listener are held here so that unbind can detach them later. unbind reverses the whole
 * setup and may be called once; a second call throws.
 */
package com.quatalia.farmerapps.ui.signin;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null from construction until the first unbind.
   */
  private LoginActivity target;

  /**
   * The six View fields below hold every view that received a click listener, including the ones
   * the activity has no field for, so unbind can remove each listener.
   */
  private View tv1View;

  private View tv2View;

  private View backArrowView;

  private View forgotPasswordView;

  private View footerView;

  private View loginView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source or the view has a
    // different type; the quoted text only names the field in that error.
    target.edUsername = Utils.findRequiredViewAsType(source, R.id.edUsername, "field 'edUsername'", EditText.class);
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.edPassword1 = Utils.findRequiredViewAsType(source, R.id.input_password1, "field 'edPassword1'", EditText.class);
    target.edPassword2 = Utils.findRequiredViewAsType(source, R.id.input_password2, "field 'edPassword2'", EditText.class);
    // tv1 is both a field and a click target, so it is fetched as a plain View first, then cast
    // for the field, and the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'btnPhone'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    // A DebouncingOnClickListener drops a repeat tap that arrives before the previous one has been
    // handled, so a double tap calls btnPhone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'btnEmailUsername'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEmailUsername();
      }
    });
    target.lyFormPhone = Utils.findRequiredViewAsType(source, R.id.lyFormPhone, "field 'lyFormPhone'", LinearLayout.class);
    target.lyFormEmail = Utils.findRequiredViewAsType(source, R.id.lyFormEmail, "field 'lyFormEmail'", LinearLayout.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'toolbarText'", TextView.class);
    // The back arrow, forgot-password link, footer and login button are bound only to methods, so
    // the activity gets no field for them; only this class keeps the reference.
    view = Utils.findRequiredView(source, R.id.btn_arrow_back, "method 'back'");
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_forgot_password, "method 'forgotPass'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPass();
      }
    });
    view = Utils.findRequiredView(source, R.id.footer, "method 'footer'");
    footerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.footer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'login'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Fails fast on a second unbind instead of touching already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the activity fields, so even if a later step throws, this
    // binding counts as unbound.
    this.target = null;

    target.edUsername = null;
    target.mInputPhone = null;
    target.ccp = null;
    target.edPassword1 = null;
    target.edPassword2 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.lyFormPhone = null;
    target.lyFormEmail = null;
    target.toolbarText = null;

    // Removing each listener drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    backArrowView.setOnClickListener(null);
    backArrowView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    footerView.setOnClickListener(null);
    footerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
