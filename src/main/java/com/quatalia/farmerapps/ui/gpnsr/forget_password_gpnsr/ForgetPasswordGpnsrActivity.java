/*
 * Runs a password reset on one screen that moves through phone entry, OTP entry and new-password
 * entry by toggling layouts. onCreate takes the "number" extra and checks it right away through
 * the registration presenter. The presenter callbacks then drive the steps: showRegisteredEntity
 * stores referenceId and submits phoneNumber with it, and showRegistrationData switches to the OTP
 * view and advances step. A complete 6-digit OTP is verified automatically, and showOtpSuccess
 * reveals the password form. When the button is pressed after step 0, the inputs are validated and
 * the phone and password go to LoadingGpnsrActivity in "forgot_password" mode. The fields
 * phoneNumber, referenceId and step are shared across these callbacks, and the footer opens a
 * support chat.
 */
package com.quatalia.farmerapps.ui.gpnsr.forget_password_gpnsr;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.NewRegisterModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoadingGpnsrActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.password_strength.PasswordStrengthMeter;

import java.util.ArrayList;
import java.util.List;

import app.local.AppPreferences;
import app.registration.RegistrationPresenter;
import app.registration.RegistrationView;
import otp.OtpPresenter;
import otp.OtpView;

public class ForgetPasswordGpnsrActivity extends BaseActivity implements RegistrationView, OtpView {

    /**
     * phoneNumber starts as the "number" extra and is replaced by the country-code-prefixed number
     * when the phone is rechecked. It is used for OTP verification and as the user name.
     * referenceId comes from showRegisteredEntity and is reused by resendOtp.
     */
    String phoneNumber, referenceId;
    // 0 = phone entry, afterwards OTP / new password
    int step = 0;

    RegistrationPresenter registrationPresenter;
    /**
     * Created in onCreate and filled only at the final step, just before it is handed to
     * LoadingGpnsrActivity.
     */
    NewRegisterModel registerModel;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    String pages;
    @BindView(R.id.edOtp)
    EditText edOtp;

    @BindView(R.id.input_confirmPassword)
    EditText inputConfirmPassword;
    @BindView(R.id.input_password)
    EditText inputPassword;
    @BindView(R.id.input_phone)
    EditText mInputPhone;

    @BindView(R.id.passwordInputMeter)
    PasswordStrengthMeter passwordInputMeter;

    @BindView(R.id.borderPhone)
    LinearLayout borderPhone;
    @BindView(R.id.tvPhoneError)
    TextView tvPhoneError;

