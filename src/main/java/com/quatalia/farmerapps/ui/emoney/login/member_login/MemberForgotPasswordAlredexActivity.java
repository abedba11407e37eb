/*
 * Runs a three-step password reset for a member: phone number entry, then six-box OTP entry, then
 * a new password with its confirmation. Button taps call the injected presenter (requestOtp,
 * resendOtp, resetPassword). The presenter answers through the ForgotPasswordView callbacks, which
 * close the progress dialog shown before each request and switch which form is visible.
 * OtpTextWatcher joins the six typed digits into the shared otpCode field, and resetPassword later
 * sends that field with the new password, so the password form only appears after the OTP step is
 * done. A resend countdown timer is paused, resumed and cancelled along with the activity
 * lifecycle.
 */
package com.quatalia.farmerapps.ui.emoney.login.member_login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.mvp.emoney.login.ForgotPasswordPresenter;
import com.quatalia.farmerapps.mvp.emoney.login.ForgotPasswordView;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.login.merchant_login.MerchantLoginAlredexActivity;
import com.quatalia.farmerapps.ui.emoney.util.OtpCountDownTimer;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Acts as the view for ForgotPasswordPresenter, and every server outcome reaches it through one of
 * the interface callbacks below.
 */
public class MemberForgotPasswordAlredexActivity extends BaseActivity implements ForgotPasswordView {

    @Inject
    ForgotPasswordPresenter presenter;
    @BindView(R.id.edPhone)
    TextInputEditText edPhone;
    @BindView(R.id.btnGetOtp)
    Button btnGetOtp;
    @BindView(R.id.lyPhone)
    TextInputLayout lyPhone;
    @BindView(R.id.formInputPhone)
    RelativeLayout formInputPhone;

    /**
     * Six single-character OTP boxes. Once the OTP form is set up, at most one of them is enabled
     * at a time, so input moves strictly from box 1 to box 6.
     */
    @BindView(R.id.EPC1)
    EditText otpDigit1;
    @BindView(R.id.EPC2)
    EditText otpDigit2;
    @BindView(R.id.EPC3)
    EditText otpDigit3;
    @BindView(R.id.EPC4)
    EditText otpDigit4;
    @BindView(R.id.EPC5)
    EditText otpDigit5;
    @BindView(R.id.EPC6)
    EditText otpDigit6;
    @BindView(R.id.txtDescription)
    TextView txtDescription;

    @BindView(R.id.resendOtp)
    TextView resendOtp;
    @BindView(R.id.statusOtp)
    TextView statusOtp;
    @BindView(R.id.clOtp)
    ConstraintLayout clOtp;

    @BindView(R.id.formSetPassword)
    RelativeLayout formSetPassword;
    @BindView(R.id.edPassword)
    TextInputEditText edPassword;
    @BindView(R.id.lyPassword)
    TextInputLayout lyPassword;
    @BindView(R.id.edConfirmPassword)
    TextInputEditText edConfirmPassword;
    @BindView(R.id.lyConfirmPassword)
    TextInputLayout lyConfirmPassword;
    @BindView(R.id.btnSetNewPassword)
    Button btnSetNewPassword;
    @BindView(R.id.icPass1)
    ImageView icPass1;
    @BindView(R.id.icPass2)
    ImageView icPass2;

