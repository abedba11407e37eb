/*
 * Changes the user's password in two steps, controlled by newPasswordStep. First the old password
 * is sent through CentralPresenter.loadAltCentralData. A SUCCESS result in showAltResult switches
 * the screen to the new and confirm fields. Next then validates the new password and sends it
 * through loadCentralData. A SUCCESS result in showCentralResult shows a dialog whose button
 * closes the activity. The Next button's enabled state is written by both checkSaveEnable and the
 * watchers from addPasswordWatchers. Results arrive as ApiResource statuses, and every status
 * except LOADING closes the progress dialog first.
 */
package com.quatalia.farmerapps.ui.changepassword;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.central.CentralPresenter;
import app.central.CentralView;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.BottomSheetErrorMessage;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.PasswordUtil;
import com.quatalia.farmerapps.util.StringUtils;

public class ChangePasswordActivity extends BaseActivity implements CentralView {

  @Inject
  CentralPresenter presenter;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.etOldPassword)
  EditText etOldPassword;

  @BindView(R.id.etNewPassword)
  EditText etNewPassword;

  @BindView(R.id.etConfirmNewPassword)
  EditText etConfirmNewPassword;

  @BindView(R.id.btnNext)
  Button btnNext;

  @BindView(R.id.tvInput)
  TextView tvInput;

  @BindView(R.id.tvError)
  TextView tvError;

  @BindView(R.id.layoutOldPassword)
  TextInputLayout layoutOldPassword;

  @BindView(R.id.layoutNewPassword)
  TextInputLayout layoutNewPassword;

  @BindView(R.id.layoutConfirmNewPassword)
  TextInputLayout layoutConfirmNewPassword;

  @BindView(R.id.tvLabelOldPassword)
  TextView tvLabelOldPassword;

  @BindView(R.id.tvLabelNewPassword)
  TextView tvLabelNewPassword;

  @BindView(R.id.tvLabelConfirmNewPassword)
  TextView tvLabelConfirmNewPassword;

  /**
   * false means the old-password step. Only showOldPasswordFields and showNewPasswordFields change
   * it, and both checkSaveEnable and next branch on it.
   */
  private boolean newPasswordStep = false;

  /**
   * Changes the button's background and text colour as well as its enabled flag, whereas
   * checkSaveEnable only toggles the flag.
   */
  private void setNextButtonEnabled(boolean enbled) {
    if (enbled) {
      btnNext.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_button_rounded_green_primary));
      btnNext.setTextColor(getResources().getColor(R.color.white));
      btnNext.setEnabled(true);
    } else {
      btnNext.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_button_rounded_grey));
      btnNext.setTextColor(getResources().getColor(R.color.colorGray78));
      btnNext.setEnabled(false);
    }
  }

  private void showErrorSheet(String message) {
    BottomSheetErrorMessage sheet = BottomSheetErrorMessage.newInstance(getString(R.string.error), message);
    sheet.show(getSupportFragmentManager(), "");
  }

  /**
   * Re-checks the button after switching. Otherwise Next would stay enabled from the old password
   * while the new fields are still empty.
   */
  private void showNewPasswordFields() {
    newPasswordStep = true;
    tvLabelOldPassword.setVisibility(View.GONE);
    layoutOldPassword.setVisibility(View.GONE);
    tvLabelNewPassword.setVisibility(View.VISIBLE);
    tvLabelConfirmNewPassword.setVisibility(View.VISIBLE);
    layoutNewPassword.setVisibility(View.VISIBLE);
    layoutConfirmNewPassword.setVisibility(View.VISIBLE);
    checkSaveEnable();
  }

  private void showOldPasswordFields() {
    newPasswordStep = false;
    tvLabelOldPassword.setVisibility(View.VISIBLE);
    layoutOldPassword.setVisibility(View.VISIBLE);
    tvLabelNewPassword.setVisibility(View.GONE);
    tvLabelConfirmNewPassword.setVisibility(View.GONE);
    layoutNewPassword.setVisibility(View.GONE);
    layoutConfirmNewPassword.setVisibility(View.GONE);
    checkSaveEnable();
  }

  private void showSuccessDialog() {
    DialogFactory.showSuccessDialogWithButton(this,
        R.drawable.ic_check_circle_green_large,
        getString(R.string.success_message_change_password_title),
        getString(R.string.success_message_change_password_description),
        null,
        view -> onSuccessDialogDismissed(view));
  }

  /**
   * Handles the result of the old-password check. Only SUCCESS moves on to the new-password step;
   * ERROR and EXCEPTION leave the user on the old-password step.
   */
  @Override
  public void showAltResult(ApiResource<Boolean> apiResource) {
    switch (apiResource.getStatus()) {
      case LOADING:
        showLoading();
        break;
      case SUCCESS:
        hideLoading();
        showNewPasswordFields();
        break;
      case ERROR:
        hideLoading();
        showErrorSheet(apiResource.getMessage(this));
        break;
      case EXCEPTION:
        hideLoading();
        MessageUtil.showError(this, apiResource);
        break;
    }
  }

  /**
   * ButterKnife attaches this to all three fields when bind runs, before addPasswordWatchers adds
   * its own watchers. On the new and confirm fields those later watchers run after this one, so
   * their setNextButtonEnabled calls decide the final state.
   */
  @OnTextChanged({
      R.id.etOldPassword,
      R.id.etNewPassword,
      R.id.etConfirmNewPassword
  })
  void checkSaveEnable() {
    if (!newPasswordStep) {
      if (StringUtils.isEmptyText(etOldPassword.getText().toString())) {
        btnNext.setEnabled(false);
      } else {
        btnNext.setEnabled(true);
      }
    } else {
      // In step two, Next is enabled only when both fields are non-empty and match ignoring case.
      if (!StringUtils.isEmptyText(etNewPassword.getText().toString()) && !StringUtils.isEmptyText(etConfirmNewPassword.getText().toString())) {
        if (etNewPassword.getText().toString().equalsIgnoreCase(etConfirmNewPassword.getText().toString())) {
          btnNext.setEnabled(true);
        } else {
          btnNext.setEnabled(false);
        }
      } else {
        btnNext.setEnabled(false);
      }
    }
  }

  @OnClick(R.id.btnNext)
  void next() {
    // In step one the old password is sent for verification. In step two it must first pass
    // PasswordUtil, then differ from the old password ignoring case. For example, old "Secret1!x"
    // and new "secret1!X" are rejected as the same.
    if (!newPasswordStep) {
      presenter.loadAltCentralData(etOldPassword.getText().toString());
    } else {
      if (!PasswordUtil.isValid(etNewPassword.getText().toString())) showErrorSheet(getString(R.string.password_minimum_message));
      else if (etOldPassword.getText().toString().equalsIgnoreCase(etNewPassword.getText().toString())) showErrorSheet(getString(R.string.error_message_old_new_password_same));
      else presenter.loadCentralData(etNewPassword.getText().toString());
    }
  }

  @SuppressLint("WrongConstant")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection comes before the presenter is used. Binding comes before attachView, so results
    // delivered to this view find their widgets.
    getActivityComponent().injectChangePasswordActivity(this);
    setContentView(R.layout.activity_change_password);
    ButterKnife.bind(this);
    presenter.attachView(this);

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayOptions(4);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
    }
    btnNext.setEnabled(false);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
    setTitle(getString(R.string.change_password));

    // Sets the old-password step and runs checkSaveEnable, so Next stays disabled while the old
    // password is empty.
    showOldPasswordFields();
    addPasswordWatchers();
  }

  @Override
  protected void onDestroy() {
    // Detaches from the presenter before the activity is torn down, so results are not delivered
    // to a destroyed view.
    presenter.detachView();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Handles the result of saving the new password; SUCCESS shows the dialog that ends the
   * activity.
   */
  @Override
  public void showCentralResult(ApiResource<Boolean> apiResource) {
    switch (apiResource.getStatus()) {
      case LOADING:
        showLoading();
        break;
      case SUCCESS:
        hideLoading();
        showSuccessDialog();
        break;
      case ERROR:
        hideLoading();
        showErrorSheet(apiResource.getMessage(this));
        break;
      case EXCEPTION:
        hideLoading();
        MessageUtil.showError(this, apiResource);
        break;
    }
  }

  /**
   * Gives live feedback on the new and confirm fields. Each beforeTextChanged clears the feedback
   * and enables Next. onTextChanged then runs its checks in order, and any of them can disable
   * Next again or replace the hint text.
   */
  public void addPasswordWatchers() {
    etNewPassword.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
        tvInput.setVisibility(View.GONE);
        etConfirmNewPassword.setBackground(ContextCompat.getDrawable(ChangePasswordActivity.this, R.drawable.selector_bg_edittext_transparent_bordered_black_corner));
        tvError.setVisibility(View.GONE);
        setNextButtonEnabled(true);
      }

      @Override
      public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // The pattern requires a digit, a lowercase letter, an uppercase letter, one listed symbol
        // (the en dash included), no whitespace, and at least 8 characters. "Passw0rd!" matches;
        // "Password1" fails because it has no symbol.
        if (!etNewPassword.getText().toString().matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[%!@#&()\u2013{}:;',?/*~$^+=<>])(?=\\S+$).{8,}$")) {
          tvInput.setVisibility(View.VISIBLE);
          tvInput.setText(getResources().getString(R.string.new_input_password_wording_2));
          setNextButtonEnabled(false);
        }

        // Runs after the pattern check, so for "abc" the length hint (wording 1) overwrites the
        // pattern hint (wording 2).
        if (etNewPassword.getText().toString().length() < 8) {
          tvInput.setVisibility(View.VISIBLE);
          tvInput.setText(getResources().getString(R.string.new_input_password_wording_1));
          setNextButtonEnabled(false);
        }

        // Marks the confirm field red only when it already holds text that differs from the new
        // password.
        if (!etConfirmNewPassword.getText().toString().equals(etNewPassword.getText().toString()) && !TextUtils.isEmpty(etConfirmNewPassword.getText().toString())) {
          etConfirmNewPassword.setBackground(ContextCompat.getDrawable(ChangePasswordActivity.this, R.drawable.selector_bg_edittext_transparent_bordered_red_corner));
          tvError.setVisibility(View.VISIBLE);
          setNextButtonEnabled(false);
        }

        // An empty new password hides the hint, because it is cleared rather than invalid.
        if (TextUtils.isEmpty(etNewPassword.getText().toString())) {
          tvInput.setVisibility(View.GONE);
          setNextButtonEnabled(false);
        }

        if (TextUtils.isEmpty(etConfirmNewPassword.getText().toString())) {
          setNextButtonEnabled(false);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });

    etConfirmNewPassword.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
        tvError.setVisibility(View.GONE);
        etConfirmNewPassword.setBackground(ContextCompat.getDrawable(ChangePasswordActivity.this, R.drawable.selector_bg_edittext_transparent_bordered_black_corner));
        setNextButtonEnabled(true);
      }

      @Override
      public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // This comparison is case-sensitive. A match resets the field and enables Next, but the
        // check below can disable it again.
        if (!etConfirmNewPassword.getText().toString().equals(etNewPassword.getText().toString()) && !TextUtils.isEmpty(etConfirmNewPassword.getText().toString())) {
          etConfirmNewPassword.setBackground(ContextCompat.getDrawable(ChangePasswordActivity.this, R.drawable.selector_bg_edittext_transparent_bordered_red_corner));
          tvError.setVisibility(View.VISIBLE);
          setNextButtonEnabled(false);
        } else {
          etConfirmNewPassword.setBackground(ContextCompat.getDrawable(ChangePasswordActivity.this, R.drawable.selector_bg_edittext_transparent_bordered_black_corner));
          tvError.setVisibility(View.GONE);
          setNextButtonEnabled(true);
        }

        // Even when the texts match, Next stays disabled unless the new password passes the
        // pattern. An empty confirm field with a valid new password hides the error and also keeps
        // Next disabled.
        if (etNewPassword.getText().toString().matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[%!@#&()\u2013{}:;',?/*~$^+=<>])(?=\\S+$).{8,}$") && etNewPassword.getText().toString().length() >= 8 && !TextUtils.isEmpty(etNewPassword.getText().toString())) {
          if (TextUtils.isEmpty(etConfirmNewPassword.getText().toString())) {
            tvError.setVisibility(View.GONE);
            setNextButtonEnabled(false);
          }
        } else {
          setNextButtonEnabled(false);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });
  }

  public static Intent newIntent(Context context) {
    return new Intent(context, ChangePasswordActivity.class);
  }

  private void hideLoading() {
    DialogFactory.dismissProgressDialog();
  }

  /**
   * Runs from the success dialog's button and closes the screen after the password has been saved.
   */
  private void onSuccessDialogDismissed(View view) {
    finish();
  }

  private void showLoading() {
    DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
  }
}
