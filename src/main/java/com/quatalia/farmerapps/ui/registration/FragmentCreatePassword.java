/*
 * Lets the user choose and confirm a password during registration. The password is stored in the
 * shared model, and the flow continues to FragmentAddReferalCode. Two text watchers keep the save
 * button's look and enabled state in step with the rules: the password matches the complexity
 * pattern, is at least 8 characters long, and equals a non-empty confirmation. A strength meter
 * tracks the first field. The FarmerView callbacks are implemented but do nothing, and no
 * presenter is attached.
 */
package com.quatalia.farmerapps.ui.registration;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.NewRegisterModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.password_strength.PasswordStrengthMeter;

import javax.inject.Inject;

import certificate.AnalyticsTracker;
import farmer2.FarmerView;

public class FragmentCreatePassword extends Fragment implements FarmerView {

    @BindView(R.id.passwordInputMeter)
    PasswordStrengthMeter passwordInputMeter;

    @BindView(R.id.input_password)
    EditText inputPassword;

    @BindView(R.id.input_confirmPassword)
    EditText inputConfirmPassword;

    @BindView(R.id.btnSavePassword)
    Button mBtnRegister;

    @BindView(R.id.tvError)
    TextView tvError;

    @BindView(R.id.tvInput)
    TextView tvInput;

    private Unbinder unbinder;
    /**
     * Registration state carried over from earlier steps; it is restored from the "model" argument
     * and receives the password in sendCode.
     */
    NewRegisterModel registerModel;

    @Inject
    AnalyticsTracker tracker;

    public FragmentCreatePassword() {

    }

    /**
     * Puts the model into the arguments so onViewCreated can recover it, including when the
     * fragment is recreated through the empty constructor.
     */
    public FragmentCreatePassword(NewRegisterModel registerModel) {

        this.registerModel = registerModel;
        Bundle args = new Bundle();
        args.putSerializable("model", registerModel);
        setArguments(args);

    }

