/*
 * Runs a password reset screen in two stages. First the user picks a country, enters a phone
 * number and requests an OTP. Then the user enters the received PIN, a new password and its
 * confirmation. The ACTION extra, which falls back to "MEMBER" when empty, decides whether the
 * member or the merchant AccountPresenter calls are used at every step. The injected presenter is
 * attached in onCreate and again in onResume, and answers through the AccountView callbacks:
 * showConfirmation switches the layout to the second stage, and showSuccessMessage opens the login
 * screen. A 90-second resend timer is built when resendOtp runs and is paused, resumed and stopped
 * along with the activity lifecycle.
 */
package com.quatalia.koltipaylib.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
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

import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.JsonUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;
import com.quatalia.koltipaylib.util.pin.KpPinView;

import java.util.regex.Pattern;

import javax.inject.Inject;

import app.account.AccountPresenter;
import app.account.AccountView;
import billing.CountDownTimer2;

public class KpForgotPasswordActivity extends KpBaseActivity implements AccountView {

    @Inject
    AccountPresenter presenter;

    @BindView(R.id.s2)
    RelativeLayout formInputPhone;
    @BindView(R.id.V1)
    EditText edPhone;
    @BindView(R.id.K)
    Button btnGetOtp;
    @BindView(R.id.V0)
    ConstraintLayout clOtp;
    @BindView(R.id.a)
    EditText se1;
    @BindView(R.id.b)
    EditText se2;
    @BindView(R.id.c)
    EditText se3;
    @BindView(R.id.d)
    EditText se4;
    @BindView(R.id.e)
    EditText se5;
    @BindView(R.id.f)
    EditText se6;
    @BindView(R.id.rd)
    TextView txtDescription;
    @BindView(R.id.a8)
    TextView statusOtp;
    @BindView(R.id.S6)
    TextView resendOtp;
    @BindView(R.id.t2)
    RelativeLayout formSetPassword;
    @BindView(R.id.U1)
    EditText edPassword;
    @BindView(R.id.s1)
    EditText edConfirmPassword;
    @BindView(R.id.E2)
    ImageView icPass1;
    @BindView(R.id.F2)
    ImageView icPass2;
    @BindView(R.id.Z)
    Button btnSetNewPassword;
    @BindView(R.id.I0)
    CountryCodePicker ccp;
    @BindView(R.id.r3)
    KpPinView otpNumber;

    /**
     * Whether edPassword currently shows plain text; it starts false, so the first tap on icPass1
     * reveals the text.
     */
    private boolean passwordVisible;
    private boolean confirmPasswordVisible =false;

    /**
     * Null until resendOtp first runs; each lifecycle method checks for null before touching it.
     */
    private CountDownTimer2 otpCountDown;

    private Intent loginIntent;

    /**
     * Either "MEMBER" or the ACTION extra. It is compared case-insensitively, so any other value
     * selects the merchant calls.
     */
    private String action = "";

