/*
 * Lets the user choose and confirm a new password, then hands the model carrying it to
 * FragmentStatusCompleted. Two text watchers attached in onViewCreated re-check both fields on
 * every edit. beforeTextChanged clears the error state and enables the button, then onTextChanged
 * disables it for any failed rule, so the last setButtonEnabled call in each pass decides the
 * state. sendCode checks only emptiness and equality, so the strength rule is enforced only by the
 * save button being disabled. registerModel comes from the one-argument constructor and gets the
 * password just before the swap.
 */
package com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.registration.RegistrationView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import certificate.AnalyticsTracker;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.NewRegisterModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.password_strength.PasswordStrengthMeter;

import javax.inject.Inject;

public class FragmentResetPassword extends Fragment implements RegistrationView {

  private Unbinder unbinder;

  @Inject
  AnalyticsTracker presenter;

  @BindView(R.id.input_password)
  EditText inputPassword;

  @BindView(R.id.input_confirmPassword)
  EditText inputConfirmPassword;

  @BindView(R.id.passwordInputMeter)
  PasswordStrengthMeter passwordInputMeter;

  @BindView(R.id.btnSavePassword)
  Button mBtnRegister;

  @BindView(R.id.tvError)
  TextView tvError;

  @BindView(R.id.tvInput)
  TextView tvInput;

  NewRegisterModel registerModel;

  public FragmentResetPassword() {
  }

  public FragmentResetPassword(NewRegisterModel registerModel) {
    this.registerModel = registerModel;
  }

