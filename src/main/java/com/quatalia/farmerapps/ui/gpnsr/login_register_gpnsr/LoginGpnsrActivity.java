/*
 * Once bound and attached, login() checks the fields, opens a progress dialog and calls
 * loginWithPhone. The presenter answers through showAccessToken, which stores the session and
 * requests the profile, or through showError3. The progress dialog stays up from login() until
 * showProfile or showError3 dismisses it. footer() opens a Freshchat conversation about login
 * trouble.
 */
package com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.login.LoginBaseResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.gpnsr.forget_password_gpnsr.ForgetPasswordGpnsrActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.CheckCentralUtil;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import certificate.AnalyticsTracker;
import profile4.ProfilePresenter;
import profile4.ProfileView;
import registration2.RegistrationPresenter;

/**
 * Login screen of the rubber (GPSNR) build: country code, phone number and password. Opened by
 * RegisterGpnsrActivity (its back path). A login that returns tokens stores the session, the
 * profile is loaded, then the home screen replaces the task. Views and the login, footer and back
 * handlers are bound by LoginGpnsrActivity_ViewBinding; the collaborators are set by
 * LoginGpnsrActivityInjector.
 */
public class LoginGpnsrActivity extends BaseActivity implements ProfileView {

    EditText mInputPhone;
    CountryCodePicker ccp;
    EditText edPassword1;
    LinearLayout lyFormPhone;
    TextView toolbarText;
    LinearLayout headerTitle;
    LinearLayout lyPassword;
    TextView txt_forgot_password;
    Button btnLogin;
    TextView tvError;

    ProfilePresenter loginPresenter;
    RegistrationPresenter registrationPresenter;
    AnalyticsTracker analytics;

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginGpnsrActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectLoginGpnsrActivity(this);
        setContentView(R.layout.activity_gpnsr_login);
        // Fills the view fields, so it must come after setContentView and before the lines below
        // use them.
        ButterKnife.bind(this);

        loginPresenter.attachProfileView(this);
        analytics.attach(this);

        // Links the picker to the phone field, so getFullNumberWithPlus joins the chosen code and
        // the typed digits. Example: +62 and 81234567 give "+6281234567".
        ccp.registerCarrierNumberEditText(mInputPhone);
        toolbarText.setText(getResources().getString(R.string.lbl_login));
        tvError.setVisibility(View.GONE);
        // Set here directly, in addition to the handlers bound by the view binding.
        txt_forgot_password.setOnClickListener(v -> forgotPassword());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginPresenter.detachView();
    }

    /** Phone number (at least 5 digits) and password are required. */
    public void login() {
        // Any earlier error is cleared before the fields are checked again.
        tvError.setVisibility(View.GONE);
        // The length is that of the raw field text, without the country code. Example: "1234" is
        // rejected and "12345" passes.
        if (mInputPhone.getText().toString().length() < 5) {
            showInlineError(getResources().getString(R.string.new_register_page_error2));
            return;
        }
        if (TextUtils.isEmpty(edPassword1.getText().toString())) {
            showInlineError(getResources().getString(R.string.enter_password_hint));
            return;
        }
        // Dismissed only by showProfile or showError3.
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
        // The full number, with plus and country code, is sent; the password is sent as typed,
        // untrimmed.
        loginPresenter.loginWithPhone(ccp.getFullNumberWithPlus(), edPassword1.getText().toString());
    }

    /** The forgot-password screen checks the number typed here. */
    void forgotPassword() {
        Intent intent = new Intent(this, ForgetPasswordGpnsrActivity.class);
        intent.putExtra("pages", "login");
        // Passes on the number as the picker currently builds it.
        intent.putExtra("number", ccp.getFullNumberWithPlus());
        startActivity(intent);
    }

    public void footer() {
        // The message text carries the Android release, the fixed version string and
        // CommodityUtil's session config value.
        String deviceInfo = String.format("Android %s, App version %s (%s)",
                Build.VERSION.RELEASE, "2.7.2", CommodityUtil.getSessionConfigValue());
        // The tagged message is sent first. The conversations view is then filtered to the Login
        // tag, so it opens on the thread holding that message.
        Freshchat.sendMessage(this, new FreshchatMessage().setTag("Login")
                .setMessage("Event Details Cannot Login, " + deviceInfo));
        List<String> tags = new ArrayList<>();
        tags.add("Login");
        Freshchat.showConversations(this, new ConversationOptions().filterByTags(tags, "Login Issue"));
    }

    public void back() {
        onBackPressed();
    }

    @Override
    public void showAccessToken(JsonObject jsonObject) {
        // The session is stored before the profile request, and the login is logged only after
        // tokens arrive.
        LoginBaseResponse response = new Gson().fromJson(jsonObject.toString(), LoginBaseResponse.class);
        CheckCentralUtil.saveLoginSession(response);
        analytics.logEvent("Login", "Login GPSNR");
        loginPresenter.loadProfile();
    }

    @Override
    public void showProfile(JsonObject objectProfile) {
        // The dialog is closed before the task is replaced.
        DialogFactory.dismissProgressDialog();
        Intent intent = MainActivity.newIntent(this, "Main");
        // Clearing the task leaves no login screen to return to with Back.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showError3(String message) {
        // Presenter errors close the dialog and reuse the inline error line under the form.
        DialogFactory.dismissProgressDialog();
        showInlineError(message);
    }

    private void showInlineError(String message) {
        tvError.setText(message);
        tvError.setVisibility(View.VISIBLE);
    }
}
