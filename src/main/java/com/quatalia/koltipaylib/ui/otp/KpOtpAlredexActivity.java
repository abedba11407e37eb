/*
 * Collects a six-digit code from a pin view and, depending on the "otp" flow string it was started
 * with, sends it with the stored phone and passwords to one of four LoginPresenter calls. The
 * presenter answers through the LoginView methods, most of which first close the loading dialog
 * opened before the call. The token and member-info callbacks, and the inquiry error, restart the
 * launch activity on a cleared back stack. The same flow string picks the request made on resend,
 * which also starts a 90-second countdown that locks the resend link. Phone, passwords and flow
 * type survive recreation through the saved instance state.
 */
package com.quatalia.koltipaylib.ui.otp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.pin.KpPinView;

import billing.CountDownTimer2;
import app.login2.LoginPresenter;
import app.login2.LoginView;

public class KpOtpAlredexActivity extends KpBaseActivity implements LoginView {

    /**
     * Injected in onCreate by the component, so it is null until injectKpOtpAlredexActivity has
     * run; attachView must come after that call.
     */
    LoginPresenter otpPresenter;

    @BindView(4701)
    EditText epc1;

    @BindView(4702)
    EditText epc2;

    @BindView(4703)
    EditText epc3;

    @BindView(4704)
    EditText epc4;

    @BindView(4705)
    EditText epc5;

    @BindView(4706)
    EditText epc6;

    @BindView(6394)
    TextView statusOtp;

    @BindView(6195)
    TextView resendOtp;

    @BindView(5668)
    KpPinView pinView;

    @BindView(6958)
    TextView txtDescription;


    /**
     * Filled by the pin watcher just before verifyOtpByFlow reads it.
     */
    String otpCode;
    /**
     * Stays null until the first resend tap creates it, which is why every lifecycle method checks
     * it before pausing, resuming or stopping.
     */
    private CountDownTimer2 resendCountDown;
    private KpRepository appPreferences;
    String phone;
    String password;
    String confirmPassword;
    /**
     * Set from the "otp" extra on a fresh start and from the saved state on a restore. It must be
     * non-null before verifyOtpByFlow or resendOtp run, since both call equals on it.
     */
    String otpFlowType;


    /**
     * Maps each of the four flow strings to one presenter call. Login flows pass phone and
     * password, and forgot-password flows also pass confirmPassword. Any other value does nothing,
     * so no loading dialog is shown and no request goes out.
     */
    private void verifyOtpByFlow() {

        if (otpFlowType.equals("from_login_merchant")) {
            hideKeyboard();
            KpDialogFactory.showLoading(KpOtpAlredexActivity.this, getResources().getString(R.string.Q0));
            otpPresenter.registerMember(phone, password, otpCode, "");

        } else if (otpFlowType.equals("from_login_member")) {
            hideKeyboard();
            KpDialogFactory.showLoading(KpOtpAlredexActivity.this, getResources().getString(R.string.Q0));
            otpPresenter.submitOtp(phone, password, otpCode);

        } else if (otpFlowType.equals("from_forgot_password_merchant")) {
            hideKeyboard();
            KpDialogFactory.showLoading(KpOtpAlredexActivity.this, getResources().getString(R.string.Q0));
            otpPresenter.updateEmail(phone, otpCode, password, confirmPassword);

        } else if (otpFlowType.equals("from_forgot_password_member")) {
            hideKeyboard();
            KpDialogFactory.showLoading(KpOtpAlredexActivity.this, getResources().getString(R.string.Q0));
            otpPresenter.updatePhone(phone, otpCode, password, confirmPassword);
        }
    }

    /**
     * Needs a focused view for its window token; if nothing has focus the keyboard is left as it
     * is.
     */
    private void hideKeyboard() {
        View view = KpOtpAlredexActivity.this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) KpOtpAlredexActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Closes the loading dialog opened in verifyOtpByFlow or resendOtp.
     */
    @Override
    public void showMessage(String message) {
        KpDialogFactory.dismissCurrent();
    }

