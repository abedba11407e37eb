/*
 * Runs the login screen for a member or merchant: it checks the phone and password, passes them to
 * the injected presenter and reacts to the presenter's callbacks. userType is set in onCreate from
 * the ACTION extra (default "MEMBER") and picks the branch at each step. A member whose login
 * succeeds has their profile loaded before the screen leaves for the launch class, while any other
 * role leaves at once. btnNext and showLoginSuccess each open a loading dialog, and each callback
 * closes the current dialog before it shows anything else.
 */
package com.quatalia.koltipaylib.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.otp.KpOtpAlredexActivity;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationNewActivity;
import com.quatalia.koltipaylib.util.JsonUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpMessageUtil;

import app.account.AccountPresenter;
import app.account.AccountView;

public class KpLoginActivity extends KpBaseActivity implements AccountView {
    /**
     * Read from the EMP_NAME extra and only passed on to registration; it stays null when the
     * extra is absent.
     */
    String employeeName;
    @BindView(R2.id.ccp)
    CountryCodePicker ccp;
    @BindView(R2.id.ed_password)
    EditText edPassword;
    @BindView(R2.id.ed_phone)
    EditText edPhone;
    @BindView(R2.id.ic_show)
    ImageView icShow;
    /**
     * Tracks whether the password is shown in plain text; showPass1 flips it after each tap.
     */
    private boolean passwordVisible = false;
    AccountPresenter presenter;
    /**
     * Assigned in onCreate; every callback that navigates or loads member data reads it.
     */
    private KpRepository session;
    /**
     * Reused by every navigation in this screen, so it only ever holds the most recent intent.
     */
    private Intent currentIntent;
    /**
     * Compared case-insensitively with "MEMBER"; any other value takes the merchant path.
     */
    private String userType = "";

    @Override
    public void showSuccess(String data) {

    }

