/*
 * Logs a farmer in with either a phone number or a username or email address. tv1 and tv2 switch
 * between the two forms, and phoneLoginMode records which form login() reads. login validates that
 * form and calls LoginPresenter, whose states come back through showLoginResult. On success the
 * activity stores the sessions, registers the FCM token and asks ProfilePresenter for the profile;
 * showProfileResult then navigates home. Alongside this, onCreate asks for location permission and
 * LoginLocationCallback fills the coordinates. The error dialog's help action and the footer open
 * a Freshchat conversation tagged with the login issue.
 */
package com.quatalia.farmerapps.ui.loginnew;

import android.annotation.SuppressLint;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.login.LoginBaseResponse;
import com.quatalia.farmerapps.data.model.profilenew.ProfileFarmerDetail;
import com.quatalia.farmerapps.data.remote.MyFirebaseMessagingService;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.ForgetIdOrPasswordActivity;
import com.quatalia.farmerapps.ui.landingpage.LandingPageActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.splash.SplashActivity;
import com.quatalia.farmerapps.util.CheckCentralUtil;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.data.ApiRepository;
import app.local.AppPreferences;
import app.user.LoginPresenter;
import app.user.LoginView;
import app.user.ProfilePresenter;
import app.user.ProfileView;
import certificate.AnalyticsTracker;

public class LoginNewActivity extends BaseActivity implements LoginView, ProfileView {

    /**
     * True while the phone form is visible; btnPhone and btnEmailUsername change the flag and the
     * form visibility together so they stay matched.
     */
    boolean phoneLoginMode = true;

    @BindView(R.id.edUsername)
    EditText edUsername;

    @BindView(R.id.input_phone)
    EditText mInputPhone;

    @BindView(R.id.ccp)
    CountryCodePicker ccp;

    @BindView(R.id.input_password1)
    EditText edPassword1;

