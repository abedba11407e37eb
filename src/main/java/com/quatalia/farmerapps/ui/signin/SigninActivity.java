/*
 * Runs the sign-in screen: a username and password login against the Cognito user pool, and a
 * Google or Facebook login through the hosted-UI AuthClient. Both paths end in detailsHandler,
 * which admits only farmer accounts enabled for the selected commodity, stores the user as JSON
 * and opens the main screen. Activity results come back through onActivityResult, matched by the
 * request-code fields; these results resume registration, new-password, hosted-UI and
 * phone-verification flows. The email, password, commodityId, variantId and
 * newPasswordContinuation fields carry state between the click handlers, the SDK callbacks and
 * those results. Language and commodity pickers, a hidden server picker and a first-run showcase
 * round out the screen.
 */
package com.quatalia.farmerapps.ui.signin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.AmazonClientException;
import com.amazonaws.mobileconnectors.cognitoauth.AuthClient;
import com.amazonaws.mobileconnectors.cognitoauth.AuthUserSession;
import com.amazonaws.mobileconnectors.cognitoauth.handlers.AuthHandler;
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
import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import certificate.AnalyticsTracker;
import com.quatalia.farmerapps.data.model.User;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.forget_password.ForgetPasswordActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.phone_verify.PhoneVerifyActivity;
import com.quatalia.farmerapps.ui.register.RegisterEnhancementActivity;
import com.quatalia.farmerapps.ui.splash.SplashActivity;
import com.quatalia.farmerapps.ui.terms.TermsActivity;
import com.quatalia.farmerapps.ui.ticket.CustomTicketActivity;
import com.quatalia.farmerapps.util.AppHelper;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.DialogPickServer;
import com.quatalia.farmerapps.util.LocaleHelper;
import com.quatalia.farmerapps.util.ViewUtil;
import com.quatalia.farmerapps.util.network.NetworkStateListener;

import io.gsonfire.builders.JsonObjectBuilder;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Acts as the AuthHandler for the hosted UI (onSuccess, onSignout, onFailure with a plain
 * Exception) and as a connectivity listener. The user-pool flow uses the separate authHandler
 * field instead. The spinner callbacks are empty.
 */
public class SigninActivity extends BaseActivity implements SignOutListener, View.OnClickListener, AuthHandler, NetworkStateListener, AdapterView.OnItemSelectedListener {

    /**
     * Both injected fields stay null until injectSigninActivity runs at the start of onCreate.
     * They are attached there and detached in onDestroy.
     */
    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    ActivityLifecycleHelper lifecycleHelper;

    //widget
    @BindView(R.id.edittext_username)
    TextInputEditText mInputEmail;
    @BindView(R.id.button_log_in)
    Button mBtnLogin;
    @BindView(R.id.button_log_in_google)
    Button mBtnLoginGoogle;
    @BindView(R.id.button_log_in_fb)
    Button mBtnLoginFacebook;
    @BindView(R.id.edittext_password)
    TextInputEditText mInputPassword;
    @BindView(R.id.txt_register)
    TextView mTxtRegister;
    @BindView(R.id.layout_username)
    TextInputLayout mLayoutEmail;
    @BindView(R.id.layout_password)
    TextInputLayout mLayoutPassword;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;
    @BindView(R.id.img_logo_quatalia)
    ImageView mImgQuatalia;
    @BindView(R.id.img_lang)
    ImageView mImgLanguage;
    @BindView(R.id.txt_commodity)
    TextView mTxtCommodity;
    @BindView(R.id.txt_language)
    TextView mTxtLanguage;
    @BindView(R.id.txt_forgot_password)
    TextView mForgetPassword;
    @BindView(R.id.progress_bar_circular)
    ProgressBar mLoader;
    @BindView(R.id.progress_bar_circular_sosmed)
    ProgressBar mLoaderSosmed;
    @BindView(R.id.root_view)
    RelativeLayout mContainer;
    @BindView(R.id.layout_external_provider)
    LinearLayout mLayExternal;
    @BindView(R.id.txt_greeting)
    TextView mTxtGreeting;
    @BindView(R.id.lay_commodity)
    LinearLayout mLayCommodity;
    @BindView(R.id.lay_language)
    LinearLayout mLayLanguage;
    @BindView(R.id.txt_privacy)
    TextView mTxtPrivacy;
    @BindView(R.id.txt_terms)
    TextView mTxtTerms;
    @BindView(R.id.txt_versi)
    TextView mTxtVersi;
    @BindView(R.id.lay_button_sosmed)
    LinearLayout mLayButtonSosmed;

    /**
     * Filled from the text fields on a login click, or from the register screen's result. A
     * non-null password lets continueAuthentication reuse it instead of reading the field again.
     */
    private String email;
    private String password;

    /**
     * Set only by a NEW_PASSWORD_REQUIRED challenge. It is kept until the new-password screen
     * returns and submitNewPassword resumes it.
     */
    private NewPasswordContinuation newPasswordContinuation;

    /**
     * Each screen started for a result uses its own code, so onActivityResult can tell the results
     * apart; the values must stay distinct.
     */
    private int registerRequestCode = 109;
    private int newPasswordRequestCode = 106;

    private String source;
    private String action;
    /**
     * Counts taps on the second logo image. It goes back to zero each time it reaches five.
     */
    private int imageTapCount;
    private int resetPasswordRequestCode = 108;
    private int phoneVerifyRequestCode = 107;
    @BindView(R.id.spinRegion)
    Spinner spinRegion;

