/*
 * Saves the user's chosen language and font scale in the default SharedPreferences and applies
 * them again to a Context. wrapWithSavedLocale reads both values, falling back to the device
 * language and 1.0, and passes them to applyLocale. applyLocale saves them again, hands the
 * language to the activity and sets up the chat SDK again so it picks up the locale. Font scale is
 * applied separately through setFontScale, which multiplies the system font scale by the saved
 * factor and updates the Resources. The getters read the same two preference keys, so a value
 * written here is seen on the next read.
 */
package com.quatalia.farmerapps.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import java.util.Locale;

public class LocaleHelper {

    /**
     * Preference keys shared by every getter and setter in this class; renaming either one leaves
     * the values users have already saved unread.
     */
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";
    private static final String SELECTED_FONT_SCALE = "Locale.Helper.Selected.FontScale";

    private static float getSavedFontScale(Context context, float defaultFontScale) {
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat(SELECTED_FONT_SCALE, defaultFontScale);
    }

    private static String getSavedLanguage(Context context, String defaultLanguage) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(SELECTED_LANGUAGE, defaultLanguage);
    }

    /**
     * Reading and then saving on each call means a missing language is stored as the device
     * language the first time; for example, a fresh install on an "es" device stores "es".
     * applyLocale also stores the font scale, so 1.0 is written when none was saved.
     */
    public static Context wrapWithSavedLocale(Context context) {
        String defaultLanguage = Locale.getDefault().getLanguage();
        String savedLanguage = getSavedLanguage(context, defaultLanguage);

        float defaultFontScale = 1.0f;
        float savedFontScale = getSavedFontScale(context, defaultFontScale);

        return LocaleHelper.applyLocale(context, savedLanguage, savedFontScale);
    }

    private static void saveFontScale(Context context, float fontScale) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(SELECTED_FONT_SCALE, fontScale);
        editor.apply();
    }

    /**
     * Writes both keys through one editor. apply() updates the in-memory preferences at once and
     * writes to disk asynchronously, so a getter called right after sees the new values.
     */
    private static void saveLanguageAndFontScale(Context context, String language, float fontScale) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(SELECTED_LANGUAGE, language);
        editor.putFloat(SELECTED_FONT_SCALE, fontScale);
        editor.apply();
    }

    /**
     * Apply locale changes and save selection.
     */
    public static Context applyLocale(Context context, String language, float fontScale) {
        // Saving happens before the cast, so the choice persists even when the context is not a
        // BaseActivity. In that case the ClassCastException is caught, and neither setLanguage nor
        // the chat SDK setup runs.
        saveLanguageAndFontScale(context, language, fontScale);
        try {
            ((BaseActivity) context).setLanguage(language);
            FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY");
            freshchatConfig.setDomain("msdk.freshchat.com");

            freshchatConfig.setCameraCaptureEnabled(true);
            freshchatConfig.setGallerySelectionEnabled(true);
            freshchatConfig.setResponseExpectationEnabled(true);
            Freshchat.getInstance(context).init(freshchatConfig);
            Freshchat.notifyAppLocaleChange(context);
        } catch (Exception ignored) {
        }
        // The same context object is returned; unlike applyFontScale, this method creates no
        // configuration context.
        return context;
    }

    /**
     * Apply only font scale and save the value for persistence.
     */
    public static Context setFontScale(Context context, float fontScale) {
        // Saves first, so a later wrapWithSavedLocale or getFontScale sees the new factor.
        saveFontScale(context, fontScale);
        return applyFontScale(context, fontScale);
    }

    /**
     * Apply only font scale without persistence.
     */
    private static Context applyFontScale(Context context, float fontScale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // The system-wide font scale (1 if unset) is multiplied by the app factor, so the app
        // setting is relative; for example, a system scale of 1.15 times an app factor of 1.2
        // gives 1.38.
        float originalScale = Settings.System.getFloat(
                context.getContentResolver(), Settings.System.FONT_SCALE, 1);
        configuration.fontScale = originalScale * fontScale;

        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Metrics are refreshed from the default display and scaledDensity is then recomputed, so
        // sp sizes follow the new scale; for example, density 2.0 with fontScale 1.38 gives 2.76.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;

        // On API 25 and above a configuration context is created and returned. On older versions
        // the original context is returned, and only updateConfiguration takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            context = context.getApplicationContext().createConfigurationContext(configuration);
            context = context.createConfigurationContext(configuration);
        }

        // Runs on every API level and changes the original Resources in place as well.
        resources.updateConfiguration(configuration, displayMetrics);
        return context;
    }

    public static String getLocaleKey(){
        return "e19ico2Qo4H";
    }

    public static String getLocaleSalt(){
        return "XV2QEJE";
    }

    /**
     * Returns the saved app factor, or 1.0 if none was saved; the result is not multiplied by the
     * system scale.
     */
    public static float getFontScale(Context context) {
        return getSavedFontScale(context, 1.0f);
    }

    /**
     * Returns the saved language, or else the current device language; getLanguage and getLocale
     * both read through here.
     */
    public static String getLanguage2(Context context) {
        String defaultLanguage = Locale.getDefault().getLanguage();
        return getSavedLanguage(context, defaultLanguage);
    }

    /** Applies and saves the language (e.g. "in", "en", "es") with the font scale. */
    public static Context setLocale(Context context, String language, float fontScale) {
        return applyLocale(context, language, fontScale);
    }

    /** The saved language, else the device's. */
    public static String getLanguage(Context context) {
        return getLanguage2(context);
    }

    /** The saved language as a Locale ("in" is Indonesia's). */
    public static Locale getLocale(Context context) {
        String language = getLanguage2(context);
        // Only "in" maps to the shared Indonesian locale, which has a country. Any other code
        // gives a Locale with a language and no region; for example, "es" gives es.
        return "in".equalsIgnoreCase(language) ? LocaleExt.INDONESIA_LOCALE : new Locale(language);
    }

    /** Applies the saved language and font scale again (after either changed elsewhere). */
    public static Context updateLocale(Context context) {
        return wrapWithSavedLocale(context);
    }

    /**
     * Does the same as updateLocale: both run wrapWithSavedLocale again, which saves the values
     * and applies them through applyLocale.
     */
    public static Context refreshLocale(Context context) {
        return wrapWithSavedLocale(context);
    }

}