    /**
     * Goes back to the repository's launch class; CLEAR_TOP with NEW_TASK drops the activities
     * above it, and finish removes this screen.
     */
    @Override
    public void showInquiryError(String message) {
        Intent intent = new Intent(KpOtpAlredexActivity.this, appPreferences.getLaunchClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showOtpSent(String message) {
        KpDialogFactory.dismissCurrent();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows fixed title and body strings from resources rather than the message or code passed in.
     */
    @Override
    public void showError(String message, int code) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(KpOtpAlredexActivity.this, getResources().getString(R.string.s), getResources().getString(R.string.q), null).show();
    }

    /**
     * Resets input for a new attempt: all six boxes are cleared, only the first stays enabled and
     * gets focus, and the keyboard is forced visible. The alert text comes from KpMessageUtil,
     * which resolves it from the server message and code.
     */
    @Override
    public void showResponseError(String message, String code) {
        KpDialogFactory.dismissCurrent();
        epc1.setText("");
        epc2.setText("");
        epc3.setText("");
        epc4.setText("");
        epc5.setText("");
        epc6.setText("");
        epc1.setEnabled(true);

        epc1.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        epc2.setEnabled(false);
        epc3.setEnabled(false);
        epc4.setEnabled(false);
        epc5.setEnabled(false);
        epc6.setEnabled(false);

        KpDialogFactory.showAlertDialog(KpOtpAlredexActivity.this, getResources().getString(R.string.s), KpMessageUtil.resolveMessage(this, message, code), null).show();

    }

    @Override
    public void showResendSuccess(String message) {
        KpDialogFactory.dismissCurrent();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Handles a merchant token: stores it in two places, then moves to the launch activity.
     */
    @Override
    public void showTokenSuccess(String message) {
        KpDialogFactory.dismissCurrent();
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(this).edit();
        editor.putString("MerchantToken", message);
        // commit writes synchronously, so the token is in the default preferences before the next
        // activity starts.
        editor.commit();

        // Token goes under "token_Merchant" and phone under "phone_Merchant"; the member flow uses
        // the "_Member" keys instead.
        appPreferences.setMemberTokenAs(message, "token_Merchant");
        appPreferences.setMerchantTokenAs(phone, "phone_Merchant");

        Intent intent = new Intent(KpOtpAlredexActivity.this, appPreferences.getLaunchClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showChangeSuccess(String message) {
        KpDialogFactory.dismissCurrent();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Handles a member token. Unlike the merchant case it does not navigate here; it saves the
     * token and then asks the presenter for the balance.
     */
    @Override
    public void showTokenReceived(String message) {
        KpDialogFactory.dismissCurrent();
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(this).edit();
        editor.putString("MemberToken", message);
        editor.commit();

        appPreferences.setMemberTokenAs(message, "token_Member");
        appPreferences.setMerchantTokenAs(phone, "phone_Member");

        // Reads the token back under "token_Member", so the set call above must come first or this
        // would send a stale or missing token.
        otpPresenter.checkBalance(appPreferences.loadToken("token_Member"), appPreferences.getFarmerId(), appPreferences.getApplicationId(), appPreferences.getTraceId());

    }

    /**
     * Leaves this screen for the launch activity with the same flags as the other exits.
     */
    @Override
    public void showMemberInfo(MemberModel model) {
        Intent intent = new Intent(KpOtpAlredexActivity.this, appPreferences.getLaunchClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * Order matters: injection fills otpPresenter before attachView, and ButterKnife.bind must run
     * before any bound view is touched below.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponent().injectKpOtpAlredexActivity(this);
        setContentView(R.layout.J);
        otpPresenter.attachView(this);
        ButterKnife.bind(this);
        appPreferences = AlreDexApp.getAppComponent().getComponent();
        // A null bundle means a fresh start, so values come from the intent; otherwise they come
        // from onSaveInstanceState.
        if (bundle == null) {
            Bundle extras = getIntent().getExtras();
            // With no extras, otpFlowType is left unset together with the other fields.
            if (extras == null) {
                phone = null;
                password = null;
                confirmPassword = null;
            } else {

                phone = extras.getString("phone");
                password = extras.getString("password");
                confirmPassword = extras.getString("confirmPassword");
                otpFlowType = extras.getString("otp");
            }
        } else {

            // These keys match the ones written in onSaveInstanceState.
            phone = (String) bundle.getSerializable("phone");
            password = (String) bundle.getSerializable("password");
            confirmPassword = (String) bundle.getSerializable("confirmPassword");
            otpFlowType = bundle.getString("otp");

        }

        // Fills the phone into the description text; a null or empty phone falls back to a text
        // without it.
        if (phone != null && !phone.isEmpty()) {
            CharSequence description = getString(R.string.A0, phone);
            txtDescription.setText(description);
        } else {
            txtDescription.setText(getString(R.string.z0));
        }


        addPinTextWatcher();


        // If there is no support action bar, the NullPointerException is caught and a white status
        // bar with the "dark" style is set instead.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
            setStatusBar(Color.WHITE, "dark");
        }


    }

    @OnClick(R.id.btnVerification)
    public void otpVrification() {

    }

    /**
     * Saves the four values that onCreate restores under the same keys.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("phone", phone);
        outState.putString("password", password);
        outState.putString("confirmPassword", confirmPassword);
        outState.putString("otp", otpFlowType);
    }


    /**
     * Detaches the presenter so later callbacks do not reach a destroyed activity, and stops any
     * running countdown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        otpPresenter.detachView();
        if (resendCountDown != null)
            resendCountDown.stop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }


        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The countdown is paused here and resumed in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (resendCountDown != null)
            resendCountDown.pause();

    }

    /**
     * Re-attaches the view each time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        otpPresenter.attachView(this);
        if (resendCountDown != null)
            resendCountDown.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (resendCountDown != null)
            resendCountDown.stop();
    }

    /**
     * Chooses the resend request by flow: merchant login repeats login, member login repeats
     * authenticate, and the two forgot-password flows call resendOtp or requestOtp with the phone
     * only. Each branch shows loading and restarts the countdown.
     */
    @OnClick({6195})
    public void resendOtp() {


        if (otpFlowType.equals("from_login_merchant")) {
            KpDialogFactory.showLoading(KpOtpAlredexActivity.this, getResources().getString(R.string.Q0));
            otpPresenter.login(phone, password);
            // startResendTimer creates a new timer and assigns resendCountDown, so it must run
            // before start; calling start first would hit null on the first tap.
            startResendTimer();
            resendCountDown.start();

        } else if (otpFlowType.equals("from_login_member")) {
            KpDialogFactory.showLoading(KpOtpAlredexActivity.this, getResources().getString(R.string.Q0));
            otpPresenter.authenticate(phone, password);
            startResendTimer();
            resendCountDown.start();

        } else if (otpFlowType.equals("from_forgot_password_merchant")) {
            KpDialogFactory.showLoading(KpOtpAlredexActivity.this, getResources().getString(R.string.Q0));
            otpPresenter.resendOtp(phone);
            startResendTimer();
            resendCountDown.start();

        } else if (otpFlowType.equals("from_forgot_password_member")) {
            KpDialogFactory.showLoading(KpOtpAlredexActivity.this, getResources().getString(R.string.Q0));
            otpPresenter.requestOtp(phone);
            startResendTimer();
            resendCountDown.start();
        }
    }

    /**
     * Submits as soon as the pin reaches six characters. Typing the sixth digit of "123456" gives
     * length 6 and triggers verifyOtpByFlow; any later edit that keeps the length at 6 or more
     * triggers it again.
     */
    private void addPinTextWatcher() {
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (pinView.getText().toString().length() > 0) {
                    if (pinView.getText().toString().length() >= 6) {
                        otpCode = pinView.getText().toString();
                        verifyOtpByFlow();
                    }
                }

            }
        });
    }

    /**
     * Builds a 90-second timer ticking once a second. Each tick disables the resend link and shows
     * the remaining seconds; onFinish re-enables it.
     */
    private void startResendTimer() {
        resendCountDown = new CountDownTimer2(90 * 1000, 1000) { //90seconds
            @Override
            public void onTick(long millisUntilFinished) {

                resendOtp.setClickable(false);
                resendOtp.setEnabled(false);
                // Whole seconds left, rounded down: 45300 ms left gives 45.
                int seconds = (int) (millisUntilFinished / 1000);
                resendOtp.setText(getString(R.string.n3, String.valueOf(seconds)));
                resendOtp.setTextColor(getResources().getColor(R.color.m));
            }

            @Override
            public void onFinish() {
                resendOtp.setClickable(true);
                resendOtp.setEnabled(true);
                resendOtp.setText(R.string.I3);
                resendOtp.setTextColor(getResources().getColor(R.color.m));

            }
        };
    }

    @OnClick(R.id.w)
    public void back() {
        finish();
    }


}