    /**
     * These defaults are replaced from app state in onResume (commodity) and in onCreate (variant
     * and language) before any login can use them.
     */
    private String commodityId = "1";
    private String variantId = "1";
    private String languageCode = "en";
    /**
     * Relies on authenticationChallenge having stored the continuation. continueTask resumes the
     * same authHandler flow, so the outcome still arrives in its onSuccess or onFailure. Only
     * exceptions thrown at once by continueTask are shown here.
     */
    private void submitNewPassword() {

        // Set the user's new password

        newPasswordContinuation.setPassword(AppHelper.getNewPassword());
        Map<String, String> updatedUserAttributes = AppHelper.getNewPasswordAttributes();
        // A null map means only the new password is sent, with no attribute changes.
        if (updatedUserAttributes != null) {
            for (Map.Entry<String, String> attr : updatedUserAttributes.entrySet()) {
                newPasswordContinuation.setUserAttribute(attr.getKey(), attr.getValue());
            }
        }
        try {
            newPasswordContinuation.continueTask();
        } catch (final Exception e) {
            SigninActivity.this.showError(AppHelper.formatException(e));
        }
    }

    /**
     * Clearing the flag stops the showcase sequence from being built on later launches. onCreate
     * checks it with a default of true.
     */
    private void onBubbleDismissed(SharedPreferences preferences, BubbleShowCase bubbleShowCase) {
        bubbleShowCase.dismiss();
        preferences.edit().putBoolean("first_time_login", false).apply();
    }

    private void openNewPasswordScreen() {
        Intent intent = new Intent(this, NewPasswordActivity.class);
        startActivityForResult(intent, newPasswordRequestCode);
    }

    /**
     * The optional message goes in the "info" extra, which onCreate shows as a long toast. A null
     * message adds no extra.
     */
    public static Intent buildSigninIntent(Context context) {
        return buildSigninIntentWithInfo(context,null);
    }

    public static Intent buildSigninIntentWithInfo(Context context, String message) {
        Intent intent = new Intent(context, SigninActivity.class);
        if (message!=null) {
            intent.putExtra("info", message);
        }
        return intent;
    }

    /**
     * Called by the SDK from getAuthenticationDetails. The pool supplies userId, which replaces
     * email when present. If no password was captured earlier, the field is read now; an empty one
     * sets an error and returns without continuing, so the sign-in does not proceed. Otherwise the
     * details go back to the SDK, which reports through authHandler.
     */
    private void continueAuthentication(AuthenticationContinuation continuation, String userId) {
        if(userId != null){
            email = userId;
            AppHelper.setUser(userId);
        }
        if(password == null) {
            mInputEmail.setText(userId);
            password = mInputPassword.getText().toString();
            if(password == null){
                mLayoutPassword.setError(getString(R.string.enter_password_hint));
                return;
            }
            if(password.length() < 1) {
                mLayoutPassword.setError(getString(R.string.enter_password_hint));
                return;
            }
        }

        AuthenticationDetails authenticationDetails = new AuthenticationDetails(userId, password, null);
        continuation.setAuthenticationDetails(authenticationDetails);
        continuation.continueTask();
    }

    /**
     * Schedules SplashActivity for the current time through AlarmManager and then ends the
     * process. FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code.
     * The process exits only when the alarm service was obtained.
     */
    final void restartApp(){
        Intent i = new Intent(this, SplashActivity.class);

        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 123456, i, PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager mgr = (AlarmManager)getSystemService(Context.ALARM_SERVICE);

        if (mgr!=null) {
            mgr.set(AlarmManager.RTC, System.currentTimeMillis(), pendingIntent);
            System.exit(0);
        }
    }

    /**
     * Maps the stored commodity ID to its label; for example "4" shows "Palm Oil". An ID outside
     * 1–5 leaves the label text as it was, though the row is still made visible.
     */
    private void updateCommodityLabel() {
        commodityId = BoilerplateApplication.getCommodity();
        mLayCommodity.setVisibility(View.VISIBLE);
        commodityId = BoilerplateApplication.getCommodity();
        if ("1".equals(commodityId)) {
            mTxtCommodity.setText("Cocoa");
        } else if ("2".equals(commodityId)) {
            mTxtCommodity.setText("Rubber");
        } else if ("3".equals(commodityId)) {
            mTxtCommodity.setText("Seaweed");
        } else if ("4".equals(commodityId)) {
            mTxtCommodity.setText("Palm Oil");
        } else if ("5".equals(commodityId)) {
            mTxtCommodity.setText("Coffee");
        }

    }

    /**
     * Prefills the ticket screen with the email field and the given subject. The phone is always
     * blank.
     */
    private void openSupportTicket(String subject) {
        Intent i = new Intent(this, CustomTicketActivity.class);
        Bundle data = new Bundle();
        data.putString("phone", "");
        data.putString("email", mInputEmail.getText().toString());
        data.putString("subject", subject);
        i.putExtras(data);
        startActivity(i);

    }

    /**
     * Swaps the social buttons for the spinner and asks AuthClient for a session, with persistence
     * on. The result arrives in this activity's onSuccess or onFailure. If no AuthClient has been
     * set up yet, the spinner stays shown and nothing else happens.
     */
    private void showSocialLoading() {
        mLayButtonSosmed.setVisibility(View.GONE);
        mLoaderSosmed.setVisibility(View.VISIBLE);
        if (AppHelper.getAuth() != null) {
            AppHelper.getAuth().setPersistenceEnabled(true);
            AppHelper.getAuth().getSession(this);
        }

    }

