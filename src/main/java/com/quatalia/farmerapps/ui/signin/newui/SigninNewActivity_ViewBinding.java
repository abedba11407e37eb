/*
 * Looks up the sign-in screen's views inside a root view, stores them in SigninNewActivity's
 * fields and wires five of them to click handlers on that activity. All lookups happen eagerly in
 * the constructor, and each findRequired call throws if its id is absent, so the layout must
 * contain every listed view. unbind() may run only once. It nulls the activity's view fields, then
 * detaches the five kept listener views so they stop referencing the activity.
 */
package com.quatalia.farmerapps.ui.signin.newui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class SigninNewActivity_ViewBinding implements Unbinder {
  private SigninNewActivity target;

  /**
   * These views are kept only so unbind() can clear their click listeners; each is the same object
   * also stored in the matching target field.
   */
  private View layoutCommodityView;
  private View btnLoginView;
  private View tvForgotPasswordView;
  private View layoutContactCustomerServiceView;
  private View ivPasswordVisibleView;

  public SigninNewActivity_ViewBinding(SigninNewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description string is used in the exception thrown when the id is missing from source.
    View view = Utils.findRequiredView(source, R.id.layoutCommodity, "field 'layoutCommodity' and method 'chooseCommodity'");
    target.layoutCommodity = view;
    layoutCommodityView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // chooseCommodity once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCommodity();
      }
    });
    target.tvCommodity = Utils.findRequiredViewAsType(source, R.id.tvCommodity, "field 'tvCommodity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'login'");
    // The view is found as a plain View so the listener can go on it, then cast with a type check;
    // the uncast reference is what unbind() later clears.
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.ivUsernameChecked = Utils.findRequiredViewAsType(source, R.id.ivUsernameChecked, "field 'ivUsernameChecked'", ImageView.class);
    target.ivPasswordChecked = Utils.findRequiredViewAsType(source, R.id.ivPasswordChecked, "field 'ivPasswordChecked'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'goToForgotPassword'");
    target.tvForgotPassword = Utils.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'", TextView.class);
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutContactCustomerService, "field 'layoutContactCustomerService' and method 'goToContactCustomerService'");
    target.layoutContactCustomerService = view;
    layoutContactCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToContactCustomerService();
      }
    });
    // progressBar is bound as a plain View, with no type check and no listener.
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    view = Utils.findRequiredView(source, R.id.ivPasswordVisible, "field 'ivPasswordVisible' and method 'tooglePasswordVisibility'");
    target.ivPasswordVisible = Utils.castView(view, R.id.ivPasswordVisible, "field 'ivPasswordVisible'", ImageView.class);
    ivPasswordVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tooglePasswordVisibility();
      }
    });
  }

  @Override
  public void unbind() {
    SigninNewActivity target = this.target;
    // A second unbind() throws here instead of failing on the already-nulled listener views
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes every later unbind() hit the check above.
    this.target = null;

    target.toolbar = null;
    target.layoutCommodity = null;
    target.tvCommodity = null;
    target.btnLogin = null;
    target.etUsername = null;
    target.etPassword = null;
    target.ivUsernameChecked = null;
    target.ivPasswordChecked = null;
    target.tvForgotPassword = null;
    target.layoutContactCustomerService = null;
    target.progressBar = null;
    target.ivPasswordVisible = null;

    // The anonymous listeners capture target, so removing them drops each view's hold on the
    // activity.
    layoutCommodityView.setOnClickListener(null);
    layoutCommodityView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
    layoutContactCustomerServiceView.setOnClickListener(null);
    layoutContactCustomerServiceView = null;
    ivPasswordVisibleView.setOnClickListener(null);
    ivPasswordVisibleView = null;
  }
}
