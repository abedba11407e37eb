/*
 * Lets a member change their password. onCreate injects the ForgotPasswordPresenter, binds the
 * views, attaches itself and reads the member token and phone from default shared preferences.
 * Three eye icons toggle masking on the old, new and confirm fields. Pressing next runs the
 * strength check on the new password, checks that the other two fields are filled and that the
 * confirmation matches, and only then shows a progress dialog and calls changePassword. Results
 * come back through showPasswordChangeSuccess, which opens the success page, or through showError.
 */
package com.quatalia.farmerapps.ui.emoney.login.member_login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.preference.PreferenceManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.presenter.emoney.member.ForgotPasswordPresenter;
import com.quatalia.farmerapps.presenter.emoney.member.ForgotPasswordView;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.my_wallet.AlredexSuccessPageActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.regex.Pattern;

public class MemberChangePasswordAlredexActivity extends BaseActivity implements ForgotPasswordView {

    @Inject
    ForgotPasswordPresenter presenter;
    @BindView(R.id.edOldPassword)
    TextInputEditText oldPassword;
    @BindView(R.id.edNewPassword)
    TextInputEditText newPassword;
    @BindView(R.id.edConfirmPassword)
    TextInputEditText confirmPassword;
    @BindView(R.id.icOldPassword)
    ImageView icOldPassword;
    @BindView(R.id.icNewPassword)
    ImageView icNewPassword;
    @BindView(R.id.icConfirmPassword)
    ImageView icConfirmPassword;

    /**
     * Both come from preferences in onCreate, with literal fallbacks when the keys are missing,
     * and are sent unchanged with every change request.
     */
    String memberToken;
    String memberPhone;

    /**
     * Each flag starts false, so the first tap on its icon removes masking and sets the flag to
     * true. The next tap restores PasswordTransformationMethod and sets it back to false.
     */
    private boolean oldPasswordHidden;
    private boolean newPasswordHidden;
    private boolean confirmPasswordHidden = false;