    /**
     * Preselects the saved mode, which defaults to "production". The picked name is stored in
     * lowercase; for example "Demo-Live" is saved as "demo-live". An AppRestarter is then posted
     * 300 ms later, so the new mode is read on the next start.
     */
    private void showServerPicker() {
        SharedPreferences pref = BoilerplateApplication.context.getSharedPreferences("android_boilerplate_pref_file", Context.MODE_PRIVATE);
        final DialogPickServer dialog = DialogPickServer.newInstance(pref.getString("mode", "production"));
        List<String> list = new ArrayList<String>();
        list.add("Demo-Live");
        list.add("Production");
        dialog.setServerNames(list);
        dialog.setServerSelectedListener(serverName -> {

            pref.edit().putString("mode", serverName.toLowerCase()).apply();
            new Handler().postDelayed(new AppRestarter(this), 300);
        });
        dialog.show(getSupportFragmentManager(), "TAG_SHOW_MODES");
    }

    /**
     * Handles the user-pool password flow started by getSessionInBackground in onClick and in
     * onActivityResult. The MFA callback does nothing.
     */
    AuthenticationHandler authHandler = new AuthenticationHandler() {
        @Override
        public void getAuthenticationDetails(AuthenticationContinuation nextCallback, final String userId) {

            continueAuthentication(nextCallback, userId);
        }

        @Override
        public void getMFACode(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {

        }

        @Override
        public void authenticationChallenge(ChallengeContinuation continuation) {

            // Hands the current and required attributes to AppHelper before opening the
            // new-password screen. The result returns under newPasswordRequestCode.
            if("NEW_PASSWORD_REQUIRED".equals(continuation.getChallengeName())){
                newPasswordContinuation = (NewPasswordContinuation) continuation;
                AppHelper.setNewPasswordRequirements(newPasswordContinuation.getCurrentUserAttributes(),
                        newPasswordContinuation.getRequiredAttributes());

                openNewPasswordScreen();


            }else if("RESET_REQUIRED".equals(continuation.getChallengeName())){
                // The reset screen is opened for a result under resetPasswordRequestCode.
                Intent intent = new Intent(SigninActivity.this, ForgetPasswordActivity.class);
                startActivityForResult(intent, resetPasswordRequestCode);

            }else if("SELECT_MFA_TYPE".equals(continuation.getChallengeName())){
                // MFA type selection is not handled here
            }
        }

        @Override
        public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
            // Session and device are stored first, because detailsHandler and later screens read
            // them through AppHelper. Fetching the user's details then continues the flow in
            // detailsHandler.
            AppHelper.setCurrentSession(userSession);
            AppHelper.setDevice(newDevice);
            AppHelper.getPool().getUser(AppHelper.getCurrentUserId()).getDetailsInBackground(detailsHandler);
        }

        @Override
        public void onFailure(Exception exception) {
            // Unknown-host and timeout errors, including client errors whose message mentions host
            // resolution, get the retry snackbar. Every other failure gets the error dialog.
            exception.printStackTrace();
            // network problems get a retry prompt instead of the error dialog
            if (exception instanceof UnknownHostException || exception instanceof SocketTimeoutException
                    || (exception instanceof AmazonClientException
                    && exception.getMessage().toLowerCase().contains("unable to resolve host"))) {
                showConnectionError();
            } else {
                showError(AppHelper.formatException(exception));
            }
        }
    };

