/*
 * Runs a merchant password reset in three stages on one screen: a phone number form, a six-digit
 * OTP block and a new-password form, shown one at a time by switching their visibility. Button
 * handlers send requests through the injected presenter, and the presenter answers through the
 * ForgotPasswordView callbacks, which dismiss the progress dialog and switch stages. The OTP
 * digits go one per field, and a text watcher and a key listener on each field keep only the
 * active field enabled and move focus forward or back. On the sixth digit the joined code is
 * stored in otpCode and the password form appears. The new password is checked locally before
 * otpCode and both password fields go to the presenter, while a 90-second countdown, paused and
 * cancelled with the lifecycle, gates the resend link.
 */
package com.quatalia.farmerapps.ui.emoney.login.merchant_login;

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

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.presenter.emoney.forgotpassword.ForgotPasswordPresenter;
import com.quatalia.farmerapps.presenter.emoney.forgotpassword.ForgotPasswordView;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.my_wallet.AlredexSuccessPageActivity;
import com.quatalia.farmerapps.ui.emoney.util.OtpCountDownTimer;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.regex.Pattern;

public class MerchantForgotPasswordAlredexActivity extends BaseActivity implements ForgotPasswordView{

    /**
     * Stays null until the first resend, so every lifecycle method checks for null before touching
     * it; each resend replaces it with a new timer.
     */
    private OtpCountDownTimer resendTimer;
    /**
     * Set only by the sixth digit's watcher, which is also what reveals the password form, so it
     * holds a full six-character code by the time the set-password button can be pressed.
     */
    String otpCode;

    @BindView(R.id.EPC1) EditText otpDigit1;
    @BindView(R.id.EPC2) EditText otpDigit2;
    @BindView(R.id.EPC3) EditText otpDigit3;
    @BindView(R.id.EPC4) EditText otpDigit4;
    @BindView(R.id.EPC5) EditText otpDigit5;
    @BindView(R.id.EPC6) EditText otpDigit6;

    @Inject ForgotPasswordPresenter presenter;
    @BindView(R.id.edPhone) TextInputEditText edPhone;
    @BindView(R.id.edPassword) TextInputEditText edPassword;
    @BindView(R.id.edConfirmPassword) TextInputEditText edConfirmPassword;
    @BindView(R.id.btnSetNewPassword)Button btnSetNewPassword;
    @BindView(R.id.icPass1) ImageView icPass1;
    @BindView(R.id.icPass2) ImageView icPass2;

    @BindView(R.id.lyPhone) TextInputLayout lyPhone;
    @BindView(R.id.lyPassword) TextInputLayout lyPassword;
    @BindView(R.id.lyConfirmPassword) TextInputLayout lyConfirmPassword;
    @BindView(R.id.btnGetOtp) Button btnGetOtp;
    @BindView(R.id.resendOtp) TextView resendOtp;
    @BindView(R.id.statusOtp) TextView statusOtp;
    @BindView(R.id.txtDescription) TextView txtDescription;
    @BindView(R.id.formInputPhone) RelativeLayout formInputPhone;
    @BindView(R.id.clOtp)ConstraintLayout clOtp;
    @BindView(R.id.formSetPassword) RelativeLayout formSetPassword;