    // Each passed rule raises the score and each failed one lowers it; only a score of 5 is valid.
    private boolean isValidPassword(String password) {

        Pattern lowercase = Pattern.compile("(?=.*[a-z])");
        Pattern uppercase = Pattern.compile("(?=.*[A-Z])");
        Pattern digit = Pattern.compile("(?=.*[0-9])");
        // Only the six characters inside the class count as special, so "Passw0rd%" still fails
        // this rule.
        Pattern special = Pattern.compile("(?=.*[!@#$&*])");
        // Starting at -1 means a password of bad length can reach at most 3 even if every other
        // rule passes, so length alone blocks acceptance. Example: "Passw0rd" passes length (1),
        // upper (2), lower (3) and digit (4), misses a special character (3), and is rejected.
        int level = -1;


        // Length is counted in UTF-16 chars and is inclusive on both ends, so 8 and 12 pass while
        // 7 and 13 fail.
        if (password.length() >= 8 && password.length() <= 12) {
            level = 1;

        } else {

            // Every failing rule calls setError on newPassword, so the message left showing comes
            // from the last failing rule in this order.
            newPassword.setError("Password harus lebih dari 8 dan kurang dari 12");
        }

        if (uppercase.matcher(password).find()) {
            level++;

        } else {
            level--;
            newPassword.setError("Password harus mengandung 1 atau lebih huruf besar");
        }

        if (lowercase.matcher(password).find()) {
            level++;

        } else {
            level--;
            newPassword.setError("Password harus mengandung 1 atau lebih huruf kecil");
        }

        if (digit.matcher(password).find()) {
            level++;

        } else {
            level--;
            newPassword.setError("Password harus mengandung 1 atau lebih numeric");
        }

        if (special.matcher(password).find()) {
            level++;

        } else {
            level--;
            newPassword.setError("Password harus mengandung 1 atau lebih spesial karakter");
        }

        if (level < 5) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void showError(String message) {
        // Dismisses the dialog opened by submitNewPassword and shows the presenter's message as
        // is.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectMemberChangePasswordAlredexActivity(this);
        setContentView(R.layout.activity_merchant_change_password);

        ButterKnife.bind(this);

        // Attached after binding, so the fields are already set when a callback uses them.
        presenter.attachView(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("GANTI PASSWORD");
        }

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        memberToken = sharedPrefs.getString("MemberToken", "token_Member");
        memberPhone = sharedPrefs.getString("phoneAlredexMember", "telponMember");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.icConfirmPassword)
    public void showConfirmPin(){
        if (!confirmPasswordHidden) {
            icConfirmPassword.setImageResource(R.drawable.ic_action_show);
            // A null transformation shows plain text. Setting the selection to the text length
            // keeps the cursor at the end after the switch.
            confirmPassword.setTransformationMethod(null);
            if(confirmPassword.getText() != null) {
                confirmPassword.setSelection(confirmPassword.getText().length());
            }
        } else {
            icConfirmPassword.setImageResource(R.drawable.ic_action_hide);
            confirmPassword.setTransformationMethod(new PasswordTransformationMethod());
            if(confirmPassword.getText() != null) {
                confirmPassword.setSelection(confirmPassword.getText().length());
            }
        }
        confirmPasswordHidden = !confirmPasswordHidden;
    }

    @OnClick(R.id.icNewPassword)
    public void showNewPin(){
        if (!newPasswordHidden) {
            // Same toggle as showConfirmPin, for the new password field and its own flag.
            icNewPassword.setImageResource(R.drawable.ic_action_show);
            newPassword.setTransformationMethod(null);
            if(newPassword.getText() != null) {
                newPassword.setSelection(newPassword.getText().length());
            }
        } else {
            icNewPassword.setImageResource(R.drawable.ic_action_hide);
            newPassword.setTransformationMethod(new PasswordTransformationMethod());
            if(newPassword.getText() != null) {
                newPassword.setSelection(newPassword.getText().length());
            }
        }
        newPasswordHidden = !newPasswordHidden;
    }

    @OnClick(R.id.icOldPassword)
    public void showOldPin(){
        if (!oldPasswordHidden) {
            // Same toggle for the old password field.
            icOldPassword.setImageResource(R.drawable.ic_action_show);
            oldPassword.setTransformationMethod(null);
            if(oldPassword.getText() != null) {
                oldPassword.setSelection(oldPassword.getText().length());
            }
        } else {
            icOldPassword.setImageResource(R.drawable.ic_action_hide);
            oldPassword.setTransformationMethod(new PasswordTransformationMethod());
            if(oldPassword.getText() != null) {
                oldPassword.setSelection(oldPassword.getText().length());
            }
        }
        oldPasswordHidden = !oldPasswordHidden;
    }

    @OnClick(R.id.btnNext)
    public void submitNewPassword(){
        // The strength check runs first and reports its own error. The empty and match checks
        // below run only once it passes, and only the first of them that fails is shown.
        if(isValidPassword(newPassword.getText().toString())) {
            if(TextUtils.isEmpty(oldPassword.getText().toString())) {
                oldPassword.setError("Password Lama Harus Terisi");
            } else if(TextUtils.isEmpty(confirmPassword.getText().toString())){
                confirmPassword.setError("Konfirmasi Password Harus Terisi");
            } else if (!newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
                confirmPassword.setError("Konfirmasi password harus sama");
            } else {

                DialogFactory.showCancelableProgressDialog(this, "Mengirim Data");
                // All three texts are sent, including the confirmation already checked to equal
                // the new password.
                presenter.changePassword(memberToken, memberPhone, oldPassword.getText().toString(), newPassword.getText().toString(), confirmPassword.getText().toString());
            }
        }
    }

    @Override
    public void showPasswordChangeSuccess(String message){
        // Closes the progress dialog before moving on. The server message is not shown; the
        // success page gets fixed title and desc extras instead.
        DialogFactory.dismissProgressDialog();
        Intent intent = new Intent(this, AlredexSuccessPageActivity.class);
        intent.putExtra("title", "Kata Sandi Berhasil Diubah!");
        intent.putExtra("desc", "Anda sudah bisa masuk menggunakan kata sandi baru Anda");
        startActivity(intent);
    }

    /**
     * This screen only calls changePassword, so these other callbacks of the shared view interface
     * have empty bodies.
     */
    @Override
    public void showForgotPasswordSuccess(String message) {}

    @Override
    public void showResetPasswordSuccess(String message) {}

    @Override
    public void showOtpSent(String message) {}

    @Override
    public void showOtpVerified(String message) {}

    @Override
    public void showChangePinSuccess(String message) {}

    @Override
    public void showForgotPinSuccess(String message) {}

    @Override
    public void showResetPinSuccess(String message) {}

    @Override
    public void showLoginSuccess(String message) {}

    @Override
    public void showRegisterSuccess(String message) {}

    @Override
    public void showLogoutSuccess(String message) {}

    @Override
    public void showProfileUpdated(String message) {}

}