    /**
     * Both login paths end here. The account must have an object type. It may enter only if the
     * flag for the selected commodity is "1" and the type is "farmer", in any case.
     */
    GetDetailsHandler detailsHandler = new GetDetailsHandler() {
        @Override
        public void onSuccess(CognitoUserDetails cognitoUserDetails) {
            // Successfully retrieved user details
            SharedPreferences pref = BoilerplateApplication.context.getSharedPreferences("android_boilerplate_pref_file", Context.MODE_PRIVATE);


                // A missing object type stops the login with an error, before any commodity check.
                String userType = cognitoUserDetails.getAttributes().getAttributes().get("custom:objecttype");
            if(userType==null){
                showError(getString(R.string.user_not_defined));
                return;
            }
                String coco = null;
            // Variant "0" reads the global cocoa flag and any other variant reads the regional
            // one. The choice therefore depends on the variant picked in showVariantDialog.
            if(BoilerplateApplication.getVariant().equals("0"))
                coco = cognitoUserDetails.getAttributes().getAttributes().get("custom:iscocoatraceglobal");
            else
                coco = cognitoUserDetails.getAttributes().getAttributes().get("custom:iscocoatrace");
                String seaweed = cognitoUserDetails.getAttributes().getAttributes().get("custom:isseaweedtrace");
                String palmOil = cognitoUserDetails.getAttributes().getAttributes().get("custom:ispalmoiltrace");
                String rubber = cognitoUserDetails.getAttributes().getAttributes().get("custom:isrubbertrace");
                String coffee = cognitoUserDetails.getAttributes().getAttributes().get("custom:iscoffeetrace");

                // Names the first enabled product in the order cocoa, seaweed, rubber, palm oil,
                // coffee, for use in the refusal message. For example, if only the cocoa flag is
                // "1" and commodity "3" is selected, the user sees the limited-account message
                // with "CocoaTrace". If no flag is set, the name is empty.
                String trace = "";
                if ("1".equalsIgnoreCase(coco)) {
                    trace = "CocoaTrace";
                } else if ("1".equalsIgnoreCase(seaweed)) {
                    trace = "SeaweedTrace";
                } else if ("1".equalsIgnoreCase(rubber)) {
                   trace = "RubberTrace";
                } else if ("1".equalsIgnoreCase(palmOil)) {
                   trace = "PalmoilTrace";
                } else if ("1".equalsIgnoreCase(coffee)) {
                    trace = "CoffeeTrace";
                }
                // For example, commodity "2" with the rubber flag "1" and type "Farmer" is
                // allowed. A commodity ID outside 1–5 is never allowed.
                boolean allowed = false;
                if("1".equals(commodityId)){
                    if ("1".equals(coco) && "farmer".equalsIgnoreCase(userType)) {
                        allowed = true;
                    }
                } else if("2".equals(commodityId)){
                    if ("1".equals(rubber) && "farmer".equalsIgnoreCase(userType)) {
                        allowed = true;
                    }
                } else if("3".equals(commodityId)){
                    if ("1".equals(seaweed) && "farmer".equalsIgnoreCase(userType)) {
                        allowed = true;
                    }
                } else if("4".equals(commodityId)){
                    if ("1".equals(palmOil) && "farmer".equalsIgnoreCase(userType)) {
                        allowed = true;
                    }
                }else if("5".equals(commodityId)){
                    if ("1".equals(coffee) && "farmer".equalsIgnoreCase(userType)) {
                        allowed = true;
                    }
                }

                if(allowed) {

                    analyticsTracker.logEvent("Login", null);
                    AppHelper.setUserDetails(cognitoUserDetails);
                    // Builds {"token", "data": {"id", "attributes": {name, phone, email, IDs and
                    // location names}}} from the stored details. It is saved as the "user"
                    // preference string and also passed to the API repository as a User.
                    JsonObjectBuilder dataAttr = new JsonObjectBuilder()
                            .set("fullname", AppHelper.getUserDetails().getAttributes().getAttributes().get("name"))
                            .set("handphone", AppHelper.getUserDetails().getAttributes().getAttributes().get("phone_number"))
                            .set("email", AppHelper.getUserDetails().getAttributes().getAttributes().get("email"))
                            .set("farmerid", AppHelper.getUserDetails().getAttributes().getAttributes().get("custom:objectid"))
                            .set("partnerid", AppHelper.getUserDetails().getAttributes().getAttributes().get("custom:partnerid"))
                            .set("ProvinceName", AppHelper.getUserDetails().getAttributes().getAttributes().get("custom:province") )
                            .set("DistrictName", AppHelper.getUserDetails().getAttributes().getAttributes().get("custom:district") )
                            .set("SubDistrictName", AppHelper.getUserDetails().getAttributes().getAttributes().get("custom:subdistrict") )
                            .set("VillageName", AppHelper.getUserDetails().getAttributes().getAttributes().get("custom:village") );

                    JsonObjectBuilder data = new JsonObjectBuilder()
                            .set("id", AppHelper.getCurrentUserId())
                            .set("attributes", dataAttr);

                    JsonObjectBuilder userAttributes = new JsonObjectBuilder()
                            .set("token", "HelloWorld")
                            .set("data", data);

                    pref.edit().putString("user", userAttributes.build().toString()).apply();
                    BoilerplateApplication.get(BoilerplateApplication.context)
                            .getApplicationComponent()
                            .getApiRepository()
                            .saveUser(User.Builder.fromJson(userAttributes.build()));


                    // The location argument is not read by navigateToMain.
                    navigateToMain("");
                } else{
                    showError(String.format(getString(R.string.account_limited), trace));
                }



        }

        @Override
        public void onFailure(Exception exception) {
            exception.printStackTrace();
            Log.e("COGNITO", "detailsHandler onFailure "+exception.getMessage());
            showError(AppHelper.formatException(exception));
        }
    };

    /**
     * Puts the login button back before showing the dialog, so the user can retry. The dialog's
     * action opens a support ticket with the subject "Failed to Login".
     */
    public void showError(String message) {
        mLoader.setVisibility(View.GONE);
        mBtnLogin.setVisibility(View.VISIBLE);
        DialogFactory.createErrorDialog(SigninActivity.this, "", message, view -> {

            openSupportTicket("Failed to Login");
        }).show();
    }