    /**
     * Set only when the sixth box receives its digit, and sent as is to resetPassword. It stays
     * null until then.
     */
    String otpCode;
    /**
     * Both flags start false, and each flips on every tap of its eye icon. False means the next
     * tap will reveal the text.
     */
    private boolean pass2Hidden = false, pass1Hidden;
    /**
     * Null until the first resend tap, which is why every lifecycle method checks it for null
     * before use.
     */
    private OtpCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because presenter is null until the component fills it, and
        // attachView below relies on it.
        getActivityComponent().injectMemberForgotPasswordAlredexActivity(this);
        setContentView(R.layout.activity_forgot_password_alredex);
        presenter.attachView(this);
        // Binding runs after setContentView so the annotated views exist in the inflated layout.
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Lupa Kata Sandi");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) countDownTimer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches again on every resume as well as in onCreate, so the presenter is linked to
        // this activity whenever the screen returns.
        presenter.attachView(this);
        if (countDownTimer != null) countDownTimer.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping cancels the timer, whereas onPause only pauses it.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @OnClick(R.id.btnSetNewPassword)
    public void btnSetNewPassword() {
        // Checks run in order: strength, then a non-empty confirmation, then equality. The
        // progress dialog is shown and the request sent only when all three pass, so a failed
        // check leaves no dialog open.
        if (validatePassword(edPassword.getText().toString())){
                 if(TextUtils.isEmpty(edConfirmPassword.getText().toString())){
                     edConfirmPassword.setError("Konfirmasi Password Harus Terisi");
             }else{
                     if (edConfirmPassword.getText().toString().equals(edPassword.getText().toString())){
                         DialogFactory.showProgressDialog(this, "Mereset Password", false);
                         // otpCode comes from the sixth OTP box. The handlers here that close this
                         // dialog are onPasswordResetSuccess and showError.
                         presenter.resetPassword(edPhone.getText().toString(), otpCode, edPassword.getText().toString(), edConfirmPassword.getText().toString());
                     }else{
                         edConfirmPassword.setError("Konfirmasi password harus sama");
                     }
             }


        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow opens the member login screen, and the item is still passed to super
            // afterwards.
            startActivity(new Intent(this, MemberLoginAlredexActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.resendOtp)
    public void resendOtp() {
        DialogFactory.showProgressDialog(this, "Mengirim Data", false);
        presenter.resendOtp(edPhone.getText().toString());
        // A new timer is built and started right away, without waiting for the presenter's answer.
        // The dialog is closed by showOtpSent or showError.
        createResendTimer();
        countDownTimer.start();

    }

    @OnClick(R.id.icPass1)
    public void showPass1() {
        // With pass1Hidden false, the field switches to plain text and the icon to the show image.
        // Otherwise masking is restored. Both branches move the cursor after the last character.
        if (!pass1Hidden) {
            icPass1.setImageResource(R.drawable.ic_action_show);
            edPassword.setTransformationMethod(null);
            if (edPassword.getText() != null)
                edPassword.setSelection(edPassword.getText().length());

        } else {
            icPass1.setImageResource(R.drawable.ic_action_hide);
            edPassword.setTransformationMethod(new PasswordTransformationMethod());
            if (edPassword.getText() != null)
                edPassword.setSelection(edPassword.getText().length());

        }
        pass1Hidden = !pass1Hidden;
    }

    @OnClick(R.id.icPass2)
    public void showPass2() {
        // Same toggle as showPass1, applied to the confirmation field and pass2Hidden.
        if (!pass2Hidden) {
            icPass2.setImageResource(R.drawable.ic_action_show);
            edConfirmPassword.setTransformationMethod(null);
            if (edConfirmPassword.getText() != null)
                edConfirmPassword.setSelection(edConfirmPassword.getText().length());

        } else {
            icPass2.setImageResource(R.drawable.ic_action_hide);
            edConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
            if (edConfirmPassword.getText() != null)
                edConfirmPassword.setSelection(edConfirmPassword.getText().length());

        }
        pass2Hidden = !pass2Hidden;
    }

    /**
     * Each of the five checks adds one to score on success and subtracts one on failure, so only a
     * password that passes all five reaches 5 and returns true. Every failure calls setError on
     * edPassword, so the message left showing is the one from the last failed check. Example:
     * "abcdefgh" scores +1 for length, -1 for upper case, +1 for lower case, -1 for digit and -1
     * for symbol, giving -1. It returns false and shows the special-character message.
     */
    private boolean validatePassword(String passwordHere){
        // verify password strength
        Pattern lowerCasePattern = Pattern.compile("(?=.*[a-z])");
        // Each pattern is a bare lookahead, so find() succeeds when at least one matching
        // character appears anywhere in the string.
        Pattern UpperCasePatten = Pattern.compile("(?=.*[A-Z])");
        Pattern digitCasePatten = Pattern.compile("(?=.*[0-9])");
        // Only these six symbols count as special. A password whose only symbols are, for example,
        // % or _ fails this check.
        Pattern specialSymbolPattern = Pattern.compile("(?=.*[!@#$&*])");
        int score = 0;
        // Both bounds are inclusive: 8 and 12 characters pass, while 7 and 13 fail.
        if(passwordHere.length()>=8 && passwordHere.length() <= 12){
            score++;
        }else{
            score--;
            edPassword.setError("Password harus lebih dari 8 dan kurang dari 12");
        }
        if(UpperCasePatten.matcher(passwordHere).find()){
            score++;
        }else{
            score--;
            edPassword.setError("Password harus mengandung 1 atau lebih huruf besar");
        }
        if(lowerCasePattern.matcher(passwordHere).find()){
            score++;
        }else{
            score--;
            edPassword.setError("Password harus mengandung 1 atau lebih huruf kecil");
        }
        if(digitCasePatten.matcher(passwordHere).find()){
            score++;
        }else{
            score--;
            edPassword.setError("Password harus mengandung 1 atau lebih numeric");
        }

        if(specialSymbolPattern.matcher(passwordHere).find()){
            score++;
        }else{
            score--;
            edPassword.setError("Password harus mengandung 1 atau lebih spesial karakter");
        }
        return score < 5 ? false : true;
    }

    @OnClick(R.id.btnGetOtp)
    public void getOtp() {
        DialogFactory.showProgressDialog(this, "Mengambil OTP", false);
        // The progress dialog is closed by onOtpReady, showOtpSent or showError.
        presenter.requestOtp(edPhone.getText().toString());
    }

    private void setupOtpFields() {
        // Shows the phone number as typed, and clears both password fields so the later form
        // starts empty.
        txtDescription.setText("Periksa HP anda. Kami telah mengirimkan SMS berisi 6 digit kode OTP ke " + edPhone.getText().toString());
        edPassword.setText("");
        edConfirmPassword.setText("");
        // addTextChangedListener appends a watcher to each box, whereas setOnKeyListener replaces
        // any earlier key listener.
        otpDigit1.addTextChangedListener(new OtpTextWatcher(otpDigit1));
        otpDigit2.addTextChangedListener(new OtpTextWatcher(otpDigit2));
        otpDigit3.addTextChangedListener(new OtpTextWatcher(otpDigit3));
        otpDigit4.addTextChangedListener(new OtpTextWatcher(otpDigit4));
        otpDigit5.addTextChangedListener(new OtpTextWatcher(otpDigit5));
        otpDigit6.addTextChangedListener(new OtpTextWatcher(otpDigit6));
        otpDigit1.setOnKeyListener(new OtpKeyListener(otpDigit1));
        otpDigit2.setOnKeyListener(new OtpKeyListener(otpDigit2));
        otpDigit3.setOnKeyListener(new OtpKeyListener(otpDigit3));
        otpDigit4.setOnKeyListener(new OtpKeyListener(otpDigit4));
        otpDigit5.setOnKeyListener(new OtpKeyListener(otpDigit5));
        otpDigit6.setOnKeyListener(new OtpKeyListener(otpDigit6));
    }

    /**
     * Hides the phone and OTP sections and shows the password form together with its submit
     * button.
     */
    private void showSetPasswordForm(String otp) {
        formInputPhone.setVisibility(View.GONE);
        clOtp.setVisibility(View.GONE);
        formSetPassword.setVisibility(View.VISIBLE);
        btnGetOtp.setVisibility(View.GONE);
        btnSetNewPassword.setVisibility(View.VISIBLE);
    }

    private void createResendTimer() {

        // A total of 90000 ms with a 1000 ms step gives a 90-second wait. onTick turns the
        // remaining milliseconds into whole seconds, so 45500 ms shows 45, and the link stays
        // unclickable while ticking.
        countDownTimer = new OtpCountDownTimer(90000, 1000) {
            @Override
            public void onTick(long l) {
                resendOtp.setClickable(false);
                int seconds = (int) (l / 1000);
                resendOtp.setText("Mohon tunggu " + seconds + " detik untuk kirim ulang OTP");
                resendOtp.setTextColor(getResources().getColor(R.color.quantum_black_text));
            }

            @Override
            public void onFinish() {
                // Both clickable and enabled are restored so that a tap can start the next resend.
                resendOtp.setClickable(true);
                resendOtp.setEnabled(true);
                resendOtp.setText("Tidak menerima kode OTP? Kirim ulang kode OTP");
                resendOtp.setTextColor(getResources().getColor(R.color.quantum_black_text));
            }
        };
    }

    @Override
    public void onOtpReady(String message) {
        DialogFactory.dismissProgressDialog();
        formInputPhone.setVisibility(View.GONE);
        clOtp.setVisibility(View.VISIBLE);
        formSetPassword.setVisibility(View.GONE);
        btnGetOtp.setVisibility(View.GONE);
        btnSetNewPassword.setVisibility(View.GONE);
        setupOtpFields();
    }


    @Override
    public void onOtpInvalid(String message) {

    }

    @Override
    public void onCodeExpired(String message) {

    }

    @Override
    public void onPhoneInvalid(String message) {

    }

    @Override
    public void onAccountLocked(String message) {

    }

    @Override
    public void onNetworkError(String message) {

    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onSessionExpired(String message) {

    }

    @Override
    public void onPasswordResetSuccess(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, "Success Mereset Password", Toast.LENGTH_LONG).show();
        startActivity(new Intent(MemberForgotPasswordAlredexActivity.this, MerchantLoginAlredexActivity.class  ));

    }

    @Override
    public void onUnauthorized(String message) {

    }

    @Override
    public void onMaintenance(String message) {

    }

    @Override
    public void showOtpSent(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // Clearing a box calls its watcher with empty text, which matches no length-1 branch, so
        // focus does not move. After that only box 1 is enabled, so entry restarts from the first
        // digit.
        otpDigit1.setText("");
        otpDigit2.setText("");
        otpDigit3.setText("");
        otpDigit4.setText("");
        otpDigit5.setText("");
        otpDigit6.setText("");
        otpDigit1.setEnabled(true);
        otpDigit1.requestFocus();
        // Keeps the soft keyboard shown for the focused first box.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        otpDigit2.setEnabled(false);
        otpDigit3.setEnabled(false);
        otpDigit4.setEnabled(false);
        otpDigit5.setEnabled(false);
        otpDigit6.setEnabled(false);
        formInputPhone.setVisibility(View.GONE);
        clOtp.setVisibility(View.VISIBLE);
        formSetPassword.setVisibility(View.GONE);
        btnGetOtp.setVisibility(View.GONE);
        btnSetNewPassword.setVisibility(View.GONE);
        setupOtpFields();
    }

    @Override
    public void showError(String message) {
        // Shared failure path for all three requests: it closes whichever progress dialog is open
        // and shows the message.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Watches one OTP box. After a single character lands in box N, it enables and focuses box N+1
     * and disables box N, so each box holds one digit. The only way back is through
     * OtpKeyListener.
     */
    private class OtpTextWatcher implements TextWatcher {
        private final View view;

        OtpTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            // Dispatch uses the stored view's id because the Editable passed in does not identify
            // its box.
            switch (view.getId()) {
                case R.id.EPC1:
                    if (text.length() == 1) {
                        otpDigit2.setEnabled(true);
                        otpDigit2.requestFocus();
                        otpDigit1.setEnabled(false);
                    }
                    break;
                case R.id.EPC2:
                    if (text.length() == 1) {
                        otpDigit3.setEnabled(true);
                        otpDigit3.requestFocus();
                        otpDigit2.setEnabled(false);
                    }
                    break;
                case R.id.EPC3:
                    if (text.length() == 1) {
                        otpDigit4.setEnabled(true);
                        otpDigit4.requestFocus();
                        otpDigit3.setEnabled(false);
                    }
                    break;
                case R.id.EPC4:
                    if (text.length() == 1) {
                        otpDigit5.setEnabled(true);
                        otpDigit5.requestFocus();
                        otpDigit4.setEnabled(false);
                    }
                    break;
                case R.id.EPC5:
                    if (text.length() == 1) {
                        otpDigit6.setEnabled(true);
                        otpDigit6.requestFocus();
                        otpDigit5.setEnabled(false);
                    }
                    break;
                case R.id.EPC6:
                    if (text.length() == 1) {
                        // Once box 6 has its digit, the six texts are joined in order into otpCode
                        // and the password form is shown. For example, boxes holding 1 through 6
                        // give "123456".
                        if (otpDigit1.getText() != null &&
                                otpDigit2.getText() != null &&
                                otpDigit3.getText() != null &&
                                otpDigit4.getText() != null &&
                                otpDigit5.getText() != null &&
                                otpDigit6.getText() != null) {
                            otpDigit6.setEnabled(false);
                            otpCode = otpDigit1.getText().toString() +
                                    otpDigit2.getText().toString() +
                                    otpDigit3.getText().toString() +
                                    otpDigit4.getText().toString() +
                                    otpDigit5.getText().toString() +
                                    otpDigit6.getText().toString();
                            showSetPasswordForm(otpCode);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Handles delete in boxes 2 to 6. A DEL key-down in box N clears boxes N and N-1, re-enables
     * and focuses N-1, and disables N, so the user retypes the previous digit. Box 1 has no case,
     * so delete there gets only the default handling.
     */
    private class OtpKeyListener implements View.OnKeyListener {
        private final View view;

        OtpKeyListener(View view) {
            this.view = view;
        }

        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {
            if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                switch (this.view.getId()) {
                    case R.id.EPC2:
                        otpDigit1.setEnabled(true);
                        otpDigit1.setText("");
                        otpDigit1.requestFocus();
                        otpDigit2.setText("");
                        otpDigit2.setEnabled(false);
                        break;
                    case R.id.EPC3:
                        otpDigit2.setEnabled(true);
                        otpDigit2.setText("");
                        otpDigit2.requestFocus();
                        otpDigit3.setText("");
                        otpDigit3.setEnabled(false);
                        break;
                    case R.id.EPC4:
                        otpDigit3.setEnabled(true);
                        otpDigit3.setText("");
                        otpDigit3.requestFocus();
                        otpDigit4.setText("");
                        otpDigit4.setEnabled(false);
                        break;
                    case R.id.EPC5:
                        otpDigit4.setEnabled(true);
                        otpDigit4.setText("");
                        otpDigit4.requestFocus();
                        otpDigit5.setText("");
                        otpDigit5.setEnabled(false);
                        break;
                    case R.id.EPC6:
                        otpDigit5.setEnabled(true);
                        otpDigit5.setText("");
                        otpDigit5.requestFocus();
                        otpDigit6.setText("");
                        otpDigit6.setEnabled(false);
                        break;
                }
                // Returning false leaves the event unconsumed, so the default key handling still
                // runs after the switch.
                return false;
            }
            return false;
        }
    }
}