    @BindView(R.id.input_password2)
    EditText edPassword2;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.lyFormPhone)
    LinearLayout lyFormPhone;
    @BindView(R.id.lyFormEmail)
    LinearLayout lyFormEmail;


    LoginPresenter loginPresenter;

    /**
     * Loads the profile after a successful login; its states return through showProfileResult.
     */
    ProfilePresenter sessionPresenter;

    /**
     * Used only to clear cached files after a successful login.
     */
    ApiRepository profilePresenter;

    AnalyticsTracker analyticsTracker;

    @BindView(R.id.toolbarText)
    TextView toolbarText;

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginNewActivity.class);
    }

    /**
     * Written by LoginLocationCallback when a last location exists; they stay 0 otherwise.
     */
    double longitude = 0;
    double latitude = 0;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected before the presenters are attached below, because attachView
        // is called on those fields.
        getActivityComponent().injectLoginNewActivity(this);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // Attaching makes this activity the receiver of showLoginResult and showProfileResult;
        // onDestroy detaches both presenters.
        loginPresenter.attachView(this);
        sessionPresenter.attachView(this);
        analyticsTracker.attach(this);

        // Links the picker to the phone field so getFullNumberWithPlus in login can join the
        // chosen country code with the typed digits.
        ccp.registerCarrierNumberEditText(mInputPhone);

        toolbarText.setText(getResources().getString(R.string.lbl_login));

        // The phone form is pre-filled only when "info" equals "Register", ignoring case; the
        // country code is read as a string from the extra with the key shown and parsed as an int.
        String info = getIntent().getStringExtra("info");
        String username = getIntent().getStringExtra("username");
        String password = getIntent().getStringExtra("password");
        String ccp = getIntent().getStringExtra("62");

        if (info != null) {
            if (info.equalsIgnoreCase("Register")) {
                mInputPhone.setText(username);
                edPassword1.setText(password);
                // this.ccp is needed because the local String ccp above shadows the picker field.
                this.ccp.setCountryForPhoneCode(Integer.parseInt(ccp));
            }
        }

        // The granted flag is delivered on the main thread to onLocationPermission, which can
        // therefore show a Toast directly.
        new RxPermissions(this).request(android.Manifest.permission.ACCESS_FINE_LOCATION)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(this::onLocationPermission);
    }

    /**
     * Location is optional: a refusal only shows a Toast, and login still works with the
     * coordinates left at 0.
     */
    private void onLocationPermission(Boolean granted) throws Exception {
        if (granted) {
            LocationServices.getFusedLocationProviderClient(this)
                    .getLastLocation()
                    .addOnSuccessListener(new LoginLocationCallback(this));
        } else {
            Toast.makeText(this,
                    "App need permission to current location",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginPresenter.detachView();
        sessionPresenter.detachView();
    }

    @Override
    public void showLoginResult(ApiResource<LoginBaseResponse> data) {
        // SUCCESS leaves the progress dialog up, because onLoginSuccess goes on to load the
        // profile and showProfileResult hides it.
        switch (data.getStatus()) {
            case SUCCESS:
                onLoginSuccess(data.getData());
                break;
            case ERROR:
                hideLoading();
                showErrorDialog(data.getMessage(this));
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, data);
                break;
        }
    }

    /**
     * Stores the session data before the profile load, which is started last. The FCM token
     * arrives asynchronously in handleFcmToken, and the profile load does not wait for it.
     */
    private void onLoginSuccess(LoginBaseResponse data) {
        loginPresenter.fetchInfo();
        profilePresenter.clearCacheFiles();
        CheckCentralUtil.saveLoginSession(data);
        analyticsTracker.logEvent("Login", "Login");
        CheckCentralUtil.saveCentralSession(data.getCheckCentral());
        FirebaseMessaging.getInstance()
                .getToken().addOnCompleteListener(this::handleFcmToken);

        sessionPresenter.loadProfile();

    }

    /**
     * If the token request fails, the stored id is reused instead. An id that
     * StringUtils.isEmptyText rejects is neither stored nor sent, so a failed request with nothing
     * stored sends nothing.
     */
    private void handleFcmToken(Task<String> task) {
        String fcmId;
        if (!task.isSuccessful()) {
            fcmId = AppPreferences.getDefaultInstance().getFcmId();
        } else {
            fcmId = task.getResult();
        }

        if (!StringUtils.isEmptyText(fcmId)) {
            AppPreferences.getDefaultInstance().setFcmId(fcmId);
            MyFirebaseMessagingService.sendTokenToServer(this, fcmId);
        }
    }

    @Override
    public void showProfileResult(ApiResource<ProfileFarmerDetail> profile) {
        // SUCCESS and ERROR both go home, so a failed profile fetch does not undo a completed
        // login; only EXCEPTION keeps the user here with an error. With no LOADING case, the
        // progress dialog shown during login stays up meanwhile.
        switch (profile.getStatus()) {
            case SUCCESS:
                hideLoading();
                navigateHome();
                break;
            case ERROR:
                hideLoading();
                navigateHome();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this, profile);
                break;
        }
    }

    /**
     * Rubber builds restart through SplashActivity, and the others open MainActivity with "Main";
     * both clear the task so back cannot return to login.
     */
    private void navigateHome() {

        if (CommodityUtil.isRubberCode(CommodityUtil.getAppBuildValue())) {
            Intent intent = SplashActivity.createIntent(this);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            Intent intent = MainActivity.newIntent(this, "Main");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Clears the task and opens the landing page rather than simply finishing, so the previous
     * back stack is dropped.
     */
    @OnClick({R.id.btn_arrow_back})
    public void back() {

        Intent i = LandingPageActivity.createIntent(this);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);

    }

    /**
     * Highlights the email tab, shows the username/email form, and makes login() read edUsername
     * and edPassword2.
     */
    @OnClick({R.id.tv2})
    public void btnEmailUsername() {
        tv1.setTextColor(getResources().getColor(R.color.colorGray78));
        tv1.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_gray));

        tv2.setTextColor(getResources().getColor(R.color.green_header_text));
        tv2.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_green));

        lyFormPhone.setVisibility(View.GONE);
        lyFormEmail.setVisibility(View.VISIBLE);
        phoneLoginMode = false;
    }

    /**
     * Mirror of btnEmailUsername: highlights the phone tab and makes login() read the phone number
     * and edPassword1.
     */
    @OnClick({R.id.tv1})
    public void btnPhone() {
        tv1.setTextColor(getResources().getColor(R.color.green_header_text));
        tv1.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_green));

        tv2.setTextColor(getResources().getColor(R.color.colorGray78));
        tv2.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_gray));

        lyFormPhone.setVisibility(View.VISIBLE);
        lyFormEmail.setVisibility(View.GONE);
        phoneLoginMode = true;
    }

    /**
     * Invoked from the error dialog's help action; opens support chat tagged "Failed to Login".
     */
    private void onLoginFailedRetry(View btn) {
        sendLoginIssue("Failed to Login");
    }

    /**
     * Any progress dialog is dismissed first, so only the warning with its help action stays on
     * screen.
     */
    public void showErrorDialog(String message) {

        DialogFactory.dismissProgressDialog();

        DialogFactory.createWarningWithHelpDialog(this, "", message, view -> onLoginFailedRetry(view)).show();
    }

    private void showLoading() {
        DialogFactory.showCancelableProgressDialog(this, this.getResources().getString(R.string.loading_get_data));
    }

    private void hideLoading() {
        DialogFactory.dismissProgressDialog();
    }

    @OnClick({R.id.footer})
    public void footer() {
        sendLoginIssue("Login");
    }


    /**
     * Each failed check shows a Toast and returns before any request is sent. A phone entry
     * shorter than 5 characters, such as "1234", is rejected. In phone mode an empty password is
     * rejected too; with both fields filled, a progress dialog is shown before the presenter is
     * called.
     */
    @OnClick({R.id.btnLogin})
    public void login() {

        if (phoneLoginMode) {
            if (mInputPhone.getText().toString().length() < 5) {
                Toast.makeText(LoginNewActivity.this, getResources().getString(R.string.new_register_page_error2), Toast.LENGTH_SHORT).show();
                return;
            }

            if (edPassword1.length() < 1) {
                Toast.makeText(LoginNewActivity.this, getResources().getString(R.string.enter_password_hint), Toast.LENGTH_SHORT).show();
                return;
            }

            DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
            // For Indonesia the picker supplies the full number with "+". Otherwise hyphens and
            // spaces are stripped and the selected code is prepended: with +65, "9123-4567"
            // becomes "+6591234567".
            if (ccp.getSelectedCountryName().equalsIgnoreCase("Indonesia")) {
                loginPresenter.login("phone", ccp.getFullNumberWithPlus(), edPassword1.getText().toString());
            } else {
                String secondHalfPhone = mInputPhone.getText().toString().replaceAll("-", "").replaceAll(" ", "");
                loginPresenter.login("phone", ccp.getSelectedCountryCodeWithPlus() + secondHalfPhone, edPassword1.getText().toString());
            }
        } else {
            String regex = edUsername.getText().toString();
            if (TextUtils.isEmpty(edUsername.getText().toString())) {
                Toast.makeText(LoginNewActivity.this, getResources().getString(R.string.new_register_page_error5), Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(edPassword2.getText().toString())) {
                Toast.makeText(LoginNewActivity.this, getResources().getString(R.string.enter_password_hint), Toast.LENGTH_SHORT).show();
                return;
            }

            if (!isEmailAddress(regex)) {
                DialogFactory.showCancelableProgressDialog(this, this.getResources().getString(R.string.loading_get_data));
                loginPresenter.login("username", edUsername.getText().toString(), edPassword2.getText().toString());

            } else {

                DialogFactory.showCancelableProgressDialog(this, this.getResources().getString(R.string.loading_get_data));
                loginPresenter.login("email", edUsername.getText().toString(), edPassword2.getText().toString());
            }
        }

    }

    /**
     * matches() requires the whole value to fit Patterns.EMAIL_ADDRESS, not just a substring.
     */
    boolean isEmailAddress(final CharSequence value) {
        return Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    @OnClick({R.id.txt_forgot_password})
    public void forgotPass() {

        Intent intent = ForgetIdOrPasswordActivity.createIntent(this, "ID");

        startActivity(intent);
    }

    /**
     * Builds text like "Event Details Cannot Login, Android 13, App version 2.7.2 (cfg)". The
     * description is "Event Details" unless the tag equals "ERROR", and the two tags passed in
     * this class do not. The message is sent first, then conversations filtered by the same tag
     * are opened under "Login Issue".
     */
    private void sendLoginIssue(String tag) {
        String config = CommodityUtil.getSessionConfigValue();
        Object[] args = new Object[]{Build.VERSION.RELEASE, "2.7.2", config};
        String deviceInfo = String.format("Android %s, App version %s (%s)", args);

        String description = "ERROR".equalsIgnoreCase(tag) ? "User has trouble with event" : "Event Details";
        FreshchatMessage firstMessage =
                new FreshchatMessage().setTag(tag).setMessage(
                        description + " Cannot Login, " + deviceInfo);
        Freshchat.sendMessage(this, firstMessage);

        List<String> tags = new ArrayList<>();
        tags.add(tag);
        ConversationOptions options = new ConversationOptions()
                .filterByTags(tags, "Login Issue");
        Freshchat.showConversations(this, options);
    }

}
