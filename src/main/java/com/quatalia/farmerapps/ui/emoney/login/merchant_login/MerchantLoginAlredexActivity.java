/*
 * Merchant login screen: it checks that phone and password are filled, shows a progress dialog and
 * passes both to an injected presenter, whose callbacks decide where the user goes next. On
 * success the phone and token are saved in default shared preferences and MainActivity opens. If
 * an OTP is needed, OtpAlredexActivity opens with the phone and password; if a reset is needed,
 * the forgot-password screen opens with the phone. The presenter is attached in onCreate and
 * detached in onDestroy.
 */
package com.quatalia.farmerapps.ui.emoney.login.merchant_login;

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
import com.quatalia.farmerapps.mvp.emoney.merchant.MerchantAlredexView;
import com.quatalia.farmerapps.mvp.emoney.merchant.MerchantAlredexPresenter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.otp.OtpAlredexActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import javax.inject.Inject;

public class MerchantLoginAlredexActivity extends BaseActivity implements MerchantAlredexView {
    /**
     * Decides what the next icShow tap does: false means the tap reveals the password, true means
     * it masks it again. It flips after every tap.
     */
    private boolean passwordHidden = false;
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

    MerchantAlredexPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView on the presenter, which would still be null
        // otherwise.
        getActivityComponent().injectMerchantLoginAlredexActivity(this);
        setContentView(R.layout.activity_merchant_login_alredex);
        presenter.attachView(this);

        // The bound view fields stay null until this runs, and it must follow setContentView.
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Masuk AlreDex");
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Finishing here keeps this screen off the back stack once MainActivity opens.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Unlike back, the home button starts MainActivity without finishing this screen, then
            // lets the superclass handle the item.
            startActivity(new Intent(this, MainActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.icShow)
    public void showPass1(){
        if(!passwordHidden) {
            icShow.setImageResource(R.drawable.ic_action_show);
            // A null transformation method shows the password as plain text.
            edPassword.setTransformationMethod(null);

            // The cursor is moved to the end after each switch, so it sits after the last
            // character; the null check avoids a crash on empty text.
            if(edPassword.getText() != null)
                edPassword.setSelection(edPassword.getText().length());
        }else {
            icShow.setImageResource(R.drawable.ic_action_hide);
            edPassword.setTransformationMethod(new PasswordTransformationMethod());

            if(edPassword.getText() != null)
                edPassword.setSelection(edPassword.getText().length());
        }
        passwordHidden = !passwordHidden;
    }

    @OnClick(R.id.btnForgotPassword)public void forgotPassword(){
        startActivity(new Intent(this, MerchantForgotPasswordAlredexActivity.class));
    }

    /**
     * The phone is checked before the password, so only the first empty field gets an error. The
     * progress dialog shown here is closed by DialogFactory.dismissProgressDialog() in the login, message, OTP and
     * reset callbacks.
     */
    @OnClick(R.id.btnNext)public void btnNext(){if(TextUtils.isEmpty(edPhone.getText().toString())) edPhone.setError("Telephone Harus Terisi"); else if(TextUtils.isEmpty(edPassword.getText().toString())) edPassword.setError("Password Harus Terisi"); else {DialogFactory.showCancelableProgressDialog(this,"Mengirim Data"); presenter.loginMerchant(edPhone.getText().toString(), edPassword.getText().toString());}}
    /**
     * Registration results are not used on this screen.
     */
    @Override
    public void onRegisterSuccess(String msg) {

    }

    @Override
    public void onLoginSuccess(String tkn) {
        // Each result callback closes the progress dialog that btnNext opened.
        DialogFactory.dismissProgressDialog();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("phoneAlredexMerchant",edPhone.getText().toString());
        editor.putString("MerchantToken",tkn);
        // commit() writes synchronously, so the token is stored before MainActivity starts; this
        // screen is not finished.
        editor.commit();
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }

    @Override
    public void showMessage(String msg) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onOtpRequired(String rfreId) {
        DialogFactory.dismissProgressDialog();
        Intent i = new Intent(this, OtpAlredexActivity.class);
        // The marker tells the OTP screen that it came from merchant login; the phone and password
        // are passed along, while rfreId is not forwarded.
        i.putExtra("otp","from_login_merchant");
        i.putExtra("phone",edPhone.getText().toString());
        i.putExtra("password",edPassword.getText().toString());
        startActivity(i);
    }

    @Override
    public void onResetPasswordRequired(String tkn) {
        DialogFactory.dismissProgressDialog();
        // Only the phone is forwarded to the forgot-password screen; tkn is ignored.
        Intent i = new Intent(this, MerchantForgotPasswordAlredexActivity.class);
        i.putExtra("phone",edPhone.getText().toString());
        startActivity(i);
    }

    /**
     * This and the callbacks below are part of the shared view interface and do nothing on this
     * screen.
     */
    @Override
    public void onBalanceLoaded(String fts) {

    }

    @Override
    public void onBankListLoaded(String bnk) {

    }

    @Override
    public void onBankAccountSaved(String bnk) {

    }

    @Override
    public void onTransferSuccess(String bnk) {

    }

    @Override
    public void onWithdrawSuccess(String bnk) {

    }

    @Override
    public void onTopUpSuccess(String bnk) {

    }

    @Override
    public void onPinChanged(String bnk) {

    }

    @Override
    public void onProfileLoaded(String bnk) {

    }
}
