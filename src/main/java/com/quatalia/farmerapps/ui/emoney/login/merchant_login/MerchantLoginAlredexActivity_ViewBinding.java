/*
 * Binds the merchant login screen's form views into the activity's fields and routes the screen's
 * three clickable views to the activity's handlers. unbind() clears the fields and the listeners,
 * and it throws if called twice.
 */
package com.quatalia.farmerapps.ui.emoney.login.merchant_login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;

public class MerchantLoginAlredexActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled when unbind() starts, so a second unbind() finds null and
   * throws.
   */
  private MerchantLoginAlredexActivity target;

  /**
   * The three clickable views are kept so that unbind() can remove their listeners.
   */
  private View showPassView;

  private View forgotPasswordView;

  private View nextView;

  public MerchantLoginAlredexActivity_ViewBinding(final MerchantLoginAlredexActivity target,
      View source) {
    this.target = target;

    View view;
    target.lyPhone = Utils.findRequiredViewAsType(source, R.id.lyPhone, "field 'lyPhone'", TextInputLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", TextInputEditText.class);
    target.lyPassword = Utils.findRequiredViewAsType(source, R.id.lyPassword, "field 'lyPassword'", TextInputLayout.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", TextInputEditText.class);
    // The eye icon is both a field (icShow) and the trigger for showPass1(). The debounced
    // listener ignores a click that arrives while the previous one is still being handled.
    view = Utils.findRequiredView(source, R.id.icShow, "field 'icShow' and method 'showPass1'");
    target.icShow = Utils.castView(view, R.id.icShow, "field 'icShow'", ImageView.class);
    showPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPass1();
      }
    });
    // btnForgotPassword and btnNext are bound only as click targets, with no activity field. This
    // is why their error text names only the method.
    view = Utils.findRequiredView(source, R.id.btnForgotPassword, "method 'forgotPassword'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNext();
      }
    });
  }

  /**
   * The activity's references to the bound views are dropped, then each listener is detached, so
   * the retained views no longer point to the activity.
   */
  @Override
  public void unbind() {
    MerchantLoginAlredexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyPhone = null;
    target.edPhone = null;
    target.lyPassword = null;
    target.edPassword = null;
    target.icShow = null;

    showPassView.setOnClickListener(null);
    showPassView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
