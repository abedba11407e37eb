/*
 * Collects a six-digit one-time code through six single-character fields and hands it, with the
 * phone and password values it was started with, to the injected presenter. The `flow` string
 * picks one of four request/verify pairs: merchant or member login, or merchant or member password
 * reset. Typing moves focus forward through the fields and backspace moves it back. After the
 * sixth digit the presenter is called. The presenter replies through the `OtpView` callbacks,
 * which close the progress dialog and then store a token, navigate away or reset the fields. A
 * resend link is blocked by a countdown timer that is paused, resumed and cancelled along with the
 * activity lifecycle.
 */
package com.quatalia.farmerapps.ui.emoney.otp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.login.merchant_login.MerchantLoginAlredexActivity;
import com.quatalia.farmerapps.ui.emoney.util.OtpCountDownTimer;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;

public class OtpAlredexActivity extends BaseActivity implements OtpView {
    @BindView(R.id.EPC1) EditText epc1;
    @BindView(R.id.EPC2) EditText epc2;
    @BindView(R.id.EPC3) EditText epc3;
    @BindView(R.id.EPC4) EditText epc4;
    @BindView(R.id.EPC5) EditText epc5;
    @BindView(R.id.EPC6) EditText epc6;
    @BindView(R.id.resendOtp) TextView resendOtp;
    @BindView(R.id.statusOtp) TextView statusOtp;

    @Inject OtpPresenter presenter;
    /**
     * Null until the first resend; each resend replaces it with a new timer, so every lifecycle
     * hook checks for null first.
     */
    private OtpCountDownTimer countDownTimer;

    /**
     * `flow` comes from the "otp" extra and is read with a "" default, so it is never null and the
     * `equals` dispatches cannot throw; an unknown value just matches no branch. `otpCode` is
     * rebuilt each time the sixth field is filled.
     */
    String phone, password, confirmPassword, otpCode, flow;

    /**
     * Takes the window token from whichever view has focus; with no focused view there is nothing
     * to hide and the call is skipped.
     */
    private void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before `attachView`, because `presenter` is null until the component
        // fills it.
        getActivityComponent().injectOtpAlredexActivity(this);

        setContentView(R.layout.activity_otp_alredex);
        presenter.attachView(this);
        // Binds the `@BindView` fields. The listener setup below relies on them being non-null, so
        // it must come after this call.
        ButterKnife.bind(this);

        epc1.addTextChangedListener(new EpcTextWatcher(epc1));
        epc2.addTextChangedListener(new EpcTextWatcher(epc2));
        epc3.addTextChangedListener(new EpcTextWatcher(epc3));
        epc4.addTextChangedListener(new EpcTextWatcher(epc4));
        epc5.addTextChangedListener(new EpcTextWatcher(epc5));
        epc6.addTextChangedListener(new EpcTextWatcher(epc6));

        epc1.setOnKeyListener(new EpcKeyListener(epc1));
        epc2.setOnKeyListener(new EpcKeyListener(epc2));
        epc3.setOnKeyListener(new EpcKeyListener(epc3));
        epc4.setOnKeyListener(new EpcKeyListener(epc4));
        epc5.setOnKeyListener(new EpcKeyListener(epc5));
        epc6.setOnKeyListener(new EpcKeyListener(epc6));