    /**
     * Both flags start false, matching fields that begin masked; each tap of the eye icon flips
     * its flag after applying the opposite state.
     */
    private boolean passwordVisible;
    private boolean confirmPasswordVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before attachView, because the presenter field is null until the
        // component fills it.
        getActivityComponent().injectMerchantForgotPasswordAlredexActivity(this);
        setContentView(R.layout.activity_forgot_password_alredex);
        presenter.attachView(this);
        // Binding must follow setContentView, since ButterKnife looks the annotated views up in
        // the inflated layout.
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            // setDisplayOptions replaces every display flag with DISPLAY_HOME_AS_UP (value 4),
            // which also clears the title flag, so the title is switched back on right after.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Lupa Kata Sandi");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation opens the merchant login screen as a new activity, then still
                // falls through to the default handling below.
                Intent i = new Intent(MerchantForgotPasswordAlredexActivity.this, MerchantLoginAlredexActivity.class);
                startActivity(i);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (resendTimer != null) {
            // Pausing rather than cancelling lets onResume carry on the same countdown when the
            // user returns.
            resendTimer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is attached again on every resume, so on first launch attachView runs
        // twice, once here and once in onCreate.
        presenter.attachView(this);
        if (resendTimer != null) {
            resendTimer.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (resendTimer != null) {
            // Once stopped, the countdown is cancelled, so the resend link's enabled state is
            // whatever the last tick or finish left it as.
            resendTimer.cancel();
        }
    }

    /**
     * Toggles the new-password field between plain and masked text. Clearing the transformation
     * method shows the raw characters and a new PasswordTransformationMethod masks them again,
     * with the icon swapped to match.
     */
    @OnClick(R.id.icPass1)
    public void showPass1() {
        if (!passwordVisible) {
            icPass1.setImageResource(R.drawable.ic_action_show);
            edPassword.setTransformationMethod(null);
            if (edPassword.getText() != null) {
                // Changing the transformation can move the cursor, so it is put back at the end of
                // the text in both branches.
                edPassword.setSelection(edPassword.getText().length());
            }
        } else {
            icPass1.setImageResource(R.drawable.ic_action_hide);
            edPassword.setTransformationMethod(new PasswordTransformationMethod());
            if (edPassword.getText() != null) {
                edPassword.setSelection(edPassword.getText().length());
            }
        }
        passwordVisible = !passwordVisible;
    }

    /**
     * Same toggle as showPass1, applied to the confirmation field and its own flag, so the two
     * fields can be shown or hidden independently.
     */
    @OnClick(R.id.icPass2)
    public void showPass2() {
        if (!confirmPasswordVisible) {
            icPass2.setImageResource(R.drawable.ic_action_show);
            edConfirmPassword.setTransformationMethod(null);
            if (edConfirmPassword.getText() != null) {
                edConfirmPassword.setSelection(edConfirmPassword.getText().length());
            }
        } else {
            icPass2.setImageResource(R.drawable.ic_action_hide);
            edConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
            if (edConfirmPassword.getText() != null) {
                edConfirmPassword.setSelection(edConfirmPassword.getText().length());
            }
        }
        confirmPasswordVisible = !confirmPasswordVisible;
    }

    /**
     * Scores the password with five checks, each adding 1 on pass or subtracting 1 on fail, and
     * accepts only a score of 5, which means every check passed. Each failing check calls setError
     * on the same field, so the message shown is the last failing rule's. For example, "Abcdefg1"
     * is 8 long with upper case, lower case and a digit but none of !@#$&*, giving 1+1+1+1-1 = 3,
     * so it returns false with the special-character message.
     */
    private boolean validatePassword(String password) {
        // Each lookahead has zero width, so find() succeeds at the first position when at least
        // one matching character occurs anywhere in the string.
        Pattern PASSWORD_PATTERN_LOWER = Pattern.compile("(?=.*[a-z])");
        Pattern PASSWORD_PATTERN_CAPITAL = Pattern.compile("(?=.*[A-Z])");
        Pattern PASSWORD_PATTERN_NUMERIC = Pattern.compile("(?=.*[0-9])");
        Pattern PASSWORD_PATTERN_SPECIAL = Pattern.compile("(?=.*[!@#$&*])");
        int PASSWORD_LENGTH_MIN = 8;
        int PASSWORD_LENGTH_MAX = 12;
        int score = 0;
        // The allowed length runs from 8 to 12 characters inclusive; 7 or 13 characters fail this
        // check.
        if (password.length() < PASSWORD_LENGTH_MIN || password.length() > PASSWORD_LENGTH_MAX){
            edPassword.setError("Password harus lebih dari " +PASSWORD_LENGTH_MIN+ " dan kurang dari " +PASSWORD_LENGTH_MAX+"");
            score--;
        } else{
            score++;
        }

        if (PASSWORD_PATTERN_CAPITAL.matcher(password).find()) { //makes sure password contain upper case letter
            score++;
        } else{
            score--;
            edPassword.setError("Password harus mengandung 1 atau lebih huruf besar");
        }
        if (PASSWORD_PATTERN_LOWER.matcher(password).find()) { //makes sure password contain lower case letter
            score++;
        } else{
            score--;
            edPassword.setError("Password harus mengandung 1 atau lebih huruf kecil");
        }
        if (PASSWORD_PATTERN_NUMERIC.matcher(password).find()) { //makes sure password contain number
            score++;
        } else{
            score--;
            edPassword.setError("Password harus mengandung 1 atau lebih numeric");
        }
        if (PASSWORD_PATTERN_SPECIAL.matcher(password).find()) { //makes sure password contain special char
            score++;
        } else{
            score--;
            edPassword.setError("Password harus mengandung 1 atau lebih spesial karakter");
        }

        if (score < 5){
            return false;
        }
        return true;
    }

    @Override
    public void showError(String message) {
        // The progress dialog opened by a button handler is closed before the error toast, so the
        // screen is not left blocked.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(MerchantForgotPasswordAlredexActivity.this,message,Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showSessionExpired(String message) {

    }

    /**
     * Moves to the OTP stage. The six digit fields are cleared and only the first is enabled, so
     * the code can only be typed left to right.
     */
    @Override
    public void onOtpSent(String message) {

        DialogFactory.dismissProgressDialog();
        Toast.makeText(MerchantForgotPasswordAlredexActivity.this,message,Toast.LENGTH_LONG).show();
        // Clearing fires any watchers added by an earlier setupOtpFields call, but they act only
        // on a length of 1, so an empty text moves no focus.
        otpDigit1.setText("");
        otpDigit2.setText("");
        otpDigit3.setText("");
        otpDigit4.setText("");
        otpDigit5.setText("");
        otpDigit6.setText("");
        otpDigit1.setEnabled(true);
        otpDigit1.requestFocus();
        // The soft keyboard is forced open so the user can start typing into the focused first
        // digit at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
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
        // setupOtpFields is called after the fields are reset, so the newly added watchers see no
        // leftover text.
        setupOtpFields();
    }

    /**
     * Shows the message and keeps the phone number form, leaving the digit fields and their
     * enabled state as they were.
     */
    @Override
    public void onOtpSendFailed(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(MerchantForgotPasswordAlredexActivity.this,message,Toast.LENGTH_LONG).show();
        formInputPhone.setVisibility(View.VISIBLE);
        clOtp.setVisibility(View.GONE);
        formSetPassword.setVisibility(View.GONE);
        btnGetOtp.setVisibility(View.VISIBLE);
        btnSetNewPassword.setVisibility(View.GONE);
        setupOtpFields();
    }


    /**
     * Fills the description with the number from the phone field, empties both password fields and
     * attaches a watcher and a delete-key listener to each digit. addTextChangedListener adds to
     * any watchers already attached, while setOnKeyListener replaces the field's previous key
     * listener.
     */
    private void setupOtpFields() {
        txtDescription.setText("Periksa HP anda. Kami telah mengirimkan SMS berisi 6 digit kode OTP ke "+edPhone.getText().toString());
        edPassword.setText("");
        edConfirmPassword.setText("");
        otpDigit1.addTextChangedListener(new OtpTextWatcher(otpDigit1));
        otpDigit2.addTextChangedListener(new OtpTextWatcher(otpDigit2));
        otpDigit3.addTextChangedListener(new OtpTextWatcher(otpDigit3));
        otpDigit4.addTextChangedListener(new OtpTextWatcher(otpDigit4));
        otpDigit5.addTextChangedListener(new OtpTextWatcher(otpDigit5));
        otpDigit6.addTextChangedListener(new OtpTextWatcher(otpDigit6));
        otpDigit1.setOnKeyListener(new keyPressListener(otpDigit1));
        otpDigit2.setOnKeyListener(new keyPressListener(otpDigit2));
        otpDigit3.setOnKeyListener(new keyPressListener(otpDigit3));
        otpDigit4.setOnKeyListener(new keyPressListener(otpDigit4));
        otpDigit5.setOnKeyListener(new keyPressListener(otpDigit5));
        otpDigit6.setOnKeyListener(new keyPressListener(otpDigit6));
    }

    @Override
    public void onResendSuccess(String message) {

    }

    @Override
    public void onRequestFailed(String message) {

    }

    @Override
    public void onOtpFailed(String message) {

    }

    @Override
    public void onValidationError(String message) {

    }

    @Override
    public void onNetworkError(String message) {

    }

    @Override
    public void onPasswordResetSuccess(String message) {
        // On success the reset result page is opened with its title and description passed as
        // "title" and "desc" extras; this activity is not finished, so it stays on the back stack.
        DialogFactory.dismissProgressDialog();
        Intent i = new Intent(this, AlredexSuccessPageActivity.class);
        i.putExtra("title","Kata Sandi Berhasil Diubah!");
        i.putExtra("desc","Anda sudah bisa masuk menggunakan kata sandi baru Anda");
        startActivity(i);
    }

    @Override
    public void onSetPasswordFailed(String message) {

    }

    @Override
    public void onLoading(String message) {

    }

    /**
     * Unlike getOtp, a resend also starts the 90-second countdown that disables the link until it
     * finishes.
     */
    @OnClick(R.id.resendOtp)
    public void resendOtp() {
        DialogFactory.showProgressDialog(this, "Mengirim Data", false);
        presenter.requestOtp(edPhone.getText().toString());
        // A fresh timer is built for every resend and must exist before start() is called on the
        // next line.
        createResendTimer();
        resendTimer.start();
    }

    @OnClick(R.id.btnGetOtp)
    public void getOtp() {
        DialogFactory.showProgressDialog(MerchantForgotPasswordAlredexActivity.this,"Mengambil OTP", false);
        presenter.requestOtp(edPhone.getText().toString());
    }

    /**
     * Checks run in order: password rules, then a non-empty confirmation, then equality. The
     * request goes out only when all three pass, carrying the phone number, the stored otpCode and
     * both password fields.
     */
    @OnClick(R.id.btnSetNewPassword)
    public void btnSetNewPassword() {
        if (validatePassword(edPassword.getText().toString())){
            // Each failure sets an error on one field and returns without a request, so no
            // progress dialog is opened on these paths.
            if (TextUtils.isEmpty(edConfirmPassword.getText().toString())){
                edConfirmPassword.setError("Konfirmasi Password Harus Terisi");
            }else{
                if (edConfirmPassword.getText().toString().equals(edPassword.getText().toString())){
                    DialogFactory.showProgressDialog(this, "Mereset Password", false);
                    presenter.resetPassword(edPhone.getText().toString(),otpCode,edPassword.getText().toString(),edConfirmPassword.getText().toString());
                }else{
                    edConfirmPassword.setError("Konfirmasi password harus sama");
                }
            }
        }
    }
    /**
     * Hides the phone and OTP blocks and shows only the password form and its button. The code
     * argument is not used here, because the caller has already stored it in otpCode.
     */
    private void showSetPasswordForm(final String code) {
        formInputPhone.setVisibility(View.GONE);
        clOtp.setVisibility(View.GONE);
        formSetPassword.setVisibility(View.VISIBLE);
        btnGetOtp.setVisibility(View.GONE);
        btnSetNewPassword.setVisibility(View.VISIBLE);
    }
    // Counts down 90 seconds before another OTP may be requested
    private void createResendTimer() {
        // 90000 ms total with a tick every 1000 ms, so the link counts down roughly 90 times
        // before onFinish restores it.
        resendTimer = new OtpCountDownTimer(90000L, 1000L) {
            @Override
            public void onFinish() {
                // Re-enables the link in both ways; ticks only turn off clickability, so enabling
                // here undoes any disabled state set elsewhere.
                resendOtp.setClickable(true);
                resendOtp.setEnabled(true);
                resendOtp.setText("Tidak menerima kode OTP? Kirim ulang kode OTP");
                resendOtp.setTextColor(getResources().getColor(R.color.quantum_black_text));
            }

            @Override
            public void onTick(long l) {
                resendOtp.setClickable(false);
                // Integer division truncates the remaining milliseconds, so 89500 ms left shows as
                // 89 seconds.
                int seconds = (int) (l / 1000);
                resendOtp.setText("Mohon tunggu " + seconds + " detik untuk kirim ulang OTP");
                resendOtp.setTextColor(getResources().getColor(R.color.quantum_black_text));
            }
        };
    }

    // Moves focus to the next OTP digit and, after the last one, builds the code
    private class OtpTextWatcher implements TextWatcher {
        private final View view;

        OtpTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String content = editable.toString();

            // For digits one to five, a single character enables the next field before focusing
            // it, since a disabled field cannot take focus. Only then is the current field
            // disabled, which leaves exactly one digit editable at a time.
            switch (view.getId()) {
                case R.id.EPC1:
                    if (content.length() == 1) {
                        otpDigit2.setEnabled(true);
                        otpDigit2.requestFocus();
                        otpDigit1.setEnabled(false);
                    }
                    break;

                case R.id.EPC2:
                    if (content.length() == 1) {
                        otpDigit3.setEnabled(true);
                        otpDigit3.requestFocus();
                        otpDigit2.setEnabled(false);
                    }
                    break;

                case R.id.EPC3:
                    if (content.length() == 1) {
                        otpDigit4.setEnabled(true);
                        otpDigit4.requestFocus();
                        otpDigit3.setEnabled(false);
                    }
                    break;

                case R.id.EPC4:
                    if (content.length() == 1) {
                        otpDigit5.setEnabled(true);
                        otpDigit5.requestFocus();
                        otpDigit4.setEnabled(false);
                    }
                    break;

                case R.id.EPC5:
                    if (content.length() == 1) {
                        otpDigit6.setEnabled(true);
                        otpDigit6.requestFocus();
                        otpDigit5.setEnabled(false);
                    }
                    break;

                case R.id.EPC6:
                    if (content.length() == 1 ) {
                        // The fields are read in order and joined, so digits 1, 2, 3, 4, 5 and 6
                        // become the code "123456" before the password form is shown.
                        if (otpDigit1.getText() != null && otpDigit2.getText() != null &&
                                otpDigit3.getText() != null && otpDigit4.getText() != null &&
                                otpDigit5.getText() != null && otpDigit6.getText() != null) {
                            // The last field is disabled once the code is complete, so no further
                            // typing changes the stored otpCode.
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

    // On delete, clears the current digit and moves back to the previous one
    private class keyPressListener implements View.OnKeyListener {
        private final View view;
        keyPressListener(View view) {
            this.view = view;
        }

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

            // Only the press of the delete key counts; checking ACTION_DOWN keeps the matching key
            // release from stepping back a second time.
            if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                // On field N from 2 to 6, field N-1 is enabled, emptied and focused, and field N
                // is emptied and disabled, so one press removes the previous digit. The first
                // field has no case, so delete there just falls through to the field's own
                // handling.
                switch (this.view.getId()) {
                    case R.id.EPC6:
                        otpDigit5.setEnabled(true);
                        otpDigit5.setText("");
                        otpDigit5.requestFocus();
                        otpDigit6.setText("");
                        otpDigit6.setEnabled(false);
                        break;
                    case R.id.EPC5:
                        otpDigit4.setEnabled(true);
                        otpDigit4.setText("");
                        otpDigit4.requestFocus();
                        otpDigit5.setText("");
                        otpDigit5.setEnabled(false);
                        break;
                    case R.id.EPC4:
                        otpDigit3.setEnabled(true);
                        otpDigit3.setText("");
                        otpDigit3.requestFocus();
                        otpDigit4.setText("");
                        otpDigit4.setEnabled(false);
                        break;
                    case R.id.EPC3:
                        otpDigit2.setEnabled(true);
                        otpDigit2.setText("");
                        otpDigit2.requestFocus();
                        otpDigit3.setText("");
                        otpDigit3.setEnabled(false);
                        break;
                    case R.id.EPC2:
                        otpDigit1.setEnabled(true);
                        otpDigit1.setText("");
                        otpDigit1.requestFocus();
                        otpDigit2.setText("");
                        otpDigit2.setEnabled(false);
                        break;
                }
            }
            // Returning false leaves the event unconsumed, so the field's normal key handling
            // still runs after this listener.
            return false;
        }
    }
}