    /**
     * Changes the background, the text colour and the enabled flag together, so the button always
     * looks the way it behaves.
     */
    private void updateSubmitButton(boolean canContinue) {
        if (canContinue) {
            mBtnRegister.setBackground(ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_button_rounded_green_primary
            ));
            mBtnRegister.setTextColor(getResources().getColor(R.color.white));
            mBtnRegister.setEnabled(true);

        } else {
            mBtnRegister.setBackground(ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_button_rounded_grey
            ));
            mBtnRegister.setTextColor(getResources().getColor(R.color.colorGray78));
            mBtnRegister.setEnabled(false);

        }

    }

    /**
     * In each watcher, beforeTextChanged clears the error UI and enables the button, and
     * onTextChanged then disables it on any failed rule. The button therefore stays enabled only
     * when every check in that pass succeeds.
     */
    public void setupPasswordWatchers() {
        inputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tvInput.setVisibility(View.GONE);
                inputConfirmPassword.setBackground(ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.selector_bg_edittext_transparent_bordered_black_corner
                ));
                tvError.setVisibility(View.GONE);
                updateSubmitButton(true);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The pattern needs a digit, a lowercase letter, an uppercase letter and one of
                // the listed symbols, with no whitespace and at least 8 characters. "Abcdef1!"
                // passes; "abcdef1!" fails because it has no uppercase letter.
                if (!inputPassword.getText()
                        .toString()
                        .matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[%!@#&()–{}:;',?/*~$^+=<>])(?=\\S+$).{8,}$")) {
                    tvInput.setVisibility(View.VISIBLE);
                    tvInput.setText(getResources().getString(R.string.new_input_password_wording_2));
                    updateSubmitButton(false);

                }

                // This runs after the pattern check, so for short input its wording overwrites the
                // pattern wording; "Ab1!" ends up showing the length message.
                if (inputPassword.getText().toString().length() < 8) {
                    tvInput.setVisibility(View.VISIBLE);
                    tvInput.setText(getResources().getString(R.string.new_input_password_wording_1));
                    updateSubmitButton(false);

                }

                // A mismatch is flagged only once the confirmation has text, so typing the
                // password first does not show a red border.
                if (!inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString()) && !TextUtils.isEmpty(inputConfirmPassword.getText().toString())) {
                    inputConfirmPassword.setBackground(ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.selector_bg_edittext_transparent_bordered_red_corner
                    ));
                    tvError.setVisibility(View.VISIBLE);
                    updateSubmitButton(false);

                }

                if (TextUtils.isEmpty(inputPassword.getText().toString())) {
                    tvInput.setVisibility(View.GONE);
                    updateSubmitButton(false);

                }

                // An empty confirmation keeps the button disabled even when the password itself is
                // valid.
                if (TextUtils.isEmpty(inputConfirmPassword.getText().toString())) {
                    updateSubmitButton(false);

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
                updateSubmitButton(true);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An equal or empty confirmation resets the border and enables the button, but the
                // password checks below can still disable it again.
                if (!inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString()) && !TextUtils.isEmpty(inputConfirmPassword.getText().toString())) {
                    inputConfirmPassword.setBackground(ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.selector_bg_edittext_transparent_bordered_red_corner
                    ));
                    tvError.setVisibility(View.VISIBLE);
                    updateSubmitButton(false);

                } else {
                    inputConfirmPassword.setBackground(ContextCompat.getDrawable(
                            requireContext(), R.drawable.selector_bg_edittext_transparent_bordered_black_corner));
                    tvError.setVisibility(View.GONE);
                    updateSubmitButton(true);

                }

                // A failing password disables the button and returns, skipping the
                // empty-confirmation handling below.
                if (!inputPassword.getText()
                        .toString()
                        .matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[%!@#&()–{}:;',?/*~$^+=<>])(?=\\S+$).{8,}$") || inputPassword.getText().toString().length() < 8
                        || TextUtils.isEmpty(inputPassword.getText().toString())) {
                    updateSubmitButton(false);
                    return;

                }

                // Clearing the confirmation hides the mismatch label but keeps saving blocked.
                if (TextUtils.isEmpty(inputConfirmPassword.getText().toString())) {
                    tvError.setVisibility(View.GONE);
                    updateSubmitButton(false);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

    }


    /**
     * The model is read and the views are bound first. Injection must come before tracker.init,
     * and the watchers are attached last because they touch the bound views and the button.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        registerModel = (NewRegisterModel) getArguments().getSerializable("model");
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectFragmentCreatePassword(this);
        ((RegistrationActivity) getActivity()).toolbarText.setText(getResources().getString(R.string.register_lbl_title));
        // Links the strength meter to the password field so it follows that field's input.
        passwordInputMeter.setEditText(inputPassword);
        ((RegistrationActivity) getActivity()).btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayout, new FragmentCheckPhoneOrFarmerId(registerModel));
                fragmentTransaction.commit();
            }
        });
        tracker.init(this);
        tracker.trackScreen("Register", "Create Password");
        setupPasswordWatchers();

    }


    /**
     * Saves whatever the password field holds and moves to the referral-code step with the same
     * model. Validation happens only through the watchers disabling this button.
     */
    @OnClick(R.id.btnSavePassword)
    public void sendCode() {

        registerModel.setPassword(inputPassword.getText().toString());

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, new FragmentAddReferalCode(registerModel));
        fragmentTransaction.commit();

    }

    /**
     * This screen makes no presenter calls, so these FarmerView callbacks have nothing to handle.
     */
    @Override
    public void showOtp(JsonObject response) {

    }

    @Override
    public void showOtpError(String message) {

    }


    @Override
    public void showOtpSuccess(String message) {

    }


    @Override
    public void showMessage(String message) {

    }


    @Override
    public void showChangeState(String mode) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showFarmerDetail(String name, String phoneNumber, String address, String rt, String rw, String idNumber, String kkNumber, String objectFarmer) {

    }


    @Override
    public void showEntities(String entityId, String email, String userName, String objectId, String objectPartnerIDname) {

    }


    @Override
    public void showStatus(String message, int errorStatus) {

    }


    /**
     * Inflates the layout that provides the bound inputs, meter, labels and button.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_register_4, container, false);
    }


    @Override
    public void showRegisterSuccess(JsonObject response) {


    }
}
