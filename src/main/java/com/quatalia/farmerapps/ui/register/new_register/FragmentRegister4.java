/*
 * Collects and checks the account password in the registration flow. The model arrives through the
 * constructor. On a valid entry the password is written into it and the same model moves on to
 * FragmentRegister5, while the toolbar back button returns it to FragmentRegister3. Every OtpView
 * callback here is empty and no presenter is injected, so the class uses the interface only as a
 * type. The injected tracker records the screen view.
 */
package com.quatalia.farmerapps.ui.register.new_register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.otp.ui.OtpView;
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

public class FragmentRegister4 extends Fragment implements OtpView {
    private Unbinder unbinder;

    @BindView(R.id.input_password)
    EditText inputPassword;

    @BindView(R.id.input_confirmPassword)
    EditText inputConfirmPassword;

    @BindView(R.id.btnSavePassword)
    Button mBtnRegister;

    @BindView(R.id.passwordInputMeter)
    PasswordStrengthMeter passwordInputMeter;

    /**
     * Set only by the model constructor. No arguments bundle is written here, so the model lives
     * only in this field.
     */
    NewRegisterModel registerModel;

    @Inject
    AnalyticsTracker tracker;

    public FragmentRegister4() {
    }

    public FragmentRegister4(NewRegisterModel model){
        this.registerModel = model;
    }

    @Override
    public void showRequestSuccess(String message) {

    }

    @Override
    public void showOtpResponse(JsonObject body) {

    }

    @Override
    public void showIdAvailable(String username) {

    }

    @Override
    public void showFarmerError(String errorMessage) {

    }

    @Override
    public void showOtpVerified(String message) {

    }

    @Override
    public void showFarmerDetails(String fullName, String emailAddress, String phoneNumber, String dob, String identifier, String countryCode) {

    }

    @Override
    public void showMelveLix(String name, String village, String subDistrict, String district, String province, String commodityId) {

    }

    @Override
    public void showError(String throwable) {

    }

    @Override
    public void showOtpError(String errorMessage) {

    }

    @Override
    public void showFarmerIdError(String errorMessage) {

    }

    @Override
    public void showIdAlreadyRegistered(String farmerName) {

    }

    @Override
    public void showPhoneInUse(String phoneNumber, int isDefaultLanguage) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_register_4, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come before setEditText below, because passwordInputMeter and inputPassword
        // are null until ButterKnife fills them.
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectFragmentRegister4(this);
        ((NewRegisterActivity)getActivity()).toolbarText.setText(getResources().getString(R.string.register_lbl_title));
        // Connects the strength meter to the password field only; the confirm field is not
        // watched.
        passwordInputMeter.setEditText(inputPassword);

        ((NewRegisterActivity)getActivity()).btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // FragmentRegister3's model constructor also stores the model in its arguments,
                // which that fragment reads back in onViewCreated.
                transaction.replace(R.id.frameLayout, new FragmentRegister3(registerModel));
                transaction.commit();
            }
        });

        // tracker is set only by the injection call earlier in this method, so these calls must
        // follow it.
        tracker.attach(this);
        tracker.trackScreen("Register", "Create Password");
    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick(R.id.btnSavePassword)
    public void sendCode(){
        // The checks run in order and stop at the first failure. When both fields are empty they
        // are equal, so this check passes and the empty-password message appears next.
        if (!inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString()))
        {
            Toast.makeText(getActivity(), getString(R.string.confirmation_mmust_be_same), Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(inputPassword.getText().toString())) {
            Toast.makeText(getActivity(), getString(R.string.password_empty), Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(inputConfirmPassword.getText().toString())) {
            Toast.makeText(getActivity(), getString(R.string.confirmation_password_empty), Toast.LENGTH_LONG).show();
            return;
        }

        if (!inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString()))
        {
            Toast.makeText(getActivity(), getString(R.string.confirmation_mmust_be_same), Toast.LENGTH_LONG).show();
            return;
        }

        // Each lookahead demands one character class somewhere in the text, and .{8,} then
        // enforces the length. For example, "Passw0rd!" passes (digit 0, lower case, upper P,
        // special !, nine characters, no space). "passw0rd!" fails for lack of an upper-case
        // letter, and "Pa0!" fails on length.
        String password = "^" +
                "(?=.*[0-9])" +         //at least 1 digit
                "(?=.*[a-z])" +         //at least 1 lower case letter
                "(?=.*[A-Z])" +         //at least 1 upper case letter
                "(?=.*[@#$%^&+=!?])" +    //at least 1 special character
                "(?=\\S+$)" +           //no white spaces
                ".{8,}" +               //at least 8 characters
                "$";

        // String.matches tests the whole text against the pattern, not a substring.
        if (!inputPassword.getText().toString().matches(password))
        {
            Toast.makeText(getActivity(), getString(R.string.password_minimum_message), Toast.LENGTH_LONG).show();
        } else {
            // Only a password that passed every check reaches the model, and FragmentRegister5
            // reads it for sign-up.
            registerModel.setPassword(inputPassword.getText().toString());
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout, new FragmentRegister5(registerModel));
            transaction.commit();
        }
    }


}
