/*
 * Lets a merchant or a member change their password. The ACTION intent extra picks which stored
 * phone and token are used, the form is checked locally, and the matching presenter call is sent.
 * The presenter reports back through the AccountView callbacks, which dismiss the loading dialog
 * opened on submit and show either an error dialog or a success dialog. Success clears the wallet
 * flag and updates the stored token entry for the user type. Once the success dialog is tapped,
 * the app restarts at the launch screen so the user logs in again.
 */
package com.quatalia.koltipaylib.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import app.account.AccountPresenter;
import app.account.AccountView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.JsonUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class KpChangePasswordActivity extends KpBaseActivity implements AccountView {

    @BindView(R2.id.edtPinOld)
    EditText oldPassword;
    @BindView(R2.id.edtPinNew)
    EditText newPassword;
    @BindView(R2.id.edtConfirmPin)
    EditText confirmPassword;
    @BindView(R2.id.icOldPin)
    ImageView icOldPassword;
    @BindView(R2.id.icNewPin)
    ImageView icNewPassword;
    @BindView(R2.id.icConfirmPin)
    ImageView icConfirmPassword;

    /**
     * Each flag records whether its field is currently shown as plain text; all three start false.
     */
    private boolean confirmPasswordVisible = false;
    private boolean newPasswordVisible;
    private boolean oldPasswordVisible;
    private KpRepository session;
    private Intent intent;
    private String token;
    private String phone;
    /**
     * Default user type, replaced in onCreate by a non-empty ACTION extra; it decides both which
     * presenter call submit uses and which token key is written on success.
     */
    private String userType = "MERCHANT";

    @Inject
    AccountPresenter presenter;

    @Override
    public void showSuccess(String s) {
        // Closes the loading dialog opened in submitNewPassword before the result is shown.
        KpDialogFactory.dismissCurrent();

        session.setWalletActive("");

        // Writes the token entry that matches the user type chosen in onCreate.
        if (userType.equalsIgnoreCase("MERCHANT")){
            session.setMemberTokenAs("token_Merchant", "token_Merchant");
        }else{
            session.setMemberTokenAs("token_Member", "token_Member");
        }

        // Navigation waits until the user taps the success dialog.
        KpDialogFactory.showSimpleDialog(this, getString(R.string.change_password_success), view -> {
            navigateToLogin(view);
        }

        ).show();

    }

    private void navigateToLogin(View view) {
        int toastText = R.string.please_login_again;
        int toastDuration = Toast.LENGTH_LONG;
        Toast toast = Toast.makeText(KpChangePasswordActivity.this, toastText, toastDuration);
        toast.show();

        // CLEAR_TOP with NEW_TASK starts the launch screen and clears activities above an existing
        // instance of it, and finish closes this one, so back cannot return to the form.
        intent = new Intent(this, session.getLaunchClass());
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showMemberInfo(MemberModel memberModel) {

    }

    @Override
    public void showFailureWithCode(String code, String message) {

    }

    @Override
    public void showFailure(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.error_title),
                message,
                null).show();

    }

    @Override
    public void showLoginSuccess(String s, String s1) {

    }

    @Override
    public void showErrorWithCode(String s, int i) {
        // Ignores the code and number it receives and always shows the generic error text.
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.error_title),
                getResources().getString(R.string.error_general),
                null).show();

    }

    @Override
    public void showResponseError(String code, String message) {
        KpDialogFactory.dismissCurrent();

        // The server message is matched case-insensitively against two exact English texts to show
        // a localized string; any other message shows the code in place of the message.
        if ( message.equalsIgnoreCase("New password must be different from old password.")) {
            KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.error_title),
                    getResources().getString(R.string.error_password_same_as_old),
                    null).show();
        }else if ( message.equalsIgnoreCase("Invalid current password.")) {
            KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.error_title),
                    getResources().getString(R.string.error_invalid_current_password),
                    null).show();
        }else
            KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.error_title),
                    code,
                    null).show();
    }

    @Override
    public void showConfirmation(String s) {

    }

    @Override
    public void showSuccessMessage(String s) {

    }

    @Override
    public void showLoginFailure(JsonObject jsonObject) {
        KpDialogFactory.dismissCurrent();

        // Pulls the message field out of the failure JSON for display.
        String description = JsonUtil.getJsonString(jsonObject,"message");

        KpDialogFactory.showAlertDialog(
                KpChangePasswordActivity.this,
                getResources().getString(R.string.error_title),
                description,
                null).show();
    }

    @Override
    public void showRegistrationError(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.error_title),
                message,
                null).show();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after super as well.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().injectKpChangePasswordActivity(this);

        setContentView(R.layout.kp_activity_change_pin);

        ButterKnife.bind(this);

        presenter.attachView(this);

        session = AlreDexApp.getAppComponent().getComponent();

        phone = session.loadTokenMerchant("phone_Member");
        token = session.loadToken("token_Member");

        // A non-empty ACTION becomes the user type, and only MERCHANT switches to the merchant
        // phone and token. When ACTION is empty, userType stays MERCHANT while the member values
        // loaded above remain.
        if (!getIntent().getStringExtra("ACTION").isEmpty()) {
            userType = getIntent().getStringExtra("ACTION");

            if (userType.equalsIgnoreCase("MERCHANT")) {
                phone = session.loadTokenMerchant("phone_Merchant");
                token = session.loadToken("token_Merchant");
            }
        }

        try{
            // getSupportActionBar returns null when the theme has no action bar; the resulting
            // exception falls back to setting a white status bar instead.
            getSupportActionBar().hide();

        } catch(NullPointerException e){
            setStatusBar(Color.WHITE, "dark");

        }




    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home item goes back, and the item is still passed on to the superclass.
        if(menuItem.getItemId()==android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @OnClick(R2.id.icConfirmPin)
    public void showConfirmPin() {
        if (!confirmPasswordVisible) {
            icConfirmPassword.setImageResource(R.drawable.kp_ic_showpin);
            // A null transformation shows the text plainly. The selection is then put at the end
            // so the cursor stays after the last character; the other two toggles work the same
            // way.
            confirmPassword.setTransformationMethod(null);

            if (confirmPassword.getText() != null) {
                confirmPassword.setSelection(confirmPassword.getText().length());
            }
        } else {
            icConfirmPassword.setImageResource(R.drawable.kp_ic_hidepin);
            confirmPassword.setTransformationMethod(new PasswordTransformationMethod());
            if (confirmPassword.getText() != null) {
                confirmPassword.setSelection(confirmPassword.getText().length());
            }
        }
        // Flipped last, so the branch above tested the state from before this tap.
        confirmPasswordVisible = !confirmPasswordVisible;
    }

    @OnClick(R2.id.icNewPin)
    public void showNewPin() {
        if (!newPasswordVisible) {
            icNewPassword.setImageResource(R.drawable.kp_ic_showpin);
            newPassword.setTransformationMethod(null);

            if (newPassword.getText() != null) {
                newPassword.setSelection(newPassword.getText().length());
            }
        } else {
            icNewPassword.setImageResource(R.drawable.kp_ic_hidepin);
            newPassword.setTransformationMethod(new PasswordTransformationMethod());
            if (newPassword.getText() != null) {
                newPassword.setSelection(newPassword.getText().length());
            }
        }
        newPasswordVisible = !newPasswordVisible;
    }

    @OnClick(R2.id.icOldPin)
    public void showOldPin() {
        if (!oldPasswordVisible) {
            icOldPassword.setImageResource(R.drawable.kp_ic_showpin);
            oldPassword.setTransformationMethod(null);

            if (oldPassword.getText() != null) {
                oldPassword.setSelection(oldPassword.getText().length());
            }
        } else {
            icOldPassword.setImageResource(R.drawable.kp_ic_hidepin);
            oldPassword.setTransformationMethod(new PasswordTransformationMethod());
            if (oldPassword.getText() != null) {
                oldPassword.setSelection(oldPassword.getText().length());
            }
        }
        oldPasswordVisible = !oldPasswordVisible;
    }

    @OnClick(R2.id.btnSubmit)
    public void submitNewPassword() {
        // Password rules are checked first. When they fail, nothing below runs and the error is
        // already set on the new password field.
        if(isPasswordValid(newPassword.getText().toString())){
            if (TextUtils.isEmpty(oldPassword.getText().toString())) {
                oldPassword.setError(getString(R.string.old_password_required));
            } else if (TextUtils.isEmpty(confirmPassword.getText().toString())) {
                confirmPassword.setError(getString(R.string.confirm_password_required));
            } else if (!newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
                // Only the new and confirm fields are compared; for example, new Abcdef1! with
                // confirm Abcdef1 sets this mismatch error.
                confirmPassword.setError(getString(R.string.password_not_match));
            }
            else {
                KpDialogFactory.showLoading(this, getResources().getString(R.string.loading_message));
                // Merchants go through registerVerified and every other user type through
                // register, each sent the stored token and phone plus the three field values.
                if (userType.equalsIgnoreCase("MERCHANT"))
                presenter.registerVerified(token,phone,
                        oldPassword.getText().toString(),
                        newPassword.getText().toString(),
                        confirmPassword.getText().toString());
                else
                    presenter.register(token,phone,
                            oldPassword.getText().toString(),
                            newPassword.getText().toString(),
                            confirmPassword.getText().toString());
            }
        }

    }

    @OnClick(R2.id.btnBack)
    public void back()
    {
        onBackPressed();

    }

    /**
     * Runs five checks in order: length, uppercase, lowercase, digit, special character. Each adds
     * one on a pass or subtracts one on a fail, so only a password passing all five reaches 5.
     * Every failure calls setError and each call replaces the previous message, so the error shown
     * is the last failing rule.
     */
    private boolean isPasswordValid(String password){
        Pattern lowerCaseChars = Pattern.compile("(?=.*[a-z])");
        Pattern upperCaseChars = Pattern.compile("(?=.*[A-Z])");
        Pattern numbers = Pattern.compile("(?=.*[0-9])");
        // Only ! @ # $ & * count as special characters.
        Pattern specialChars = Pattern.compile("(?=.*[!@#$&*])");
        int score = 0;

        // A length from 8 to 12 inclusive passes; for example, a 13-character password subtracts
        // one here.
        if(password.length() >= 8 && password.length() <= 12) {
            score++;
        }
        else {
            score--;
            newPassword.setError("Password harus lebih dari 8 dan kurang dari 12");
        }

        if (upperCaseChars.matcher(password).find())
            score++;
        else {
            score--;
            newPassword.setError(getString(R.string.password_uppercase_required));
        }
        if (lowerCaseChars.matcher(password).find())
            score++;
        else {
            score--;
            newPassword.setError(getString(R.string.password_lowercase_required));
        }
        if (numbers.matcher(password).find())
            score++;
        else {
            score--;
            newPassword.setError(getString(R.string.password_number_required));
        }
        if (specialChars.matcher(password).find())
            score++;
        else {
            score--;
            newPassword.setError(getString(R.string.password_special_char_required));
        }

        // For example, Abcdefg1 passes four checks and fails the special one, scoring 4 minus 1 =
        // 3, so it is rejected; Abcdef1! scores 5 and passes.
        if (score < 5){ //password strength
            return false;
        }
        else
            return true;
    }
}