  /**
   * Background, text colour and enabled flag always change together, so the button's look matches
   * whether clicks are accepted.
   */
  private void setButtonEnabled(boolean isEnabled) {
    if (isEnabled) {
      mBtnRegister.setBackground(
              ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_rounded_green_primary));
      mBtnRegister.setTextColor(getResources().getColor(R.color.white));
      mBtnRegister.setEnabled(true);
    } else {
      mBtnRegister.setBackground(
              ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_rounded_grey));
      mBtnRegister.setTextColor(getResources().getColor(R.color.colorGray78));
      mBtnRegister.setEnabled(false);
    }
  }

  public void addPasswordWatchers() {
    inputPassword.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        tvInput.setVisibility(View.GONE);
        inputConfirmPassword.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.selector_bg_edittext_transparent_bordered_black_corner));
        tvError.setVisibility(View.GONE);
        setButtonEnabled(true);
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The pattern needs a digit, a lower-case letter, an upper-case letter, one listed symbol,
        // no whitespace and at least 8 characters. For example, "Abcdefg1!" matches, while
        // "abcdefg1" fails because it has no upper-case letter and no symbol.
        if (!inputPassword.getText().toString()
                .matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[%!@#&()–{}:;',?/*~$^+=<>])(?=\\S+$).{8,}$")) {
          tvInput.setVisibility(View.VISIBLE);
          tvInput.setText(getResources().getString(R.string.new_input_password_wording_2));
          setButtonEnabled(false);
        }

        // Runs after the pattern check, so for a short entry such as "Ab1!" its length wording
        // replaces wording_2 in tvInput.
        if (inputPassword.getText().toString().length() < 8) {
          tvInput.setVisibility(View.VISIBLE);
          tvInput.setText(getResources().getString(R.string.new_input_password_wording_1));
          setButtonEnabled(false);
        }

        // The mismatch mark appears only once the confirmation has text, so typing in the first
        // field alone does not turn it red.
        if (!inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString()) && !TextUtils
                .isEmpty(inputConfirmPassword.getText().toString())) {
          inputConfirmPassword.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.selector_bg_edittext_transparent_bordered_red_corner));
          tvError.setVisibility(View.VISIBLE);
          setButtonEnabled(false);
        }
        // An empty field hides the hint set above but keeps the button disabled.
        if (TextUtils.isEmpty(inputPassword.getText().toString())) {
          tvInput.setVisibility(View.GONE);
          setButtonEnabled(false);
        }

        if (TextUtils.isEmpty(inputConfirmPassword.getText().toString())) {
          setButtonEnabled(false);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    inputConfirmPassword.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        tvError.setVisibility(View.GONE);
        inputConfirmPassword.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.selector_bg_edittext_transparent_bordered_black_corner));
        setButtonEnabled(true);
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A matching or empty confirmation resets the border and enables the button for now; the
        // checks below can still disable it.
        if (!inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString()) && !TextUtils
                .isEmpty(inputConfirmPassword.getText().toString())) {
          inputConfirmPassword.setBackground(
                  ContextCompat.getDrawable(requireContext(), R.drawable.selector_bg_edittext_transparent_bordered_red_corner));
          tvError.setVisibility(View.VISIBLE);
          setButtonEnabled(false);
        } else {
          inputConfirmPassword.setBackground(ContextCompat.getDrawable(requireContext(),
                  R.drawable.selector_bg_edittext_transparent_bordered_black_corner));
          tvError.setVisibility(View.GONE);
          setButtonEnabled(true);
        }

        // Re-applies the password rule, because the else branch above would otherwise leave a weak
        // password with an enabled button when only the confirmation is edited.
        if (!inputPassword.getText().toString()
                .matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[%!@#&()–{}:;',?/*~$^+=<>])(?=\\S+$).{8,}$")
                || inputPassword.getText().toString().length() < 8 || TextUtils
                .isEmpty(inputPassword.getText().toString())) {
          setButtonEnabled(false);
        }
        // An empty confirmation always leaves the button disabled.
        if (TextUtils.isEmpty(inputConfirmPassword.getText().toString())) {
          tvError.setVisibility(View.GONE);
          setButtonEnabled(false);
        }

      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  @Override
  public void showOtpSuccess(String msage) {
  }

  @Override
  public void showOtpError(String msage) {
  }

  @Override
  public void showOtpMessage(String msage) {
  }

  @Override
  public void showError2(String msage) {
  }

  @Override
  public void showPhoneError(String msage) {
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    unbinder = ButterKnife.bind(this, view);
    ((BaseActivity) getActivity()).getActivityComponent().injectFragmentResetPassword(this);

    // Ties the strength meter to the password field so it updates as the user types.
    passwordInputMeter.setEditText(inputPassword);

    presenter.attachView(this);
    presenter.trackEvent("Forgot Password or Username", "Create Password");

    // Watchers are attached only after binding, since they reference the bound views.
    addPasswordWatchers();

  }

  @Override
  public void showRegistrationData(JsonObject jsonObj) {
  }

  @OnClick(R.id.btnSavePassword)
  public void sendCode() {

    // With both fields empty the strings are equal, so this check passes and the password-empty
    // error is the one the user sees.
    if (!inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString())) {
      inputConfirmPassword.setError(getString(R.string.confirmation_mmust_be_same));
      return;
    }

    if (TextUtils.isEmpty(inputPassword.getText().toString())) {
      inputPassword.setError(getString(R.string.password_empty));
      return;
    }

    if (TextUtils.isEmpty(inputConfirmPassword.getText().toString())) {
      inputConfirmPassword.setError(getString(R.string.confirmation_password_empty));
      return;
    }

    if (!inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString())) {
      inputConfirmPassword.setError(getString(R.string.confirmation_mmust_be_same));
      return;
    }

    // The password goes onto the same model instance that was passed in, and
    // FragmentStatusCompleted sends it with the phone number.
    registerModel.setPassword(inputPassword.getText().toString());

    Fragment fragmentNew = null;
    fragmentNew = new FragmentStatusCompleted(registerModel);

    FragmentTransaction ftNew = getActivity().getSupportFragmentManager()
            .beginTransaction();
    ftNew.replace(R.id.frameLayout, fragmentNew);
    // A plain commit throws if it is called after the activity has saved its state, unlike the
    // commitAllowingStateLoss used in FragmentRequestCode.
    ftNew.commit();

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_new_register_4, container, false);
    return view;
  }

  @Override
  public void showRegisteredEntity(String errorMessage, String decideWhated) {

  }
}