        // A fresh launch reads the intent extras, while a recreated instance reads the values that
        // `onSaveInstanceState` stored under the same keys.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                phone = null;
                password = null;
                confirmPassword = null;
                flow = "";
            } else {
                phone = extras.getString("phone");
                password = extras.getString("password");
                confirmPassword = extras.getString("confirmPassword");
                flow = extras.getString("otp", "");
            }
        } else {
            // Values were stored with `putString`; reading them with `getSerializable` and a
            // String cast still works because String is Serializable.
            phone = (String) savedInstanceState.getSerializable("phone");
            password = (String) savedInstanceState.getSerializable("password");
            confirmPassword = (String) savedInstanceState.getSerializable("confirmPassword");
            flow = savedInstanceState.getString("otp", "");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("phone", phone);
        outState.putString("password", password);
        outState.putString("confirmPassword", confirmPassword);
        // Saved under "otp", the same key the intent uses, so both restore paths share one name
        // for the flow.
        outState.putString("otp", flow);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();

        // `onStop` may already have cancelled the timer; cancelling again here covers the case
        // where the timer was created but not yet stopped.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up button opens `MainActivity` and then still falls through to the default
                // handling.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        if(countDownTimer != null) {
            countDownTimer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is attached again on every resume, as well as once in `onCreate`.
        presenter.attachView(this);
        if (countDownTimer != null) {
            countDownTimer.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick(R.id.btnVerify)
    public void otpVrification() {
    }

    /**
     * Each branch shows the progress dialog, asks the presenter for a new code and restarts the
     * 90-second lock. Login flows send phone and password; reset flows send only the phone.
     */
    @OnClick(R.id.resendOtp)
    public void resendOtp() {
        if(flow.equals("from_login_merchant")) {
            DialogFactory.showProgressDialog(this, "Mengirim Data", false);
            presenter.requestMerchantLoginOtp(phone, password);
            // Builds a new timer before `start()` is called; on the first resend `countDownTimer`
            // would otherwise still be null.
            startResendCountdown();
            countDownTimer.start();
        }
        else if(flow.equals("from_login_member")) {
            DialogFactory.showProgressDialog(this, "Mengirim Data", false);
            presenter.requestMemberLoginOtp(phone, password);
            startResendCountdown();
            countDownTimer.start();
        }
        else if(flow.equals("from_forgot_password_merchant")) {
            DialogFactory.showProgressDialog(this, "Mengirim Data", false);
            presenter.requestMerchantForgotPasswordOtp(phone);
            startResendCountdown();
            countDownTimer.start();
        }
        else if(flow.equals("from_forgot_password_member")) {
            DialogFactory.showProgressDialog(this, "Mengirim Data", false);
            presenter.requestMemberForgotPasswordOtp(phone);
            startResendCountdown();
            countDownTimer.start();
        }
    }

    private void startResendCountdown() {
        // Constructed with 90000 and 1000. Each tick makes the link unclickable and shows the
        // whole seconds left, truncated: 45999 ms gives 45.
        countDownTimer = new OtpCountDownTimer(90000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                resendOtp.setClickable(false);
                long millis = millisUntilFinished;
                int seconds = (int) (millis / 1000);

                resendOtp.setText("Mohon tunggu " + seconds + " detik untuk kirim ulang OTP");
                resendOtp.setTextColor(getResources().getColor(R.color.quantum_black_text));
            }

            @Override
            public void onFinish() {
                // Makes the link clickable again so the user can request another code.
                resendOtp.setClickable(true);
                resendOtp.setEnabled(true);
                resendOtp.setText("Tidak menerima kode OTP? Kirim ulang kode OTP");
                resendOtp.setTextColor(getResources().getColor(R.color.quantum_black_text));
            }
        };
    }

    // Moves focus to the next digit field once a digit is entered; the last one submits the code.
    class EpcTextWatcher implements TextWatcher {

        /**
         * Keeps the field this watcher belongs to so the shared `afterTextChanged` can switch on
         * its id.
         */
        private EpcTextWatcher(View view) {
            this.view = view;
        }

        private final View view;

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Runs on every change, including the `setText("")` calls made by the key listener and
         * `resetOtpInput`. Clearing gives length 0, which no branch handles, so clearing never
         * moves focus forward.
         */
        public void afterTextChanged(Editable s) {
            String text = s.toString();

            switch (view.getId()) {
                case R.id.EPC1:
                    // The next field is enabled before `requestFocus`, because a disabled view
                    // cannot take focus. The filled field is disabled afterwards so it cannot be
                    // edited without backspacing into it.
                    if (text.length() == 1) {
                        epc2.setEnabled(true);
                        epc2.requestFocus();
                        epc1.setEnabled(false);
                    }
                    break;
                case R.id.EPC2:
                    if (text.length() == 1) {
                        epc3.setEnabled(true);
                        epc3.requestFocus();
                        epc2.setEnabled(false);
                    }
                    break;
                case R.id.EPC3:
                    if (text.length() == 1) {
                        epc4.setEnabled(true);
                        epc4.requestFocus();
                        epc3.setEnabled(false);
                    }
                    break;
                case R.id.EPC4:
                    if (text.length() == 1) {
                        epc5.setEnabled(true);
                        epc5.requestFocus();
                        epc4.setEnabled(false);
                    }
                    break;
                case R.id.EPC5:
                    if (text.length() == 1) {
                        epc6.setEnabled(true);
                        epc6.requestFocus();
                        epc5.setEnabled(false);
                    }
                    break;
                case R.id.EPC6:
                    // The sixth digit completes the code. Example: fields 4,8,1,0,9,2 give
                    // `otpCode` "481092".
                    if (text.length() == 1) {
                        if (epc1.getText() != null
                                && epc2.getText() != null
                                && epc3.getText() != null
                                && epc4.getText() != null
                                && epc5.getText() != null
                                && epc6.getText() != null) {
                            // Disabling the last field stops further typing while the request is
                            // in flight; `resetOtpInput` reopens the chain.
                            epc6.setEnabled(false);
                            otpCode = epc1.getText().toString() + epc2.getText().toString() + epc3.getText().toString() +
                                    epc4.getText().toString() + epc5.getText().toString() + epc6.getText().toString();
                            // Login flows verify the code with phone and password. Reset flows
                            // send the code with the new password and its confirmation.
                            if(flow.equals("from_login_merchant")) {
                                hideSoftKeyboard();
                                DialogFactory.showProgressDialog(OtpAlredexActivity.this, "Mengirim Data", false);
                                presenter.verifyMerchantLoginOtp(phone, password, otpCode, "");
                            } else if(flow.equals("from_login_member")) {
                                hideSoftKeyboard();
                                DialogFactory.showProgressDialog(OtpAlredexActivity.this, "Mengirim Data", false);
                                presenter.verifyMemberLoginOtp(phone, password, otpCode);
                            } else if(flow.equals("from_forgot_password_merchant")) {
                                hideSoftKeyboard();
                                DialogFactory.showProgressDialog(OtpAlredexActivity.this, "Mengirim Data", false);
                                presenter.resetMerchantPassword(phone, otpCode, password, confirmPassword);
                            } else if(flow.equals("from_forgot_password_member")) {
                                hideSoftKeyboard();
                                DialogFactory.showProgressDialog(OtpAlredexActivity.this, "Mengirim Data", false);
                                presenter.resetMemberPassword(phone, otpCode, password, confirmPassword);
                            }
                        }
                    }
                    break;
            }
        }
    }

    // On backspace, clears the current digit field and returns focus to the previous one.
    class EpcKeyListener implements View.OnKeyListener {

        /**
         * Like the watcher, each listener is tied to one field, and `onKey` switches on that
         * stored view rather than on its parameter.
         */
        private EpcKeyListener(View myView) {
            this.view = myView;
        }

        private final View view;

        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {

            // Only `ACTION_DOWN` is handled, so one press of backspace steps back once instead of
            // twice (down and up).
            if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                switch (this.view.getId()) {
                    // Backspace on field N clears both N and N-1, reopens N-1 and disables N.
                    // Example: with three digits typed and focus on the empty fourth field,
                    // backspace clears the third field and focuses it. Field one has no case, so
                    // nothing extra happens there.
                    case R.id.EPC2:
                        epc1.setEnabled(true);
                        epc1.setText("");
                        epc1.requestFocus();
                        epc2.setText("");
                        epc2.setEnabled(false);
                        break;
                    case R.id.EPC3:
                        epc2.setEnabled(true);
                        epc2.setText("");
                        epc2.requestFocus();
                        epc3.setText("");
                        epc3.setEnabled(false);
                        break;
                    case R.id.EPC4:
                        epc3.setEnabled(true);
                        epc3.setText("");
                        epc3.requestFocus();
                        epc4.setText("");
                        epc4.setEnabled(false);
                        break;
                    case R.id.EPC5:
                        epc4.setEnabled(true);
                        epc4.setText("");
                        epc4.requestFocus();
                        epc5.setText("");
                        epc5.setEnabled(false);
                        break;
                    case R.id.EPC6:
                        epc5.setEnabled(true);
                        epc5.setText("");
                        epc5.requestFocus();
                        epc6.setText("");
                        epc6.setEnabled(false);
                        break;
                }
            }

            // Returning false leaves the key event unconsumed, so the field's own editing still
            // runs.
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // `super` is not called, so the activity is not finished; Back opens `MainActivity` on top
        // instead.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onOtpVerified(String token) {
        // Each presenter callback starts by closing the dialog that was opened when the request
        // was sent.
        DialogFactory.dismissProgressDialog();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void showErrorAndReturnToLogin(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // Any error from this callback sends the user to the merchant login screen, whatever the
        // `flow` was.
        Intent intent = new Intent(this, MerchantLoginAlredexActivity.class);
        startActivity(intent);
    }

    @Override
    public void onMemberLoginSuccess(String token) {
        DialogFactory.dismissProgressDialog();

        // Writes the token under "MemberToken" in the default preferences. `commit` writes
        // synchronously before navigation; its boolean result is not checked.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("MemberToken", token);
        editor.commit();

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void showToastMessage(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onMerchantLoginSuccess(String token) {
        DialogFactory.dismissProgressDialog();

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = settings.edit();
        // Same as the member path but under the "MerchantToken" key, so both tokens can be kept at
        // once.
        editor.putString("MerchantToken", token);
        editor.commit();

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Called when a code is rejected. It shows the message as a toast and in `statusOtp`, then
     * clears all six fields.
     */
    @Override
    public void resetOtpInput(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        statusOtp.setText(message);
        // Clearing first fires the watchers with empty text, which changes nothing. Only then are
        // the enabled states set.
        epc1.setText("");
        epc2.setText("");
        epc3.setText("");
        epc4.setText("");
        epc5.setText("");
        epc6.setText("");
        // Leaves only the first field enabled and focused, the starting point of the forward
        // chain, and forces the keyboard visible for retyping.
        epc1.setEnabled(true);
        epc1.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        epc2.setEnabled(false);
        epc3.setEnabled(false);
        epc4.setEnabled(false);
        epc5.setEnabled(false);
        epc6.setEnabled(false);
    }

    @Override
    public void showErrorMessage(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
