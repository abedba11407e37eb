/*
 * Signs a farmer in through an Amazon Cognito user pool and lets them pick the commodity and
 * region that decide the backend base URL. The login button, or a credentials result in
 * onActivityResult, calls getSessionInBackground with authenticationHandler. That handler supplies
 * the password held in this activity's field. On success it fetches user details through
 * getDetailsHandler, which saves the tokens and opens MainActivity. A NEW_PASSWORD_REQUIRED
 * challenge is held in newPasswordContinuation while NewPasswordActivity runs, and
 * proceedAfterSignIn resumes it. The commodity and region dialogs save their ids to AppPreferences
 * and register the "farmcloud" domain with RetrofitUrlManager, as login does before signing in.
 */
package com.quatalia.farmerapps.ui.signin.newui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.local.AppPreferences;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mvp.BaseView;

import certificate.AnalyticsTracker;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.NewPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.login.LoginBaseResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password.ForgetIdOrPasswordActivity;
import com.quatalia.farmerapps.ui.landingpage.LandingPageActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.signin.NewPasswordActivity;
import com.quatalia.farmerapps.util.AppHelper;
import com.quatalia.farmerapps.util.CheckCentralUtil;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.ViewUtil;

import io.gsonfire.builders.JsonArrayBuilder;
import io.gsonfire.builders.JsonObjectBuilder;
import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import settings2.SettingsPresenter;

