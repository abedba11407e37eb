package com.quatalia.farmerapps.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobileconnectors.cognitoauth.Auth;
import com.amazonaws.mobileconnectors.cognitoauth.AuthUserSession;
import com.amazonaws.mobileconnectors.cognitoauth.handlers.AuthHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.regions.Regions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.AttributeDisplayItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.local.AppPreferences;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * The farm-cloud server the app talks to and the signed-in session's values. The server is the one
 * saved on the hidden server-setting dialog, else ApiRepository.farmCloudUrl (AppPreferences
 * "server"); callers point the Retrofit domain "farmcloud" at it and build the web pages' URLs
 * (PDF printouts) on it, so it is handed out without a trailing slash.
 */
public class AppHelper {

    /** Name of the Retrofit domain that requests to the farm-cloud server go through. */
    private static final String FARMCLOUD_DOMAIN = "farmcloud";

    /** The farm-cloud server for the stored settings, without a trailing slash ("" if none). */
    public static String getBaseUrl(Context context) {
        String server = AppPreferences.getInstance(context).getServer();
        if (server == null) {
            return "";
        }
        server = server.trim();
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server;
    }

    /** The server for the variant just stored (the variant is stored before this is read). */
    public static String getDynamicUrl(Context context) {
        return getBaseUrl(context);
    }

    /** The server of the selected target (production, demo ...), as the dashboard switches to it. */
    public static String getTargetUrl(Context context) {
        return getBaseUrl(context);
    }

    public static String getServerUrl(Context context) {
        return getBaseUrl(context);
    }

    /** The host the "farmcloud" domain is pointed at before the push token is sent. */
    public static String getFarmCloudDomain(Context context) {
        return getBaseUrl(context);
    }

    /** The web service the printout pages are rendered from. */
    public static String getServiceUrl(Context context) {
        return getBaseUrl(context);
    }

    /** "live" in production mode, else "demo" (as the e-money library names them). */
    public static String getEnvironment() {
        return CommodityUtil.isProductionEnvironment(AppPreferences.getDefaultInstance().getMode())
                ? "live" : "demo";
    }

    /** The signed-in session's token ("" when nobody is signed in). */
    public static String getToken() {
        return StringUtils.orEmpty(AppPreferences.getDefaultInstance().getIdToken());
    }

    /** The signed-in user's external id (the id support chat knows the user by). */
    public static String getExternalId() {
        return BoilerplateApplication.getInstance(BoilerplateApplication.appContext)
                .getApplicationComponent().getApiRepository().getUser().personExtID();
    }

    /** A sign-in starts against the stored server: the "farmcloud" domain is pointed at it. */
    public static void startSignIn() {
        pointFarmCloudDomain();
    }

    /** A sign-in that came back from its screen goes on against the same server. */
    public static void resumeSignIn() {
        pointFarmCloudDomain();
    }

    /** An empty server leaves the domain as it was registered before. */
    private static void pointFarmCloudDomain() {
        String url = getBaseUrl(BoilerplateApplication.appContext);
        if (!TextUtils.isEmpty(url)) {
            RetrofitUrlManager.getInstance().putDomain(FARMCLOUD_DOMAIN, url);
        }
    }

    // ---- Sign-in through the Cognito user pool (password) and its hosted UI (Google, Facebook).
    // The pool and app client are settings (values/shared.xml: cognito_*), not code.

    private static CognitoUserPool userPool;
    private static Auth auth;
    private static String user;
    private static CognitoUserSession currentSession;
    private static CognitoDevice newDevice;
    private static AuthUserSession authSession;
    private static CognitoUserDetails userDetails;

    /** The new password and the attributes set on the NEW_PASSWORD_REQUIRED challenge. */
    private static String newPassword;
    private static final Map<String, String> newPasswordAttributes = new HashMap<>();
    /** The user's current attributes and the ones the pool requires, as the challenge gave them. */
    private static final Map<String, String> currentUserAttributes = new HashMap<>();
    private static final List<String> requiredAttributes = new ArrayList<>();
    /** The rows the first-login form shows: one per current or required attribute. */
    private static final List<AttributeDisplayItem> firstTimeLoginItems = new ArrayList<>();

    /** Builds the user pool from the settings, once per process. */
    public static synchronized void init(Context context) {
        if (userPool == null) {
            Context app = context.getApplicationContext();
            userPool = new CognitoUserPool(app,
                    app.getString(R.string.cognito_user_pool_id),
                    app.getString(R.string.cognito_client_id),
                    TextUtils.isEmpty(app.getString(R.string.cognito_client_secret)) ? null
                            : app.getString(R.string.cognito_client_secret),
                    Regions.fromName(app.getString(R.string.cognito_region)));
        }
    }

    /** The user pool (built on first use from the application's settings). */
    public static CognitoUserPool getPool() {
        if (userPool == null) {
            init(BoilerplateApplication.appContext);
        }
        return userPool;
    }

    public static CognitoUserPool getUserPool() {
        return getPool();
    }