    @Override
    public void showFailure(String message) {
        // The loading dialog opened by btnNext is closed first so it does not stay over the alert.
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, this.getResources().getString(R.string.alert_title), message, null).show();
    }

    @Override
    public void showRegistrationError(String message) {
        KpDialogFactory.dismissCurrent();
        // The message is not shown; the user is sent to the launch class instead, and this screen
        // finishes.
        currentIntent = new Intent(this, session.getLaunchClass());
        currentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(currentIntent);
        finish();
    }

    @Override
    public void showLoginFailure(JsonObject data) {

        KpDialogFactory.dismissCurrent();


        JsonUtil.getJsonString(data,"code");
        String res_code = JsonUtil.getJsonString(data,"response_code");
        String res_message1 = JsonUtil.getJsonString(data,"message");



        // Code "20" opens the OTP screen with the credentials just typed, "21" shows a fixed
        // toast, and any other code is turned into text by KpMessageUtil.
        if(res_code.equalsIgnoreCase("20")){

            String _action = "";
            // For example, "member" maps to "from_login_member", while "MERCHANT" or any other
            // value maps to "from_login_merchant".
            if (userType.equalsIgnoreCase("MEMBER")){
                _action = "from_login_member";
            } else {
                _action = "from_login_merchant";
            }


            currentIntent = new Intent(KpLoginActivity.this, KpOtpAlredexActivity.class);

            currentIntent.putExtra("otp",_action);
            // The full number joins the country code from the picker with the digits in edPhone,
            // which are linked in onCreate.
            currentIntent.putExtra("phone",ccp.getFullNumber());
            currentIntent.putExtra("password",edPassword.getText().toString());
            startActivity(currentIntent);

        } else if (res_code.equalsIgnoreCase("21")) {
            Toast.makeText(KpLoginActivity.this, R.string.login_response_code_21, Toast.LENGTH_LONG).show();
        }

        else {

            String msg = KpMessageUtil.resolveMessage(KpLoginActivity.this,res_code,res_message1);

            Toast.makeText(KpLoginActivity.this, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showErrorWithCode(String message, int code) {
        KpDialogFactory.dismissCurrent();
        // The message and code are ignored, and a generic error string is shown.
        KpDialogFactory.showAlertDialog(this, this.getResources().getString(R.string.alert_title), this.getResources().getString(R.string.general_error), null).show();
    }

    @Override
    public void showSuccessMessage(String message) {

    }

    @Override
    public void showFailureWithCode(String message, String code) {

    }

    @Override
    public void showLoginSuccess(String message, String token) {
        KpDialogFactory.dismissCurrent();
        // A member login takes a second request: the dialog closed above is reopened, and the
        // result arrives in showMemberInfo.
        if (userType.equalsIgnoreCase("MEMBER")) {
            KpDialogFactory.showLoading(this, this.getResources().getString(R.string.loading_message));
            // Uses the token stored under the "token_Member" key, along with the ids already held
            // in the session.
            presenter.loadMember(session.loadToken("token_Member"),
                    session.getFarmerId(), session.getApplicationId(), session.getTraceId());
        } else {
            currentIntent = new Intent(KpLoginActivity.this, session.getLaunchClass());
            currentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(currentIntent);
            finish();
        }
    }

    @OnClick(R2.id.btn_next)
    public void btnNext() {
        // The password is checked first, so the phone error only appears once a password has been
        // entered.
        if (TextUtils.isEmpty(edPassword.getText().toString())) {
            edPassword.setError(getResources().getString(R.string.password_required));
        } else if (!ccp.isValidFullNumber()) {
            edPhone.setError(getString(R.string.invalid_phone_number));
        } else {
            KpDialogFactory.showLoading(KpLoginActivity.this, getResources().getString(R.string.loading_message));
            presenter.loginByRole(userType, ccp.getFullNumber(), edPassword.getText().toString());
        }
    }

    @OnClick(R2.id.btn_forgot_password)
    public void forgotPassword() {
        currentIntent = new Intent(KpLoginActivity.this, KpForgotPasswordActivity.class);
        // The role is passed on so the forgot-password screen takes the same member or merchant
        // path.
        currentIntent.putExtra("ACTION", userType);
        startActivity(currentIntent);
    }

    @Override
    public void showMemberInfo(MemberModel memberModel) {

        KpDialogFactory.dismissCurrent();

        String fcmToken = session.getFcmToken();

        // The token is only registered when it is non-null and longer than 15 characters; shorter
        // values are skipped without a message.
        if(fcmToken!=null && fcmToken.length() > 15 ) {
            // The app context is set before registration, which is the order the two static calls
            // are made in.
            AlreDexApp.setContext(this);
            AlreDexApp.registerFcmToken(fcmToken);
        }

        // Stored phone numbers are cleared just before leaving, after the member data has loaded.
        session.clearPhoneNumbers();
        currentIntent = new Intent(KpLoginActivity.this, session.getLaunchClass());
        currentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(currentIntent);
        finish();
    }

    @Override
    public void showResponseError(String code, String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(KpLoginActivity.this, getResources().getString(R.string.alert_title), message, null).show();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.attach, because the presenter field is filled by
        // the component.
        this.getComponent().injectKpLoginActivity(this);
        setContentView(R.layout.ac_kp_login_input_phone_password);
        presenter.attach(this);
        // Binding happens after setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(this);

        try {
            // If there is no action bar, this throws NullPointerException, and the status bar is
            // styled instead.
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
            setStatusBar(-1, "dark");
        }

        // A numeric keypad with the password variation, but PlainTextTransformation keeps the
        // digits visible.
        edPhone.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        edPhone.setTransformationMethod(new PlainTextTransformation());

        ccp.registerCarrierNumberEditText(edPhone);

        // The session is assigned before any presenter callback can run, because those callbacks
        // read it.
        session = AlreDexApp.getAppComponent().getComponent();
        userType = "MEMBER";

        if (getIntent().hasExtra("ACTION")) {
            userType = getIntent().getStringExtra("ACTION");
        }
        if (getIntent().hasExtra("EMP_NAME")) {
            employeeName = getIntent().getStringExtra("EMP_NAME");
        }

        // Both fields start filled with values stored in the session.
        edPhone.setText(session.getFillPhone());
        edPassword.setText(session.getBasicAuthPhone());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes through the same back handling as the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R2.id.btn_back)
    public void back() {
        finish();
    }

    @OnClick(R2.id.btn_register)
    public void register() {
        currentIntent = new Intent(KpLoginActivity.this, KpMemberRegistrationNewActivity.class);
        currentIntent.putExtra("ACTION", userType);
        currentIntent.putExtra("EMP_NAME", employeeName);
        startActivity(currentIntent);
    }

    @Override
    public void showConfirmation(String message) {
        KpDialogFactory.dismissCurrent();

        // Unlike forgotPassword, this passes the phone number rather than the role.
        currentIntent = new Intent(KpLoginActivity.this, KpForgotPasswordActivity.class);
        currentIntent.putExtra("phone", ccp.getFullNumber());
        startActivity(currentIntent);
    }

    @OnClick(R2.id.ic_show)
    public void showPass1() {
        if (!passwordVisible) {
            this.icShow.setImageResource(R.drawable.ic_password_shown);
            // A null transformation method shows the raw characters.
            this.edPassword.setTransformationMethod(null);
        } else {
            this.icShow.setImageResource(R.drawable.ic_password_hidden);
            this.edPassword.setTransformationMethod(new PasswordTransformationMethod());
        }
        if (this.edPassword.getText() != null) {
            // Moves the cursor back to the end of the text after the transformation method has
            // been swapped.
            this.edPassword.setSelection(this.edPassword.getText().length());
        }
        this.passwordVisible = !this.passwordVisible;
    }

    // Leaves the text unmasked while keeping the password input behaviour.
    private class PlainTextTransformation extends PasswordTransformationMethod {
        private PlainTextTransformation() {
        }

        @Override
        public CharSequence getTransformation(CharSequence source, View v) {
            // Returns the text unchanged, so nothing is masked.
            return source;
        }
    }
}
