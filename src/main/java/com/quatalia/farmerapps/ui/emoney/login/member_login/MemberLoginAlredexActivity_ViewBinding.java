/*
 * Binds the login activity's layout to its fields and click methods in the ButterKnife style, and
 * undoes this in unbind. Only icShow is both a field and a click target. btnForgotPassword and
 * btnNext have no field, so the binding keeps their views only to remove the listeners later.
 */
package com.quatalia.farmerapps.ui.emoney.login.member_login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;

public class MemberLoginAlredexActivity_ViewBinding implements Unbinder {
  private MemberLoginAlredexActivity target;

  private View icShowView;

  private View btnForgotPasswordView;

  private View btnNextView;

  public MemberLoginAlredexActivity_ViewBinding(final MemberLoginAlredexActivity target, View source) {
    this.target = target;

    target.lyPhone = Utils.findRequiredViewAsType(source, R.id.lyPhone, "field 'lyPhone'", TextInputLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", TextInputEditText.class);
    target.lyPassword = Utils.findRequiredViewAsType(source, R.id.lyPassword, "field 'lyPassword'", TextInputLayout.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", TextInputEditText.class);
    View view = Utils.findRequiredView(source, R.id.icShow, "field 'icShow' and method 'showPass1'");
    target.icShow = Utils.castView(view, R.id.icShow, "field 'icShow'", ImageView.class);
    icShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPass1();
      }
    });
    // The description names only the method, since no field receives this view; it appears in the
    // exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.btnForgotPassword, "method 'forgotPassword'");
    btnForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNext();
      }
    });
  }

  @Override
  public void unbind() {
    MemberLoginAlredexActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyPhone = null;
    target.edPhone = null;
    target.lyPassword = null;
    target.edPassword = null;
    target.icShow = null;

    // Removing the listeners drops the activity each one captured, since the views may outlive
    // this binding.
    icShowView.setOnClickListener(null);
    icShowView = null;
    btnForgotPasswordView.setOnClickListener(null);
    btnForgotPasswordView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