public class SigninNewActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvCommodity)
    TextView tvCommodity;
    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.layoutContactCustomerService)
    View layoutContactCustomerService;
    @BindView(R.id.layoutCommodity)
    View layoutCommodity;
    @BindView(R.id.progressBar)
    View progressBar;
    @BindView(R.id.ivPasswordVisible)
    ImageView ivPasswordVisible;
    @BindView(R.id.tvForgotPassword)
    TextView tvForgotPassword;
    @BindView(R.id.ivUsernameChecked)
    ImageView ivUsernameChecked;
    @BindView(R.id.ivPasswordChecked)
    ImageView ivPasswordChecked;
    AnalyticsTracker userSession;
    /**
     * onCreate attaches this activity to it as the view, but the sign-in below goes through the
     * Cognito handlers, not through this presenter.
     */
    SettingsPresenter loginPresenter;

    /**
     * onActivityResult reads a result under this code as a username in "name" and a password in
     * "password".
     */
    private final int requestCodeCredentials = 109;
    /**
     * Request code for NewPasswordActivity, started from authenticationChallenge; its result
     * decides whether the held challenge is continued.
     */
    private final int requestCodeSignIn = 106;
    private final int requestCodeRegion = 108;
    private final int requestCodeCommodity = 107;
    /**
     * Starts false to match the masked field; only tooglePasswordVisibility flips it.
     */
    boolean passwordVisible = false;
    /**
     * These are set by login() or by a credentials result before each sign-in.
     * getAuthenticationDetails reads password when the pool asks for it, so it must be set before
     * getSessionInBackground runs.
     */
    String username, password;
    /**
     * String ids written to AppPreferences. They are seeded from stored values in onCreate and
     * later replaced by the dialogs or a Register intent.
     */
    String regionId, commodityId;

    /** The NEW_PASSWORD_REQUIRED challenge, answered when NewPasswordActivity comes back. */
    NewPasswordContinuation newPasswordContinuation;

    /**
     * The user's details end the sign-in: the pool's tokens become the session, stored as the
     * farm-cloud login stores its own, and the dashboard opens.
     */
    GetDetailsHandler getDetailsHandler = new GetDetailsHandler() {
        @Override
        public void onSuccess(CognitoUserDetails cognitoUserDetails) {
            // The session read next was stored by authenticationHandler.onSuccess before the
            // details were requested, so in this flow it belongs to the same sign-in.
            AppHelper.setUserDetails(cognitoUserDetails);
            CognitoUserSession session = AppHelper.getCurrentSession();
            // The pool's result is repacked into one JSON object. "entityId" is taken from the
            // "sub" attribute, and "data" is a one-element array holding the access, id and
            // refresh tokens. Gson then maps this object onto LoginBaseResponse, so the keys must
            // match that model.
            JsonObject login = new JsonObjectBuilder().set("username", session.getUsername())
                    .set("entityId", cognitoUserDetails.getAttributes().getAttributes().get("sub"))
                    .set("data", JsonArrayBuilder.start().add(new JsonObjectBuilder()
                            .set("AccessToken", session.getAccessToken().getJWTToken())
                            .set("IdToken", session.getIdToken().getJWTToken())
                            .set("RefreshToken", session.getRefreshToken().getToken()))).build();
            CheckCentralUtil.saveLoginSession(new Gson().fromJson(login, LoginBaseResponse.class));
            startActivity(MainActivity.newIntent(SigninNewActivity.this, "Main"));
        }

        @Override
        public void onFailure(Exception exception) {
            // Failure to load details hides the progress bar, brings the login button back and
            // shows the formatted message.
            showError(AppHelper.formatException(exception));
        }
    };

    AuthenticationHandler authenticationHandler = new AuthenticationHandler() {
        @Override
        public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice device) {
            // The session and device go into AppHelper first, because getDetailsHandler reads the
            // session back from there.
            AppHelper.setCurrentSession(cognitoUserSession);
            AppHelper.setDevice(device);
            AppHelper.getPool().getCurrentUser().getDetailsInBackground(getDetailsHandler);
        }

        @Override
        public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
            // userId comes from the pool and password from the field. The null third argument
            // means no validation data is sent.
            authenticationContinuation.setAuthenticationDetails(new AuthenticationDetails(userId, password, null));
            // Resumes authentication; the outcome arrives at onSuccess, authenticationChallenge or
            // onFailure.
            authenticationContinuation.continueTask();
        }

        @Override
        public void getMFACode(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {
        }

        @Override
        public void authenticationChallenge(ChallengeContinuation challengeContinuation) {
            // Only this challenge is handled; for any other, its name is shown as the error text.
            if ("NEW_PASSWORD_REQUIRED".equals(challengeContinuation.getChallengeName())) {
                // The cast relies on the pool passing a NewPasswordContinuation for this challenge
                // name. It is kept so proceedAfterSignIn can answer it later.
                newPasswordContinuation = (NewPasswordContinuation) challengeContinuation;
                AppHelper.setNewPasswordRequirements(newPasswordContinuation.getCurrentUserAttributes(),
                        newPasswordContinuation.getRequiredAttributes());
                // The progress bar stays visible while the new-password screen runs;
                // onActivityResult decides whether to restore the button.
                startActivityForResult(new Intent(SigninNewActivity.this, NewPasswordActivity.class), requestCodeSignIn);
            } else {
                showError(challengeContinuation.getChallengeName());
            }
        }

        @Override
        public void onFailure(Exception exception) {
            showError(AppHelper.formatException(exception));
        }
    };

    /** The login button comes back and the dialog tells why the sign-in failed. */
    private void showError(String message) {
        progressBar.setVisibility(View.GONE);
        btnLogin.setVisibility(View.VISIBLE);
        DialogFactory.createErrorDialog(this, message).show();
    }

    public static Intent createIntent(Context context) {
        // Carries no extras, so onCreate skips the Register prefill.
        return new Intent(context, SigninNewActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.activity_signin_new);
        getActivityComponent().injectSigninNewActivity(this);
        // Relies on injectSigninNewActivity having filled loginPresenter.
        loginPresenter.attachView(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(R.string.login);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        // Uses OR so the underline is added and the existing paint flags stay.
        tvForgotPassword.setPaintFlags(tvForgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // This sets commodityId from the stored type; a Register intent below may replace it.
        updateCommodityLabel();
        regionId = BoilerplateApplication.getStoredRegion();

        String info = getIntent().getStringExtra("info");
        String registerUsername = getIntent().getStringExtra("username");
        String registerPassword = getIntent().getStringExtra("password");
        String registerCommodityId = getIntent().getStringExtra("commodityId");

        // The check ignores case. The prefilled fields and commodityId come from the extras, but
        // nothing is written to AppPreferences here, and sign-in still waits for the button.
        if (info != null && info.equalsIgnoreCase("Register")) {
            etUsername.setText(registerUsername);
            etPassword.setText(registerPassword);
            commodityId = registerCommodityId;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == requestCodeCredentials) {

            if (resultCode == RESULT_OK) {

                String userName = data.getStringExtra("name");

                // Each field is filled when its own extra is present. Sign-in starts only when
                // both are present; otherwise the fields are left for the user.
                if (userName != null) {
                    etUsername.setText(userName);
                }

                String password = data.getStringExtra("password");

                if (password != null) {
                    etPassword.setText(password);
                }

                if (userName == null || password == null) {
                    return;
                }

                // We have both username and password

                this.username = userName;
                this.password = password;

                AppHelper.startSignIn();
                AppHelper.getPool().getUser(username).getSessionInBackground(authenticationHandler);
            }

        } else if (requestCode == requestCodeSignIn) {

            if (resultCode == RESULT_OK) {

                // Defaults to false when the extra is missing, so only an explicit true resumes
                // the challenge.
                boolean continueSignIn = data.getBooleanExtra("continueSignIn", false);

                if (continueSignIn) {
                    proceedAfterSignIn();
                    return;
                }
            }
            // Reached on cancel, a non-OK result or continueSignIn false; the login form is
            // restored.
            progressBar.setVisibility(View.GONE);
            btnLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requires newPasswordContinuation from authenticationChallenge. It sets the new password and
     * each attribute from AppHelper, then continueTask sends them, and the result comes back to
     * authenticationHandler.
     */
    private void proceedAfterSignIn() {
        AppHelper.resumeSignIn();
        newPasswordContinuation.setPassword(AppHelper.getNewPassword());
        for (Map.Entry<String, String> attribute : AppHelper.getNewPasswordAttributes().entrySet()) {
            newPasswordContinuation.setUserAttribute(attribute.getKey(), attribute.getValue());
        }
        newPasswordContinuation.continueTask();
    }

    @Override
    public void onBackPressed() {
        // Back returns to the landing page with CLEAR_TOP and finishes this activity instead of
        // popping it.
        Intent intent = LandingPageActivity.createIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar arrow takes the same route as the back key; super still runs for other
        // items.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnLogin)
    void login() {
        username = etUsername.getText().toString();
        password = etPassword.getText().toString();

        // Only an empty field fails. Whitespace passes: "  " has length 2 and goes on to sign-in.
        if (username.length() <= 0) {
            etUsername.setError(getString(R.string.enter_your_email_message));
            return;
        }

        if (password.length() <= 0) {
            etPassword.setError(getString(R.string.enter_password_hint));
            return;
        }

        ViewUtil.hideKeyboard(SigninNewActivity.this);

        // The base URL is registered under the "farmcloud" domain before signing in. When it is
        // empty, the previously registered domain stays.
        String url = AppHelper.getBaseUrl(SigninNewActivity.this);
        SentryLogcatAdapter.d("APP", "URL: " + url);

        if (!TextUtils.isEmpty(url)) {
            RetrofitUrlManager.getInstance().putDomain("farmcloud", url);
        }

        // This swap is undone by showError or by onActivityResult when the new-password step does
        // not continue.
        progressBar.setVisibility(View.VISIBLE);
        btnLogin.setVisibility(View.GONE);
        // getSessionInBackground returns a cached valid session directly. Otherwise it calls
        // getAuthenticationDetails, which supplies the password set above.
        AppHelper.getPool().getUser(username).getSessionInBackground(authenticationHandler);
    }

    @OnClick(R.id.layoutContactCustomerService)
    void goToContactCustomerService() {
        // "Login Form" is not "ERROR", so sendLoginIssueMessage labels the text "Event Details".
        sendLoginIssueMessage("Login Form");
    }

    @OnClick(R.id.tvForgotPassword)
    void goToForgotPassword() {
        startActivity(ForgetIdOrPasswordActivity.createIntent(SigninNewActivity.this, "ID"));
    }

    @OnClick(R.id.layoutCommodity)
    void chooseCommodity() {
        showCommodityDialog();
    }

    @OnClick(R.id.ivPasswordVisible)
    void tooglePasswordVisibility() {
        passwordVisible = !passwordVisible;
        if (passwordVisible) {
            // Each branch keeps TYPE_CLASS_TEXT and switches only the variation, so the text stays
            // and only its masking and the icon change.
            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            ivPasswordVisible.setImageResource(R.drawable.ic_action_show);
        } else {
            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            ivPasswordVisible.setImageResource(R.drawable.ic_action_hide);
        }
    }

    public void showCommodityDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(SigninNewActivity.this);
        builder1.setTitle(getString(R.string.select_commodity_title));
        // onCommodityChosen matches on the label text, not the position, so the order here only
        // affects display.
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(SigninNewActivity.this, R.layout.row_spinner);
        adapter1.add("Cocoa");
        adapter1.add("Palm Oil");
        adapter1.add("Seaweed");
        adapter1.add("Rubber");
        adapter1.add("Coffee");
        builder1.setAdapter(adapter1,
                (dialog1, which1) -> onCommodityChosen(adapter1, dialog1, which1));
        builder1.show();
    }

    /**
     * Cocoa sets commodityId "1" and opens the region dialog. Each other label sets its own id and
     * regionId "1". For example, "Palm Oil" gives commodityId "4" and regionId "1".
     */
    private void onCommodityChosen(ArrayAdapter<String> adapter, DialogInterface dialog, int which) {
        String item = adapter.getItem(which);
        tvCommodity.setText(item);
        if ("cocoa".equalsIgnoreCase(item)) {
            commodityId = "1";
            showRegionDialog();
        } else if ("Rubber".equalsIgnoreCase(item)) {
            commodityId = "2";
            regionId = "1";
        } else if ("Seaweed".equalsIgnoreCase(item)) {
            commodityId = "3";
            regionId = "1";
        } else if ("Palm Oil".equalsIgnoreCase(item)) {
            commodityId = "4";
            regionId = "1";
        } else if ("Coffee".equalsIgnoreCase(item)) {
            commodityId = "5";
            regionId = "1";
        }

        // Both ids are saved before getBaseUrl is read below. For Cocoa the region saved here is
        // the previous regionId until onRegionChosen saves the new one.
        AppPreferences.getDefaultInstance().setCommodity(commodityId);
        AppPreferences.getDefaultInstance().setVariant(regionId);

        String url = AppHelper.getBaseUrl(SigninNewActivity.this);

        SentryLogcatAdapter.d("APP", "URL: " + url);

        if (!TextUtils.isEmpty(url)) {
            // update the base url
            RetrofitUrlManager.getInstance().putDomain("farmcloud", url);
        }
    }

    public void showRegionDialog() {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(SigninNewActivity.this);
        builder2.setTitle(getResources().getString(R.string.tv_fragment1_choose_region));
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(SigninNewActivity.this, R.layout.row_spinner);
        adapter2.add("Global");
        adapter2.add("Indonesia");
        builder2.setAdapter(adapter2,
                (dialog2, which2) -> onRegionChosen(adapter2, dialog2, which2));
        builder2.show();
    }

    /**
     * The label briefly shows the region name, then each matched branch resets it to "Cocoa".
     * "Global" gives regionId "0" and "Indonesia" gives "1".
     */
    private void onRegionChosen(ArrayAdapter<String> adapter, DialogInterface dialog, int which) {
        String item = adapter.getItem(which);
        tvCommodity.setText(item);
        if ("Global".equalsIgnoreCase(item)) {
            regionId = "0";
            tvCommodity.setText("Cocoa");
            commodityId = "1";
        } else if ("Indonesia".equalsIgnoreCase(item)) {
            regionId = "1";
            tvCommodity.setText("Cocoa");
            commodityId = "1";
        } else if ("Global - Nestle".equalsIgnoreCase(item)) {
            regionId = "2";
            tvCommodity.setText("Cocoa");
            commodityId = "1";
        }
        // Only the variant is saved here; onCommodityChosen has already saved commodity "1".
        AppPreferences.getDefaultInstance().setVariant(regionId);

        String url = AppHelper.getBaseUrl(SigninNewActivity.this);

        SentryLogcatAdapter.d("APP", "URL: " + url);

        if (!TextUtils.isEmpty(url)) {
            // update the base url
            RetrofitUrlManager.getInstance().putDomain("farmcloud", url);
        }
    }

    /**
     * Maps a stored id to its label, using equals on the literal so a null id is handled. An
     * unknown or null id leaves the label's current text.
     */
    private void updateCommodityLabel() {
        commodityId = BoilerplateApplication.getStoredCommodityType();
        commodityId = BoilerplateApplication.getStoredCommodityType();
        if ("1".equals(commodityId)) {
            tvCommodity.setText("Cocoa");
        } else if ("2".equals(commodityId)) {
            tvCommodity.setText("Rubber");
        } else if ("3".equals(commodityId)) {
            tvCommodity.setText("Seaweed");
        } else if ("4".equals(commodityId)) {
            tvCommodity.setText("Palm Oil");
        } else if ("5".equals(commodityId)) {
            tvCommodity.setText("Coffee");
        }
    }

    /**
     * Builds one chat message from the Android release, the app version text and CommodityUtil's
     * session config. It sends the message with the caller's tag, then opens conversations
     * filtered by that tag under the title "Login Issue".
     */
    private void sendLoginIssueMessage(String filterByFreshchatTag) {

        String dialogTitle = "Cannot Login";

        String message;

        String sessionConfig = String.format("Android %s, App version %s (%s)",
                Build.VERSION.RELEASE, "2.7.2",
                CommodityUtil.getSessionConfigValue());

        String tag = filterByFreshchatTag;

        // Only a tag equal to "ERROR" (ignoring case) gets the trouble label; any other gets
        // "Event Details". For example, "Login Form" yields "Event Details Cannot Login, Android
        // …".
        if ("ERROR".equalsIgnoreCase(tag)) {
            tag = "User has trouble with event";
        } else {
            tag = "Event Details";
        }

        message = tag + " " + dialogTitle + ", " + sessionConfig;
        Freshchat.sendMessage(SigninNewActivity.this, new FreshchatMessage()
                .setTag(filterByFreshchatTag).setMessage(message));
        List<String> tags = new ArrayList<>();
        tags.add(filterByFreshchatTag);
        ConversationOptions convOptions = new ConversationOptions().filterByTags(tags, "Login Issue");
        Freshchat.showConversations(SigninNewActivity.this, convOptions);
    }
}