    /**
     * Prepares the hosted sign-in page of one identity provider ("Google", "Facebook"); its answer
     * comes back to handler. The page opens with getAuth().getSession(activity).
     */
    public static void initAuth(Context context, String identityProvider, AuthHandler handler) {
        Context app = context.getApplicationContext();
        HashSet<String> scopes = new HashSet<>();
        scopes.add("openid");
        scopes.add("email");
        scopes.add("profile");
        scopes.add("aws.cognito.signin.user.admin");
        Auth.Builder builder = new Auth.Builder()
                .setAppClientId(app.getString(R.string.cognito_client_id))
                .setAppCognitoWebDomain(app.getString(R.string.cognito_web_domain))
                .setApplicationContext(app)
                .setAuthHandler(handler)
                .setSignInRedirect(getSignInRedirectUri())
                .setSignOutRedirect(getSignOutRedirectUri())
                .setScopes(scopes)
                .setIdentityProvider(identityProvider);
        if (!TextUtils.isEmpty(app.getString(R.string.cognito_client_secret))) {
            builder.setAppClientSecret(app.getString(R.string.cognito_client_secret));
        }
        auth = builder.build();
    }

    /** The hosted-UI sign-in of the last initAuth, or null before any. */
    public static Auth getAuth() {
        return auth;
    }

    public static String getSignInRedirectUri() {
        return BoilerplateApplication.appContext.getString(R.string.cognito_sign_in_redirect);
    }

    public static String getSignOutRedirectUri() {
        return BoilerplateApplication.appContext.getString(R.string.cognito_sign_out_redirect);
    }

    /** The user being signed in (email, user name or the provider's user name). */
    public static void setUser(String newUser) {
        user = newUser;
    }

    public static String getCurrentUserId() {
        return user;
    }

    public static void setCurrentSession(CognitoUserSession session) {
        currentSession = session;
    }

    public static CognitoUserSession getCurrentSession() {
        return currentSession;
    }

    public static void setDevice(CognitoDevice device) {
        newDevice = device;
    }

    public static CognitoDevice getDevice() {
        return newDevice;
    }

    public static void setAuthSession(AuthUserSession session) {
        authSession = session;
    }

    public static AuthUserSession getAuthSession() {
        return authSession;
    }

    public static void setUserDetails(CognitoUserDetails details) {
        userDetails = details;
    }

    public static CognitoUserDetails getUserDetails() {
        return userDetails;
    }

    /** The message of a sign-in failure as the user should read it. */
    public static String formatException(Exception exception) {
        String message = exception.getMessage();
        if (exception instanceof AmazonServiceException) {
            String serviceMessage = ((AmazonServiceException) exception).getErrorMessage();
            if (!TextUtils.isEmpty(serviceMessage)) {
                message = serviceMessage;
            }
        }
        if (TextUtils.isEmpty(message)) {
            return exception.getClass().getSimpleName();
        }
        // Service messages carry the request details in parentheses: only the sentence stays.
        int detail = message.indexOf(" (Service:");
        return detail > 0 ? message.substring(0, detail) : message;
    }

    /**
     * The NEW_PASSWORD_REQUIRED challenge: the user's current attributes and the ones the pool
     * still needs. Both become rows of the first-login form; earlier answers are dropped.
     */
    public static void setNewPasswordRequirements(Map<String, String> currentAttributes, List<String> required) {
        newPassword = null;
        newPasswordAttributes.clear();
        currentUserAttributes.clear();
        requiredAttributes.clear();
        if (currentAttributes != null) {
            currentUserAttributes.putAll(currentAttributes);
        }
        if (required != null) {
            requiredAttributes.addAll(required);
        }
        refreshFirstTimeLoginItems();
    }

    public static void setNewPassword(String password) {
        newPassword = password;
    }

    public static String getNewPassword() {
        return newPassword;
    }

    /** The attributes the user entered on the first-login form (key: attribute name). */
    public static Map<String, String> getNewPasswordAttributes() {
        return newPasswordAttributes;
    }

    /** One attribute entered on the first-login form; the form's row shows it from now on. */
    public static void setUserDetail(String attributeName, String attributeValue) {
        newPasswordAttributes.put(attributeName, attributeValue);
        refreshFirstTimeLoginItems();
    }

    public static int getAttributeCount() {
        return firstTimeLoginItems.size();
    }

    public static AttributeDisplayItem getAttributeDisplayItem(int index) {
        return firstTimeLoginItems.get(index);
    }

    /**
     * Required attributes come first, marked "Required" until a value is entered; then the current
     * attributes with their values (entered values replace them).
     */
    private static void refreshFirstTimeLoginItems() {
        firstTimeLoginItems.clear();
        int labelColor = Color.parseColor("#37A3CE");
        int dataColor = Color.BLACK;
        int requiredColor = Color.RED;
        for (String name : requiredAttributes) {
            String value = newPasswordAttributes.get(name);
            boolean missing = TextUtils.isEmpty(value);
            firstTimeLoginItems.add(new AttributeDisplayItem(name, labelColor,
                    missing ? "" : value, dataColor, missing ? "Required" : "", requiredColor));
        }
        for (Map.Entry<String, String> attribute : currentUserAttributes.entrySet()) {
            if (requiredAttributes.contains(attribute.getKey())) {
                continue;
            }
            String value = newPasswordAttributes.containsKey(attribute.getKey())
                    ? newPasswordAttributes.get(attribute.getKey()) : attribute.getValue();
            firstTimeLoginItems.add(new AttributeDisplayItem(attribute.getKey(), labelColor,
                    value, dataColor, "", dataColor));
        }
    }
}