    /**
     * Hosted-UI success. The buttons are restored and the session and username are stored. The ID
     * token's payload (the second dot-separated part) is then decoded as URL-safe Base64 and
     * parsed by a lenient Gson.
     */
    @Override
    public void onSuccess(AuthUserSession authUserSession) {
        mLayButtonSosmed.setVisibility(View.VISIBLE);
        mLoaderSosmed.setVisibility(View.GONE);
        Log.e("CALLBACK", "onSuccess "+authUserSession.getUsername());
        AppHelper.setAuthSession(authUserSession);
        AppHelper.setUser(authUserSession.getUsername());
        //look for jwt
        String jwt = authUserSession.getIdToken().getJWTToken();

        try{
            String[] split_string = jwt.split("\\.");
            String base64EncodedBody = split_string[1];


            String body = new String(Base64.decode(base64EncodedBody, Base64.URL_SAFE));
            GsonBuilder builder = new GsonBuilder();
            builder.setLenient();
            builder.serializeNulls();
            Gson mGson = builder.create();
            JsonObject bodyJson = mGson.fromJson(body, JsonObject.class);
            String userEmail = bodyJson.get("email").getAsString();
            boolean hasPhone = false;
            // The presence of the custom:objectid claim decides the path. With it, the user's
            // details are fetched into detailsHandler, as in the password flow; without it, the
            // phone-verification screen opens with the token's email.
            if(bodyJson.has("custom:objectid")) {
                bodyJson.get("custom:objectid").getAsString();
                hasPhone = true;
            } else
                hasPhone = false;

            if(hasPhone){
                String userId = AppHelper.getCurrentUserId();
                AppHelper.getPool().getUser(userId).getDetailsInBackground(detailsHandler);
            }else{
                mLayButtonSosmed.setVisibility(View.GONE);
                mLoaderSosmed.setVisibility(View.VISIBLE);
                Intent i = new Intent(this, PhoneVerifyActivity.class);
                Bundle data = new Bundle();
                data.putString("email", userEmail);
                i.putExtras(data);
                startActivityForResult(i, phoneVerifyRequestCode);
            }


            Log.e("CALLBACK", "userEmail: "+userEmail);

        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public String getCommodity() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    /**
     * Restores the login button and starts the main screen. This activity is not finished, so
     * going back returns to it.
     */
    public void navigateToMain(String location) {
        mLoader.setVisibility(View.GONE);
        mBtnLogin.setVisibility(View.VISIBLE);
        startActivity(MainActivity.newIntent(SigninActivity.this, "Main"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After registration, the returned name and password fill the fields and are stored in the
        // email and password fields. Sign-in then starts at once, and continueAuthentication
        // reuses that password instead of reading the field.
        if(requestCode == registerRequestCode){
            if(resultCode == Activity.RESULT_OK){
                String username = data.getStringExtra("name");
                if(username != null){
                    mInputEmail.setText(username);
                }

                String passwd = data.getStringExtra("password");

                if(username != null){
                    mInputPassword.setText(passwd);
                }

                if(username !=null && passwd != null){
                    email = username;
                    password = passwd;
                    AppHelper.getPool().getUser(email).getSessionInBackground(authHandler);
                }
            }


        }else if(requestCode == newPasswordRequestCode){
            // The password is submitted only when the screen returned OK with continueSignIn set
            // to true. Any other result leaves the stored continuation unused.
            boolean authNext = false;
            if(resultCode == Activity.RESULT_OK){
                authNext = data.getBooleanExtra("continueSignIn", false);
            }
            if(authNext)
                submitNewPassword();
        }else if(requestCode == AuthClient.CUSTOM_TABS_ACTIVITY_CODE){
            // The Cognito Auth custom tab returns a redirect URI in data. The loader is hidden first
            // and shown again only when data is present.
            mLoaderSosmed.setVisibility(View.GONE);
            mLayButtonSosmed.setVisibility(View.VISIBLE);
            if(data!=null){
                mLoaderSosmed.setVisibility(View.VISIBLE);
                mLayButtonSosmed.setVisibility(View.GONE);
                Uri ci = data.getData();
                Uri redir = Uri.parse(AppHelper.getSignInRedirectUri());
                Uri.parse(AppHelper.getSignOutRedirectUri());
                // Only redirects whose host matches the sign-in redirect host are handled. An
                // "Already found an entry" error description restarts the session request. Any
                // other matching redirect goes to getTokens, whose outcome arrives in onSuccess or
                // onFailure.
                if (ci != null && ci.getHost() != null) {
                    String query = ci.getEncodedQuery();
                    Log.e("ACT RESULT", "query: "+query);
                    if (ci.getHost().equals(redir.getHost())) {

                        if(query!=null && query.contains("error_description=Already+found+an+entry"))
                            showSocialLoading();
                        else
                                AppHelper.getAuth().getTokens(ci);

                    }
                }
            }
        }else if(requestCode == phoneVerifyRequestCode){
            // A successful verification requests the session again, so onSuccess runs a second
            // time and can now find the object ID claim. Cancelling restores the social buttons.
            if(resultCode == RESULT_OK){
                Log.e("ACT RESULT", "Phone OK, "+AppHelper.getCurrentUserId());
                showSocialLoading();
            }else{
                mLoaderSosmed.setVisibility(View.GONE);
                mLayButtonSosmed.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Chooses the action by comparing the clicked view with each bound field.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onClick(View view) {
        if(view == mBtnLogin){

            // An empty email or password only sets a field error. The loader is never shown for
            // such input.
            email = mInputEmail.getText().toString();
            password = mInputPassword.getText().toString();
            if(email.length()<=0){
                mInputEmail.setError(getString(R.string.enter_your_email_message));
                return;
            }
            if(password.length()<=0){
                mInputPassword.setError(getString(R.string.enter_password_hint));
                return;
            }

            ViewUtil.hideKeyboard(this);
            // A non-empty base URL is registered with RetrofitUrlManager under a fixed domain key,
            // so network calls tagged with that key use it. An empty URL leaves the current
            // mapping unchanged.
            String clientId = AppHelper.getBaseUrl(this);
            Log.e("APP", "URL: "+clientId);
            if(!TextUtils.isEmpty(clientId)){
                RetrofitUrlManager.getInstance().putDomain("farmcloud", clientId);
            }
            mLoader.setVisibility(View.VISIBLE);
            mBtnLogin.setVisibility(View.GONE);
            // The user is set in AppHelper before the session request, because onSuccess looks the
            // user up again through getCurrentUserId.
            AppHelper.setUser(email);
            AppHelper.getPool().getUser(email).getSessionInBackground(authHandler);
        } else if(view == mBtnLoginGoogle){
            mLoaderSosmed.setVisibility(View.VISIBLE);
            mLayButtonSosmed.setVisibility(View.GONE);
            // Sets up AuthClient for the chosen provider, with this activity as its handler. Any
            // cached pool user is signed out before the hosted session is requested.
            AppHelper.initAuth(getApplicationContext(), "Google", this);
            if (AppHelper.getPool().getCurrentUser()!=null)
                AppHelper.getPool().getCurrentUser().signOut();
            showSocialLoading();
        }else if(view == mBtnLoginFacebook){
            mLoaderSosmed.setVisibility(View.VISIBLE);
            mLayButtonSosmed.setVisibility(View.GONE);
            AppHelper.initAuth(getApplicationContext(), "Facebook", this);
            if (AppHelper.getPool().getCurrentUser()!=null)
                AppHelper.getPool().getCurrentUser().signOut();
            showSocialLoading();
        } else if(view == mLayLanguage){
            // Any option other than the Indonesian or Spanish label falls back to "en". The label
            // and flag are then read back from LocaleHelper rather than from the option, and a
            // LocaleRestarter runs 300 ms later.
            DialogFactory.OptionSelectListener listener = option -> {
                float textScaling = LocaleHelper.getFontScale(SigninActivity.this);
                if(getString(R.string.lang_option_id).equalsIgnoreCase(option)){
                    languageCode = "in";
                    LocaleHelper.setLocale(SigninActivity.this,"in", textScaling);
                }else if(getString(R.string.lang_option_es).equalsIgnoreCase(option)){
                    languageCode = "es";
                    LocaleHelper.setLocale(SigninActivity.this,"es", textScaling);
                }else{
                    languageCode = "en";
                    LocaleHelper.setLocale(SigninActivity.this,"en", textScaling);
                }
                if("in".equalsIgnoreCase(LocaleHelper.getLanguage(SigninActivity.this))){
                    mTxtLanguage.setText(R.string.lang_option_id);
                    mImgLanguage.setImageResource(R.drawable.ic_indonesian_language);
                }else if("es".equalsIgnoreCase(LocaleHelper.getLanguage(SigninActivity.this))){
                    mTxtLanguage.setText(R.string.lang_option_es);
                    mImgLanguage.setImageResource(R.drawable.ic_espanol_language);
                }else {
                    mTxtLanguage.setText(R.string.lang_option_en);
                    mImgLanguage.setImageResource(R.drawable.ic_english_language);
                }
                new Handler().postDelayed(new LocaleRestarter(SigninActivity.this), 300);
            };
            DialogFactory.showOptionPopup(mLayLanguage, R.drawable.bg_select_dialog, new String[]{getString(R.string.lang_option_id), getString(R.string.lang_option_en), getString(R.string.lang_option_es)}, listener);
        } else if(view == mForgetPassword){
            Intent intent = new Intent(this, ForgetPasswordActivity.class);
            startActivityForResult(intent, 209);
        } else if(view == mTxtRegister){
            openRegisterScreen();
        } else if(view == mImgQuatalia){
            // The fifth tap opens the info dialog and resets the count, so every fifth tap opens
            // it again.
            imageTapCount++;
            if(imageTapCount==5){
                imageTapCount = 0;
                DialogFactory.createInfoDialog(SigninActivity.this, "").show();
            }
        } else if(view == mTxtTerms){
            startActivity(TermsActivity.newIntent(getApplicationContext(), R.raw.terms));
        } else if(view == mTxtPrivacy){
            startActivity(TermsActivity.newIntent(getApplicationContext(), R.raw.privacy));
        } else if(view == mLayCommodity){
            // Picking Cocoa opens the variant popup, which later writes its own variant. The
            // "variant" saved below is the previous value until that second choice is made. Every
            // other commodity forces variant "1".
            DialogFactory.OptionSelectListener listener = option -> {
                mTxtCommodity.setText(option);
                if("cocoa".equalsIgnoreCase(option)){
                    setCommodityId("1");
                    showVariantDialog();
                } else if("Rubber".equalsIgnoreCase(option)){
                    setCommodityId("2");
                    variantId = "1";
                }else if("Seaweed".equalsIgnoreCase(option)){
                    setCommodityId("3");
                    variantId = "1";
                }else if("Palm Oil".equalsIgnoreCase(option)){
                    setCommodityId("4");
                    variantId = "1";
                }else if("Coffee".equalsIgnoreCase(option)){
                    setCommodityId("5");
                    variantId = "1";
                }

                SharedPreferences pref = BoilerplateApplication.context.getSharedPreferences("android_boilerplate_pref_file", Context.MODE_PRIVATE);
                pref.edit().putString("commodity", getCommodity()).apply();

                pref.edit().putString("variant", variantId).apply();
            };
            DialogFactory.showOptionPopup(mLayCommodity, R.drawable.txt_mode_text_background, new String[]{"Cocoa", "Palm Oil", "Seaweed", "Rubber", "Coffee"}, listener);
        }

    }

    /**
     * Passes on the launch source. The register screen's result comes back under
     * registerRequestCode.
     */
    private void openRegisterScreen() {
        Intent intent = new Intent(this, RegisterEnhancementActivity.class);
        intent.putExtra("source", source);
        startActivityForResult(intent, registerRequestCode);
    }

    /**
     * Restores the login button. The snackbar's action replays a login click, which reads the
     * fields again and resubmits.
     */
    private void showConnectionError() {
        mLoader.setVisibility(View.GONE);
        mBtnLogin.setVisibility(View.VISIBLE);
        DialogFactory.showSnackbar(mContainer, getString(R.string.check_internet_connection_message), view -> onClick(mBtnLogin));
    }

    /**
     * Called by AuthClient after a sign-out; it only puts the social buttons back.
     */
    @Override
    public void onSignout() {
        mLayButtonSosmed.setVisibility(View.VISIBLE);
        mLoaderSosmed.setVisibility(View.GONE);
        Log.e("CALLBACK", "onSignout");
    }

    /**
     * Injection comes before binding and attaching because the helpers and tracker are used right
     * away. The views are bound before any listener is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectSigninActivity(this);
        setContentView(R.layout.activity_signin2);
        ButterKnife.bind(this);
        lifecycleHelper.attach(this);
        analyticsTracker.attach(this);
        registerNetworkListener(this);
        source = getIntent().getStringExtra("source");
        action = getIntent().getStringExtra("action");
        Log.e("LOGIN", "Source: "+source+" - "+action);
        mLayExternal.setVisibility(View.GONE);
        mTxtRegister.setPaintFlags(mTxtRegister.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mBtnLogin.setOnClickListener(this);
        mBtnLoginFacebook.setOnClickListener(this);
        mBtnLoginGoogle.setOnClickListener(this);
        mTxtRegister.setOnClickListener(this);
        mImgQuatalia.setOnClickListener(this);
        mForgetPassword.setOnClickListener(this);
        mLayLanguage.setOnClickListener(this);
        mLayCommodity.setOnClickListener(this);
        mTxtTerms.setOnClickListener(this);
        mTxtPrivacy.setOnClickListener(this);
        // A long press on the main logo opens the server picker. Returning false leaves the event
        // unconsumed.
        mImgLogo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showServerPicker();
                return false;
            }
        });

        mTxtVersi.setText(getString(R.string.app_version, "0.2.151"));
        // Picks the greeting by hour: 0–11 morning, 12–15 afternoon, 16–20 evening, 21–23 night.
        // For example, 15:59 gives afternoon and 16:00 gives evening.
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        if (hour >= 0 && hour < 12)
        {
            mTxtGreeting.setText(R.string.greeting_morning);
        }
        else if (hour >= 12 && hour < 16)
        {
            mTxtGreeting.setText(R.string.greeting_afternoon);
        }
        else if (hour >= 16 && hour < 21)
        {
            mTxtGreeting.setText(R.string.greeting_evening);
        }
        else if (hour >= 21 && hour < 24)
        {
            mTxtGreeting.setText(R.string.greeting_night);
        }
        final SharedPreferences pref = BoilerplateApplication.context.getSharedPreferences("android_boilerplate_pref_file", Context.MODE_PRIVATE);
        try {

            // Runs only while first_time_login is true. A click on the background, the bubble or
            // its target clears the flag, while the close image does nothing. Any exception while
            // building the sequence is printed, and the screen carries on.
            if (pref.getBoolean("first_time_login", true)) {
                BubbleShowCaseListener shc_listener = new BubbleShowCaseListener() {
                    @Override
                    public void onBackgroundDimClick(BubbleShowCase bubbleShowCase) {
                        onBubbleDismissed(pref, bubbleShowCase);
                    }

                    @Override
                    public void onBubbleClick(BubbleShowCase bubbleShowCase) {
                        onBubbleDismissed(pref, bubbleShowCase);
                    }

                    @Override
                    public void onCloseActionImageClick(BubbleShowCase bubbleShowCase) {

                    }

                    @Override
                    public void onTargetClick(BubbleShowCase bubbleShowCase) {
                        onBubbleDismissed(pref, bubbleShowCase);
                    }
                };

                BubbleShowCaseBuilder registerBubbleShowCase = new BubbleShowCaseBuilder(this);
                registerBubbleShowCase.title(getString(R.string.register_lbl_title));
                registerBubbleShowCase.description(getString(R.string.register_bubble));
                registerBubbleShowCase.backgroundColor(Color.WHITE);
                registerBubbleShowCase.textColor(Color.BLACK);
                registerBubbleShowCase.closeActionImage(ContextCompat.getDrawable(this,R.drawable.ic_close_popup));
                registerBubbleShowCase.listener(shc_listener);
                registerBubbleShowCase.arrowPosition(BubbleShowCase.ArrowPosition.BOTTOM);
                registerBubbleShowCase.targetView(mTxtRegister);

                BubbleShowCaseBuilder loginBubbleShowCase = new BubbleShowCaseBuilder(this);
                loginBubbleShowCase.title(getString(R.string.signin_lbl_login));
                loginBubbleShowCase.description(getString(R.string.login_bubble));
                loginBubbleShowCase.backgroundColor(Color.WHITE);
                loginBubbleShowCase.textColor(Color.BLACK);
                loginBubbleShowCase.closeActionImage(ContextCompat.getDrawable(this,R.drawable.ic_close_popup));
                loginBubbleShowCase.listener(shc_listener);
                loginBubbleShowCase.arrowPosition(BubbleShowCase.ArrowPosition.BOTTOM);
                loginBubbleShowCase.targetView(mBtnLogin);

                BubbleShowCaseBuilder forgotBubbleShowCase = new BubbleShowCaseBuilder(this);
                forgotBubbleShowCase.title(getString(R.string.forget_password_lbl_reset_password));
                forgotBubbleShowCase.description(getString(R.string.reset_password_bubble));
                forgotBubbleShowCase.backgroundColor(Color.WHITE);
                forgotBubbleShowCase.textColor(Color.BLACK);
                forgotBubbleShowCase.closeActionImage(ContextCompat.getDrawable(this,R.drawable.ic_close_popup));
                forgotBubbleShowCase.listener(shc_listener);
                forgotBubbleShowCase.arrowPosition(BubbleShowCase.ArrowPosition.BOTTOM);
                forgotBubbleShowCase.targetView(mForgetPassword);

                // Shows the register, login and forgot-password bubbles in the order they were
                // added.
                BubbleShowCaseSequence sequence = new BubbleShowCaseSequence();
                sequence.addShowCase(registerBubbleShowCase);
                sequence.addShowCase(loginBubbleShowCase);
                sequence.addShowCase(forgotBubbleShowCase);
                sequence.show(); // start the sequence
            }
        }catch(Exception exx){
            exx.printStackTrace();
        }
        // Sets the language label and flag from the saved locale. Anything other than "in" or "es"
        // shows English.
        languageCode = LocaleHelper.getLanguage(SigninActivity.this);
        if("in".equalsIgnoreCase(languageCode)){
            mTxtLanguage.setText(R.string.lang_option_id);
            mImgLanguage.setImageResource(R.drawable.ic_indonesian_language);
        }else if("es".equalsIgnoreCase(languageCode)){
            mTxtLanguage.setText(R.string.lang_option_es);
            mImgLanguage.setImageResource(R.drawable.ic_espanol_language);
        }else {
            mTxtLanguage.setText(R.string.lang_option_en);
            mImgLanguage.setImageResource(R.drawable.ic_english_language);
        }


        variantId = BoilerplateApplication.getVariant();

        // Shows the message passed through buildSigninIntentWithInfo, if one was given.
        String info = getIntent().getStringExtra("info");
        if(info!=null){
            Toast.makeText(this, info, Toast.LENGTH_LONG).show();
        }

        final RelativeLayout layout = findViewById(R.id.root_view);
        // Infers the soft keyboard from layout changes. For example, with a root height of 2000 px
        // and a visible bottom of 1200, the gap of 800 is more than 15% (300), so the logo is
        // hidden. When the gap shrinks below that, the logo is shown again.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

            Rect r = new Rect();
            layout.getWindowVisibleDisplayFrame(r);
            int screenHeight = layout.getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            double keypadHeight = screenHeight - r.bottom;

            if (keypadHeight > screenHeight * 0.15) {
                // keyboard is opened
                mImgLogo.setVisibility(View.GONE);
            }
            else {
                // keyboard is closed
                mImgLogo.setVisibility(View.VISIBLE);
            }
        });
        // A launch with source "greeting" and action "register" goes straight to registration.
        if("greeting".equalsIgnoreCase(source) && "register".equalsIgnoreCase(action)){
            openRegisterScreen();
        }
        AppHelper.init(this);
    }

    /**
     * Removes the network listener and detaches the helpers attached in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterNetworkListener(this);
        lifecycleHelper.detach();
        analyticsTracker.detach();
    }

    /**
     * Hosted-UI failure; it restores the social buttons and prints the error, with no dialog.
     */
    @Override
    public void onFailure(Exception e) {
        mLayButtonSosmed.setVisibility(View.VISIBLE);
        mLoaderSosmed.setVisibility(View.GONE);
        e.printStackTrace();
    }

    /**
     * Runs after each return to the screen, so the commodity label follows the app-level value.
     * The lifecycle helper is attached again here as well as in onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateCommodityLabel();
        lifecycleHelper.attach(this);
    }

    /**
     * "Global" stores variant "0" and "Indonesia" stores "1"; both keep commodity "1". The label
     * shows the variant name, and variant "0" makes detailsHandler read the global cocoa flag.
     */
    public void showVariantDialog() {
        DialogFactory.VariantSelectListener listener = option -> {
            mTxtCommodity.setText(option);
            if("Global".equalsIgnoreCase(option)){
                variantId = "0";
                setCommodityId("1");
            }else if("Indonesia".equalsIgnoreCase(option)){
                variantId = "1";
                setCommodityId("1");
            }
            SharedPreferences pref = BoilerplateApplication.context.getSharedPreferences("android_boilerplate_pref_file", Context.MODE_PRIVATE);
            pref.edit().putString("variant", variantId).apply();
        };
        DialogFactory.showVariantPopup(mLayCommodity, R.drawable.txt_mode_text_background, new String[]{"Global", "Indonesia"}, listener);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Shows a snackbar only when the connection drops. Nothing is shown on reconnect, and nothing
     * happens if the content view is missing.
     */
    @Override
    public void onConnectivityChanged(boolean connected) {
        View view = findViewById(android.R.id.content);

        if (view != null) {

            if (!connected) {
                DialogFactory.showSnackbar(view, getString(R.string.no_internet_connection), null);
            }

        }
    }
}
