/*
 * Binds the change-password screen's views into the activity's fields, wires their listeners, and
 * undoes all of it on unbind. The constructor looks up each required view under the given source
 * root, so a missing view or one of the wrong type fails during construction. Each edit in any of
 * the three password fields calls the activity's checkSaveEnable. A debounced click on the next
 * button calls next. The views and their watchers are kept in private fields so unbind can detach
 * exactly the listeners it added; unbind may run only once.
 */
package com.quatalia.farmerapps.ui.changepassword;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind clears it and checks it for null to reject a second call.
   */
  private ChangePasswordActivity target;

  /**
   * Kept alongside its watcher so unbind can remove that same watcher instance from the same view.
   */
  private View oldPasswordView;

  private TextWatcher oldPasswordTextWatcher;

  private View newPasswordView;

  private TextWatcher newPasswordTextWatcher;

  private View confirmNewPasswordView;

  private TextWatcher confirmNewPasswordTextWatcher;

  /**
   * Held so unbind can clear the click listener set in the constructor.
   */
  private View btnNextView;

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLabelOldPassword = Utils.findRequiredViewAsType(source, R.id.tvLabelOldPassword, "field 'tvLabelOldPassword'", TextView.class);
    target.tvLabelNewPassword = Utils.findRequiredViewAsType(source, R.id.tvLabelNewPassword, "field 'tvLabelNewPassword'", TextView.class);
    target.tvLabelConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.tvLabelConfirmNewPassword, "field 'tvLabelConfirmNewPassword'", TextView.class);
    // One lookup serves both the field and the text watcher; the description names both uses so a
    // missing-view error points at each.
    view = Utils.findRequiredView(source, R.id.etOldPassword, "field 'etOldPassword' and method 'checkSaveEnable'");
    target.etOldPassword = Utils.castView(view, R.id.etOldPassword, "field 'etOldPassword'", EditText.class);
    oldPasswordView = view;
    // Only onTextChanged does work, and it fires on every text change, including setText calls, so
    // the save check re-runs however the text changes.
    oldPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.checkSaveEnable();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(oldPasswordTextWatcher);
    // Same pattern as the old-password field, so edits here also re-run checkSaveEnable.
    view = Utils.findRequiredView(source, R.id.etNewPassword, "field 'etNewPassword' and method 'checkSaveEnable'");
    target.etNewPassword = Utils.castView(view, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
    newPasswordView = view;
    newPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.checkSaveEnable();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(newPasswordTextWatcher);
    // Same pattern again for the confirmation field, so all three fields feed the same check.
    view = Utils.findRequiredView(source, R.id.etConfirmNewPassword, "field 'etConfirmNewPassword' and method 'checkSaveEnable'");
    target.etConfirmNewPassword = Utils.castView(view, R.id.etConfirmNewPassword, "field 'etConfirmNewPassword'", EditText.class);
    confirmNewPasswordView = view;
    confirmNewPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.checkSaveEnable();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(confirmNewPasswordTextWatcher);
    target.layoutOldPassword = Utils.findRequiredViewAsType(source, R.id.layoutOldPassword, "field 'layoutOldPassword'", TextInputLayout.class);
    target.layoutNewPassword = Utils.findRequiredViewAsType(source, R.id.layoutNewPassword, "field 'layoutNewPassword'", TextInputLayout.class);
    target.layoutConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.layoutConfirmNewPassword, "field 'layoutConfirmNewPassword'", TextInputLayout.class);
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable runnable, posted
    // to the main thread, has run, so a fast double tap yields one call to next.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tvInput, "field 'tvInput'", TextView.class);
  }

  /**
   * Nulls the stored target first so a repeated call throws, then clears every bound field and
   * detaches the three watchers and the click listener so the views stop calling into the
   * activity.
   */
  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvLabelOldPassword = null;
    target.tvLabelNewPassword = null;
    target.tvLabelConfirmNewPassword = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etConfirmNewPassword = null;
    target.layoutOldPassword = null;
    target.layoutNewPassword = null;
    target.layoutConfirmNewPassword = null;
    target.btnNext = null;
    target.tvError = null;
    target.tvInput = null;

    ((TextView) oldPasswordView).removeTextChangedListener(oldPasswordTextWatcher);
    // The watcher reference is dropped only after removal, because removeTextChangedListener needs
    // the same instance that was added.
    oldPasswordTextWatcher = null;
    oldPasswordView = null;
    ((TextView) newPasswordView).removeTextChangedListener(newPasswordTextWatcher);
    newPasswordTextWatcher = null;
    newPasswordView = null;
    ((TextView) confirmNewPasswordView).removeTextChangedListener(confirmNewPasswordTextWatcher);
    confirmNewPasswordTextWatcher = null;
    confirmNewPasswordView = null;

    // A null listener detaches the debounced handler that would otherwise keep calling next.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