    @BindView(R.id.lyOtp)
    LinearLayout lyOtp;
    @BindView(R.id.lyCreatePassword)
    LinearLayout lyCreatePassword;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.lyPhone)
    LinearLayout lyPhone;
    @BindView(R.id.footer)
    FlexboxLayout footer;
    @BindView(R.id.toolbarText)
    TextView toolbarText;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    OtpPresenter otpPresenter;

    /**
     * The button starts disabled and turns on once both fields hold 8 or more characters. For
     * example, 8 and 8 enables it, while 8 and 6 or 7 and 7 disables it. Both watchers check both
     * fields, so typing in either one updates the button.
     */
    private void setupPasswordWatchers() {
        btnLogin.setEnabled(false);
        btnLogin.setFocusable(false);
        btnLogin.setBackground(getResources().getDrawable(R.drawable.btn_gpnsr_inactive));
        inputPassword.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            public void onTextChanged(CharSequence s, int start, int before, int count){
                if(inputPassword.getText().toString().length() > 7 && inputConfirmPassword.getText().toString().length() > 7){
                    btnLogin.setEnabled(true);
                    btnLogin.setFocusable(true);
                    btnLogin.setBackground(getResources().getDrawable(R.drawable.btn_gpnsr_active));
                } else {
                    btnLogin.setEnabled(false);
                    btnLogin.setFocusable(false);
                    btnLogin.setFocusable(false);
                    btnLogin.setBackground(getResources().getDrawable(R.drawable.btn_gpnsr_inactive));
                }
            }
        });
        inputConfirmPassword.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (inputPassword.getText().toString().length() > 7 && inputConfirmPassword.getText().toString().length() > 7) {
                    btnLogin.setEnabled(true);
                    btnLogin.setFocusable(true);
                    btnLogin.setBackground(getResources().getDrawable(R.drawable.btn_gpnsr_active));
                } else {
                    btnLogin.setEnabled(false);
                    btnLogin.setFocusable(false);
                    btnLogin.setBackground(getResources().getDrawable(R.drawable.btn_gpnsr_inactive));
                }
            }
        });
    }

    /**
     * The tag selects the message text: "ERROR" in any case gives the trouble text, and any other
     * tag gives "Event Details". The OS release, app version and session config are appended after
     * that. For example, the footer's tag produces "Event Details Cannot Register, Android …". The
     * tagged message is sent first, then the conversation list opens filtered by that same tag.
     */
    private void openSupportChat(String tag) {
        String appVersionName = "2.7.2";
        String deviceOs = Build.VERSION.RELEASE;
        String appConfig = CommodityUtil.getSessionConfigValue();

        String message = "ERROR".equalsIgnoreCase(tag) ? "User has trouble with event" : "Event Details";
        message = message + " Cannot Register, " + String.format("Android %s, App version %s (%s)", deviceOs, appVersionName, appConfig);
        Freshchat.sendMessage(this, new FreshchatMessage().setTag(tag).setMessage(message));

        List<String> tags = new ArrayList<String>();
        tags.add(tag);

        Freshchat.showConversations(this, new ConversationOptions()
                .filterByTags(tags, "Register Issue"));
    }

    private void setupOtpAndPhoneWatchers(){
        edOtp.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // verify automatically once the full 6-digit code is entered
                if(edOtp.getText().toString().length() == 6){
                    // This progress dialog is dismissed by showOtpSuccess, showOtpStatus or
                    // showOtpError, depending on the presenter's answer.
                    DialogFactory.showCancelableProgressDialog(ForgetPasswordGpnsrActivity.this, getResources().getString(R.string.loading_get_data));
                    otpPresenter.verifyOtp(phoneNumber, edOtp.getText().toString() );
                }
            }
        });

        mInputPhone.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A 9-digit entry enables the button, while 8 or fewer digits disables it.
                if (mInputPhone.length() > 8) {
                    btnLogin.setEnabled(true);
                    btnLogin.setFocusable(true);
                    btnLogin.setBackground(getResources().getDrawable(R.drawable.btn_gpnsr_active));
                } else if(mInputPhone.length() < 10) {
                    btnLogin.setEnabled(false);
                    btnLogin.setFocusable(false);
                    btnLogin.setBackground(getResources().getDrawable(R.drawable.btn_gpnsr_inactive));
                }

            }
        });

    }
    @Override
    public void showOtpError(String message) {
        // Every presenter callback that ends a request dismisses the progress dialog first, so a
        // failure never leaves the spinner on screen.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showRequestError(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showPhoneError(String message) {
        DialogFactory.dismissProgressDialog();
        // The error label and red border stay visible after this; nothing in this class hides them
        // again.
        tvPhoneError.setVisibility(View.VISIBLE);
        borderPhone.setBackground(getResources().getDrawable(R.drawable.border_red_gpnsr));
    }

    @OnClick(R.id.footer)
    public void footer(){
        openSupportChat("Forgot Password Form");
    }

    @OnClick(R.id.btnLogin)
    public void login(){
        // In step 0 the button checks the phone. Any later step means the password form is
        // showing.
        if(step == 0){
            // Fewer than 5 characters, for example "1234", is rejected locally without calling the
            // presenter.
            if(mInputPhone.getText().toString().length() < 5){
                mInputPhone.setError(getResources().getString(R.string.new_register_page_error2));
            } else {
                DialogFactory.showCancelableProgressDialog(ForgetPasswordGpnsrActivity.this, getResources().getString(R.string.loading_get_data));
                // ccp was registered with mInputPhone in onCreate, so this combines the picked
                // country code with the typed digits.
                phoneNumber = ccp.getFullNumberWithPlus();
                registrationPresenter.checkPhoneRegistration(phoneNumber);
            }
        } else {
            // Matching is checked before the empty checks. For example, "abc12345" in both fields
            // passes every check, and a mismatch sets the confirm-field error.
            if(!inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString())){
                inputConfirmPassword.setError(getString(R.string.confirmation_mmust_be_same));
            } else {
                if(TextUtils.isEmpty(inputPassword.getText().toString())){
                    inputPassword.setError(getString(R.string.password_empty));
                } else if(TextUtils.isEmpty(inputConfirmPassword.getText().toString())){
                    inputConfirmPassword.setError(getString(R.string.confirmation_password_empty));
                } else if(!inputConfirmPassword.getText().toString().equals(inputPassword.getText().toString())){
                    inputConfirmPassword.setError(getString(R.string.confirmation_mmust_be_same));
                } else {
                    // The user name is phoneNumber, the number that passed the phone check.
                    registerModel.setUserName(phoneNumber);
                    registerModel.setPassword(inputPassword.getText().toString());
                    // The "forgot_password" argument tells LoadingGpnsrActivity which flow the
                    // filled model belongs to.
                    startActivity(LoadingGpnsrActivity.createIntent(ForgetPasswordGpnsrActivity.this, registerModel, "forgot_password"));
                }
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectForgetPasswordGpnsrActivity(this);
        setContentView(R.layout.activity_forget_password_gpnsr);
        ButterKnife.bind(this);
        pages = getIntent().getStringExtra("pages");
        // Linking the picker to the phone field lets getFullNumberWithPlus use whatever the user
        // has typed.
        ccp.registerCarrierNumberEditText(mInputPhone);
        // The saved list's string form loses its brackets and spaces. For example, "[ID, MY]"
        // becomes "ID,MY", the comma-separated form passed to setCustomMasterCountries.
        String countryList = (String.valueOf(AppPreferences.getDefaultInstance().getCountryList()))
                .replaceAll("\\[", "")
                .replaceAll("\\]", "")
                .replaceAll(" ", "");
        ccp.setCustomMasterCountries(countryList);
        // Both presenters need their view attached before the check at the end of onCreate sends a
        // request.
        otpPresenter.attachView(this);
        registrationPresenter.attachView(this);
        registerModel = new NewRegisterModel();
        setupOtpAndPhoneWatchers();
        passwordInputMeter.setEditText(inputPassword);
        toolbarText.setText(getResources().getString(R.string.tv_forgot_password));

        // The "number" extra both fills the phone field and becomes phoneNumber until an edited
        // number is checked.
        String test = getIntent().getStringExtra("number");
        phoneNumber = getIntent().getStringExtra("number");
        mInputPhone.setText(test);

        // The number from the extra is checked at once, so a successful check goes straight to the
        // OTP view without the user pressing the button.
        DialogFactory.showCancelableProgressDialog(ForgetPasswordGpnsrActivity.this, getResources().getString(R.string.loading_get_data));
        registrationPresenter.checkPhoneRegistration(phoneNumber);
    }

    public void showRegistrationSuccess(JsonObject response) {

    }


    @Override
    public void showRegistrationData(JsonObject response) {
        DialogFactory.dismissProgressDialog();
        // After this, the button's handler takes the password branch. The button is hidden here
        // and shown again by showOtpSuccess.
        step++;
        tvPhone.setText(phoneNumber);
        toolbarText.setText(getResources().getString(R.string.tv_input_otp));
        lyOtp.setVisibility(View.VISIBLE);
        lyCreatePassword.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        lyPhone.setVisibility(View.GONE);
        footer.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnRequestAgain)
    public void resendOtp() {
        DialogFactory.showCancelableProgressDialog(ForgetPasswordGpnsrActivity.this, getString(R.string.loading_get_data));
        registrationPresenter.submitRegistration(
                phoneNumber, referenceId
        );
    }

    public void showFailure(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showEntityResults(JsonObject response) {

    }


    public void showPartnerResults(JsonObject response) {

    }

    public void showFarmerResults(JsonObject response) {

    }


    @Override
    public void showRegisteredEntity(String referenceId, String partnerId) {
        // The ID is kept for resendOtp. The progress dialog is closed and reopened because a
        // second request starts right away.
        this.referenceId = referenceId;
        DialogFactory.dismissProgressDialog();
        DialogFactory.showCancelableProgressDialog(ForgetPasswordGpnsrActivity.this, getString(R.string.loading_get_data));
        registrationPresenter.submitRegistration(
                phoneNumber, referenceId
        );
    }

    public void showError(String message) {

    }

    @Override
    public void showOtpMessage(String message) {

    }

    @Override
    public void showOtpStatus(String message) {
        DialogFactory.dismissProgressDialog();

        // Clearing the field fires the OTP watcher with length 0, so no verification runs until
        // six digits are typed again.
        DialogFactory.createInfoDialogNoTitle(ForgetPasswordGpnsrActivity.this, getResources().getString(R.string.error_wrong_otp), null).show();
        edOtp.setText("");
    }

    @Override
    public void showOtpSuccess(String message) {
        DialogFactory.dismissProgressDialog();
        // This switches to the password form. setupPasswordWatchers starts the button disabled
        // until both password fields are long enough.
        toolbarText.setText(getResources().getString(R.string.tv_new_passowrd));
        lyOtp.setVisibility(View.GONE);
        footer.setVisibility(View.GONE);
        lyCreatePassword.setVisibility(View.VISIBLE);
        btnLogin.setVisibility(View.VISIBLE);
        lyPhone.setVisibility(View.GONE);
        setupPasswordWatchers();
    }

    @OnClick(R.id.backToolbar)
    public void back() {
        finish();
    }

    public void showResponse(JsonObject response) {

    }

    public void showFarmerFound(String data, String cycle, String farmerId, String phoneNumber, String status) {

    }

    public void showObjectResults(JsonObject response) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** A failed phone check or OTP request from the registration presenter. */
    @Override
    public void showError2(String message) {
        showRequestError(message);
    }
}
