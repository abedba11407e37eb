package com.quatalia.farmerapps.ui.signin;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.ForgetIdOrPasswordActivity;
import com.quatalia.farmerapps.ui.landingpage.LandingPageActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.CheckCentralUtil;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import app.data.ApiRepository;
import certificate.AnalyticsTracker;
import profile4.ProfilePresenter;
import profile4.ProfileView;

/**
 * Login screen that LandingPageActivity, RegistrationActivity, the forgot-password steps and the
 * news detail open through getLoginNewIntent. Two forms share it: phone number plus password, or
 * email/username plus password; tv1 and tv2 switch between them (phone first). A login whose
 * response holds the tokens stores the session, then the profile check runs, and only then does
 * the task clear into the home screen. Views and click handlers are bound by
 * LoginActivity_ViewBinding; the three collaborators are set by LoginActivityFieldSetter.
 */
public class LoginActivity extends BaseActivity implements ProfileView {

    /** Which form login() validates and submits. */
    boolean phoneLoginMode = true;

    EditText edUsername;
    EditText mInputPhone;
    CountryCodePicker ccp;
    EditText edPassword1;
    EditText edPassword2;
    TextView tv1;
    TextView tv2;
    LinearLayout lyFormPhone;
    LinearLayout lyFormEmail;
    TextView toolbarText;

    ApiRepository loginCallbackHelper;
    ProfilePresenter loginPresenter;
    AnalyticsTracker analyticsTracker;

    public static Intent getLoginNewIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is injected before attachProfileView below uses it.
        getActivityComponent().injectLoginActivity(this);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        loginPresenter.attachProfileView(this);
        analyticsTracker.attach(this);

        ccp.registerCarrierNumberEditText(mInputPhone);
        toolbarText.setText(getResources().getString(R.string.lbl_login));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginPresenter.detachView();
    }

    /** Phone form. */
    public void btnPhone() {
        tv1.setTextColor(getResources().getColor(R.color.green_header_text));
        tv1.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_green));
        tv2.setTextColor(getResources().getColor(R.color.colorGray78));
        tv2.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_gray));
        lyFormPhone.setVisibility(View.VISIBLE);
        lyFormEmail.setVisibility(View.GONE);
        phoneLoginMode = true;
    }

    /** Email or username form. */
    public void btnEmailUsername() {
        tv1.setTextColor(getResources().getColor(R.color.colorGray78));
        tv1.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_gray));
        tv2.setTextColor(getResources().getColor(R.color.green_header_text));
        tv2.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_green));
        lyFormPhone.setVisibility(View.GONE);
        lyFormEmail.setVisibility(View.VISIBLE);
        phoneLoginMode = false;
    }

    /** Back replaces the task with the landing page. */
    public void back() {
        Intent i = LandingPageActivity.createIntent(this);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    public void forgotPass() {
        startActivity(ForgetIdOrPasswordActivity.createIntent(this, "ID"));
    }

    public void footer() {
        sendLoginIssue("Login");
    }

    /**
     * Phone: at least 5 digits and a password. Email/username: both filled; input matching the
     * email pattern logs in by email, anything else by username.
     */
    public void login() {
        if (phoneLoginMode) {
            if (mInputPhone.getText().toString().length() < 5) {
                Toast.makeText(this, getResources().getString(R.string.new_register_page_error2), Toast.LENGTH_SHORT).show();
                return;
            }
            if (edPassword1.length() < 1) {
                Toast.makeText(this, getResources().getString(R.string.enter_password_hint), Toast.LENGTH_SHORT).show();
                return;
            }
            showLoading();
            loginPresenter.loginWithPhone(ccp.getFullNumberWithPlus(), edPassword1.getText().toString());
        } else {
            String user = edUsername.getText().toString();
            if (TextUtils.isEmpty(user)) {
                Toast.makeText(this, getResources().getString(R.string.new_register_page_error5), Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(edPassword2.getText().toString())) {
                Toast.makeText(this, getResources().getString(R.string.enter_password_hint), Toast.LENGTH_SHORT).show();
                return;
            }
            showLoading();
            if (Patterns.EMAIL_ADDRESS.matcher(user).matches()) {
                loginPresenter.loginWithPassword(user, edPassword2.getText().toString());
            } else {
                loginPresenter.loginWithOtp(user, edPassword2.getText().toString());
            }
        }
    }

    /** A login that succeeded: the response's tokens and user become the session. */
    @Override
    public void showAccessToken(JsonObject jsonObject) {
        LoginBaseResponse response = new Gson().fromJson(jsonObject.toString(), LoginBaseResponse.class);
        loginCallbackHelper.clearCacheFiles();
        CheckCentralUtil.saveLoginSession(response);
        analyticsTracker.logEvent("Login", "Login");
        loginPresenter.loadProfile();
    }

    /** The central status check after login: the home screen replaces the task. */
    @Override
    public void showProfile(JsonObject objectProfile) {
        hideLoading();
        Intent intent = MainActivity.newIntent(this, "Main");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showError3(String message) {
        hideLoading();
        DialogFactory.createWarningWithHelpDialog(this, "", message, view -> sendLoginIssue("Failed to Login")).show();
    }

    private void showLoading() {
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
    }

    private void hideLoading() {
        DialogFactory.dismissProgressDialog();
    }

    /** Opens the support chat on conversations tagged with tag, after a first message. */
    private void sendLoginIssue(String tag) {
        String deviceInfo = String.format("Android %s, App version %s (%s)",
                Build.VERSION.RELEASE, "2.7.2", CommodityUtil.getSessionConfigValue());
        Freshchat.sendMessage(this, new FreshchatMessage().setTag(tag)
                .setMessage("Event Details Cannot Login, " + deviceInfo));
        List<String> tags = new ArrayList<>();
        tags.add(tag);
        Freshchat.showConversations(this, new ConversationOptions().filterByTags(tags, "Login Issue"));
    }
}