    // Each satisfied rule adds a point, each failed one removes a point; all five must pass.
    private boolean validatePassword(String password) {
        // Worked example: "abcdefgh" scores +1 length, -1 upper, +1 lower, -1 digit and -1
        // special, for -1 in total, so it fails; "Abcdef1!" scores 5 and passes. Each failure
        // calls setError again, so only the last failing rule's message stays on edPassword.
        int valid = 0;

        // Each lookahead used with find() only tests whether such a character appears anywhere in
        // the string.
        Pattern lowerCasePatten = Pattern.compile("(?=.*[a-z])");
        Pattern upperCasePatten = Pattern.compile("(?=.*[A-Z])");
        Pattern digitCasePatten = Pattern.compile("(?=.*[0-9])");
        // Matches any character that is not a letter, a digit or a space, so a space alone does
        // not meet the special-character rule.
        Pattern specailCharPatten = Pattern.compile("[^A-Za-z0-9 ]");

        // Both bounds are inclusive, so lengths 8 through 12 pass.
        if (password.length() >= 8 && password.length() <= 12) {
            valid += 1;
        } else {
            valid -= 1;
            edPassword.setError("Password harus lebih dari 8 dan kurang dari 12");
        }
        if (upperCasePatten.matcher(password).find()) {
            valid += 1;
        } else {
            valid -= 1;
            edPassword.setError(getString(R.string.T1));
        }

        if (lowerCasePatten.matcher(password).find()) {
            valid += 1;
        } else {
            valid -= 1;
            edPassword.setError(getString(R.string.Q1));
        }

        if (digitCasePatten.matcher(password).find()) {
            valid += 1;
        } else {
            valid -= 1;
            edPassword.setError(getString(R.string.R1));
        }

        if (specailCharPatten.matcher(password).find()) {
            valid += 1;
        } else {
            valid -= 1;
            edPassword.setError(getString(R.string.S1));
        }

        // Only five passes can reach 5, because any failure both withholds a point and subtracts
        // one.
        if (valid < 5) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void showLoginSuccess(String value, String t) {

    }

    @Override
    public void showLoginFailure(JsonObject t) {
        // Dismisses the loading dialog opened for the request, then shows the server's "message"
        // field as a toast.
        KpDialogFactory.dismissCurrent();
        Toast.makeText(this, JsonUtil.getJsonString(t, "message"), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMemberInfo(MemberModel t) {
    }

    @Override
    public void showConfirmation(String t) {
        // Moves to the second stage: the PIN view, password form and set-password button appear,
        // while the phone form, OTP container and Get OTP button are hidden.
        KpDialogFactory.dismissCurrent();
        otpNumber.setVisibility(View.VISIBLE);
        formInputPhone.setVisibility(View.GONE);
        clOtp.setVisibility(View.GONE);
        formSetPassword.setVisibility(View.VISIBLE);
        btnGetOtp.setVisibility(View.GONE);
        btnSetNewPassword.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRegistrationError(String t) {
    }

    @Override
    public void showFailure(String t) {
        KpDialogFactory.dismissCurrent();
        Toast.makeText(this, t, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showFailureWithCode(String code, String message) {
        KpDialogFactory.dismissCurrent();
        // Code "21" gets a fixed string resource; any other code is passed, along with the server
        // message, to KpMessageUtil for the text.
        if (code.equalsIgnoreCase("21")) {
            Toast.makeText(this, R.string.E, Toast.LENGTH_LONG).show();
        } else {
            String msg = KpMessageUtil.resolveMessage(this, code, message);
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showResponseError(String s, String message) {
        KpDialogFactory.dismissCurrent();
        String msg = KpMessageUtil.resolveMessage(this, s, message);
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorWithCode(String code, int message) {
        KpDialogFactory.dismissCurrent();
        // Neither argument is read; the dialog always shows the same title and message resources.
        String title = getResources().getString(R.string.s);
        String msg = getResources().getString(R.string.q);
        KpDialogFactory.showAlertDialog(this, title, msg, null).show();
    }

    @Override
    public void showSuccess(String t) {
    }

    @Override
    public void showSuccessMessage(String message) {
        KpDialogFactory.dismissCurrent();
        Toast.makeText(this, R.string.c4, Toast.LENGTH_LONG).show();
        // Passes the current action back as ACTION, so the login screen opens in the same member
        // or merchant mode; this activity is not finished here.
        loginIntent = new Intent(this, KpLoginActivity.class);
        loginIntent.putExtra("ACTION", action);
        startActivity(loginIntent);
    }

    @OnClick(R.id.Z)
    public void btnSetNewPassword() {
        // Checks run in order and stop at the first problem: password rules, then an empty
        // confirmation, then a mismatch. Only when all of them pass is the loading dialog shown
        // and a request sent.
        if (validatePassword(edPassword.getText().toString())) {
            if (TextUtils.isEmpty(edConfirmPassword.getText().toString())) {
                edConfirmPassword.setError(getString(R.string.D0));
            } else if (!edConfirmPassword.getText().toString().equals(edPassword.getText().toString())) {
                edConfirmPassword.setError(getString(R.string.C0));
            } else {
                KpDialogFactory.showLoading(this, getString(R.string.R3));
                if (action.equalsIgnoreCase("MEMBER")) {
                    // Both calls get the same four values: the full number from the country
                    // picker, the entered PIN, and both password fields.
                    presenter.registerMember(ccp.getFullNumber(),otpNumber.getText().toString(), edPassword.getText().toString(), edConfirmPassword.getText().toString());
                } else {
                    presenter.registerMerchant(ccp.getFullNumber(),otpNumber.getText().toString(), edPassword.getText().toString(), edConfirmPassword.getText().toString());
                }
            }
        }
    }

    @OnClick(R.id.K)
    public void getOtp() {
        // The member flow verifies the phone; any other action requests a PIN for it. The loading
        // dialog stays up until a callback dismisses it.
        KpDialogFactory.showLoading(this, getString(R.string.Q3));
        if (action.equalsIgnoreCase("MEMBER")) {
            presenter.verifyPhone(ccp.getFullNumber());
        } else {
            presenter.requestPin(ccp.getFullNumber());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.attach, and ButterKnife.bind must follow
        // setContentView, or the fields used below would be null.
        getComponent().injectKpForgotPasswordActivity(this);
        setContentView(R.layout.k);
        ButterKnife.bind(this);
        presenter.attach(this);
        otpNumber.setVisibility(View.GONE);
        // An empty ACTION extra falls back to member mode.
        if (!getIntent().getStringExtra("ACTION").isEmpty()) {
            action = getIntent().getStringExtra("ACTION");
        } else {
            action = "MEMBER";
        }
        // Formatted with whatever edPhone holds when the screen is created; nothing here updates
        // it as the user types.
        txtDescription.setText(getString(R.string.g1, edPhone.getText().toString()));
        edPassword.setText("");
        edConfirmPassword.setText("");
        // Linking edPhone to the picker lets getFullNumber join the chosen country code with the
        // typed number.
        ccp.registerCarrierNumberEditText(edPhone);

        // If there is no action bar, getSupportActionBar returns null; the resulting
        // NullPointerException is caught and the status bar is styled instead.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
            setStatusBar(-1, "dark");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and stops the timer, so its ticks no longer update resendOtp
        // after destruction.
        presenter.detachView();
        if (otpCountDown != null) {
            otpCountDown.stop();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home arrow closes the screen; super is still called afterwards.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (otpCountDown != null) {
            otpCountDown.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches the presenter again each time the screen returns, in addition to the attach in
        // onCreate.
        presenter.attach(this);
        if (otpCountDown != null) {
            otpCountDown.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (otpCountDown != null) {
            otpCountDown.stop();
        }
    }

    @OnClick(R.id.S6)
    public void resendOtp() {
        // The member flow resends the code; otherwise a PIN notice is requested. startOtpTimer
        // must run before start because it assigns otpCountDown, and each call builds a fresh
        // 90-second timer.
        KpDialogFactory.showLoading(this, getResources().getString(R.string.Q0));
        if (action.equalsIgnoreCase("MEMBER")) {
            presenter.resendCode(ccp.getFullNumber());
        } else {
            presenter.requestPinNotice(ccp.getFullNumber());
        }
        startOtpTimer();
        otpCountDown.start();
    }

    @OnClick(R.id.w)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.E2)
    public void showPass1() {
        if (!passwordVisible) {
            icPass1.setImageResource(R.drawable.h);
            // A null transformation shows plain text. The cursor is then moved to the end so
            // typing continues after the last character.
            edPassword.setTransformationMethod(null);
            if (edPassword.getText() != null) {
                edPassword.setSelection(edPassword.getText().length());
            }
        } else {
            icPass1.setImageResource(R.drawable.g);
            edPassword.setTransformationMethod(new PasswordTransformationMethod());
            if (edPassword.getText() != null) {
                edPassword.setSelection(edPassword.getText().length());
            }
        }
        // The flag is flipped after the UI change, so it describes the state just applied.
        passwordVisible = !passwordVisible;
    }

    @OnClick(R.id.F2)
    public void showPass2() {
        // Same toggle as showPass1, applied to the confirmation field with its own flag and icon.
        if (!confirmPasswordVisible) {
            icPass2.setImageResource(R.drawable.h);
            edConfirmPassword.setTransformationMethod(null);
            if (edConfirmPassword.getText() != null) {
                edConfirmPassword.setSelection(edConfirmPassword.getText().length());
            }
        } else {
            icPass2.setImageResource(R.drawable.g);
            edConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
            if (edConfirmPassword.getText() != null) {
                edConfirmPassword.setSelection(edConfirmPassword.getText().length());
            }
        }
        confirmPasswordVisible = !confirmPasswordVisible;
    }

    private void startOtpTimer() {
        // Runs 90,000 ms in total with a tick every 1,000 ms; while it runs, resendOtp cannot be
        // clicked.
        otpCountDown = new CountDownTimer2(90000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                resendOtp.setClickable(false);
                // Integer division truncates: with 89,500 ms left, the label shows 89.
                int count = (int) (millisUntilFinished / 1000);
                resendOtp.setText(getString(R.string.n3, String.valueOf(count)));
                resendOtp.setTextColor(getResources().getColor(R.color.m));
            }

            @Override
            public void onFinish() {
                // When the count ends, the resend link becomes clickable again and gets back its
                // original label.
                resendOtp.setClickable(true);
                resendOtp.setEnabled(true);
                resendOtp.setText(R.string.I3);
                resendOtp.setTextColor(getResources().getColor(R.color.m));
            }
        };
    }
}
