package com.quatalia.farmerapps.util;

import android.content.Context;
import android.text.TextUtils;

import com.quatalia.farmerapps.BoilerplateApplication;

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

    private static com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool userPool;

    /**
     * The Cognito user pool that sign-up and sign-in use, built once from the app's AWS
     * configuration (res/raw/awsconfiguration.json).
     */
    public static synchronized com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool getPool() {
        if (userPool == null) {
            Context context = BoilerplateApplication.appContext;
            userPool = new com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool(
                    context, new com.amazonaws.mobile.config.AWSConfiguration(context));
        }
        return userPool;
    }
}
