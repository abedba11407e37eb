/*
 * Logs a member in with a phone number and password, sending valid input to an injected presenter
 * that answers through the ForgotPasswordView callbacks implemented here. A login press shows a
 * progress dialog, and each callback that acts dismisses it first. On success, the phone and token
 * are saved to the default shared preferences and MainActivity opens. Other outcomes show a toast
 * or open the forgot-password or OTP screen. The register, OTP, reset and token-refresh callbacks
 * have empty bodies.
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

import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.presenter.emoney.member.ForgotPasswordPresenter;
import com.quatalia.farmerapps.presenter.emoney.member.ForgotPasswordView;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.otp.OtpAlredexActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import javax.inject.Inject;

public class MemberLoginAlredexActivity extends BaseActivity implements ForgotPasswordView {
    
    @BindView(R.id.lyPhone)
    TextInputLayout lyPhone;
    @BindView(R.id.edPhone)
    TextInputEditText edPhone;
    @BindView(R.id.lyPassword)
    TextInputLayout lyPassword;
    @BindView(R.id.edPassword)
    TextInputEditText edPassword;
    @BindView(R.id.icShow)
    ImageView icShow;
    
    @Inject
    ForgotPasswordPresenter presenter;
    
    
    /**
     * Sends the entered credentials to the presenter. The phone field is checked before the
     * password field, so only one error shows at a time. For example, if both fields are empty,
     * only the phone field gets an error, and no request is sent.
     */
    @OnClick(R.id.btnNext)
    public void btnNext() {
        if (TextUtils.isEmpty(edPhone.getText().toString())) {
            edPhone.setError("Telephone Harus Terisi");
        } else if (TextUtils.isEmpty(edPassword.getText().toString())) {
            edPassword.setError("Password Harus Terisi");
        } else {
            // The dialog stays up until one of the presenter callbacks below dismisses it.
            DialogFactory.showProgressDialog(this, "Mengirim Data", false);
            presenter.login(edPhone.getText().toString(), edPassword.getText().toString());
        }
    }
    
    @OnClick(R.id.btnForgotPassword)
    public void forgotPassword() {
        Intent intent = new Intent(this, MemberForgotPasswordAlredexActivity.class);
        startActivity(intent);
    }
    
    /**
     * Records whether the toggle has made the password readable. It starts false, and showPass1
     * flips it after every tap.
     */
    private boolean passwordVisible = false;
    
    @OnClick(R.id.icShow)
    public void showPass1() {
        // A null transformation shows the password as plain text. A PasswordTransformationMethod
        // masks it again. In both branches, the cursor is put back at the end of the text.
        if (!passwordVisible) {
            icShow.setImageResource(R.drawable.ic_action_show);
            edPassword.setTransformationMethod(null);
            if (edPassword.getText() != null) {
                edPassword.setSelection(edPassword.getText().length());
            }
        } else {
            icShow.setImageResource(R.drawable.ic_action_hide);
            edPassword.setTransformationMethod(new PasswordTransformationMethod());
            if (edPassword.getText() != null) {
                edPassword.setSelection(edPassword.getText().length());
            }
        }
        passwordVisible = !passwordVisible;
    }
    
    /**
     * Back always opens MainActivity and finishes this screen, so it does not return to whatever
     * screen opened the login.
     */
    @Override
    public void onBackPressed(){
        Intent intent = new Intent(MemberLoginAlredexActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView so that presenter is set when it is used.
        // ButterKnife.bind must follow setContentView, because the bound views exist only once the
        // layout is inflated.
        getActivityComponent().injectMemberLoginAlredexActivity(this);
        setContentView(R.layout.activity_member_login_alredex);
        presenter.attachView(this);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Masuk AlreDex");
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home button opens MainActivity but does not finish this activity. The event then
        // still passes to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            Intent intent = new Intent(MemberLoginAlredexActivity.this, MainActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(menuItem);
    }
    
    /**
     * showToast and showErrorToast behave the same way here. Each dismisses the progress dialog
     * and then shows a long toast.
     */
    @Override
    public void showToast(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
    
    @Override
    public void navigateToForgotPassword(String phone) {
        DialogFactory.dismissProgressDialog();
        Intent intent = new Intent(MemberLoginAlredexActivity.this, MemberForgotPasswordAlredexActivity.class);
        intent.putExtra("phone" , edPhone.getText().toString());
        startActivity(intent);
    }
    
    @Override
    public void navigateToOtp(String message) {
        DialogFactory.dismissProgressDialog();
        Intent intent = new Intent(MemberLoginAlredexActivity.this, OtpAlredexActivity.class);
        // The "otp" value tells OtpAlredexActivity which flow opened it. Phone and password are
        // read from the fields at the moment of navigation.
        intent.putExtra("otp","from_login_member");
        intent.putExtra("phone" , edPhone.getText().toString());
        intent.putExtra("password" , edPassword.getText().toString());
        startActivity(intent);
    }
    
    @Override
    public void onRegisterStarted(String message) {
    }
    
    @Override
    public void onRegisterSuccess(String message) {
    }
    
    @Override
    public void onRegisterFailed(String message) {
    }
    
    @Override
    public void onOtpSent(String message) {
    }
    
    @Override
    public void onOtpVerified(String message) {
    }
    
    /**
     * The token from the presenter is stored with the phone number taken from the field at the
     * time of success.
     */
    @Override
    public void onLoginSuccess(String token) {
        DialogFactory.dismissProgressDialog();
        // The key names "phoneAlredexMember" and "MemberToken" must match whatever reads them
        // later. commit() writes synchronously before MainActivity starts.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("phoneAlredexMember", edPhone.getText().toString());
        editor.putString("MemberToken", token);
        editor.commit();
        // This screen is not finished, so it remains below MainActivity in the back stack.
        Intent intent = new Intent(MemberLoginAlredexActivity.this, MainActivity.class);
        startActivity(intent);
    }
    
    @Override
    public void onPasswordReset(String message) {
    }
    
    @Override
    public void onPasswordResetFailed(String message) {
    }
    
    @Override
    public void onTokenRefreshed(String message) {
    }
    
    @Override
    public void showErrorToast(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
