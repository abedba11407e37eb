/*
 * Replacement for the localization library (com.akexorcist.localizationactivity), written for this
 * project from the project's own calls: keeps the chosen language in SharedPreferences, applies it
 * to the activity's configuration, the application's resources and Locale.getDefault(), and
 * recreates the activity when the language was changed elsewhere.
 */
package com.akexorcist.localizationactivity.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocalizationActivityDelegate {

    private static final String PREFERENCES = "localization_activity";
    private static final String KEY_LANGUAGE = "language";

    private final Activity activity;
    private final List<OnLocaleChangedListener> listeners = new ArrayList<>();
    private Locale currentLanguage;

    public LocalizationActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    public void addOnLocaleChangedListener(OnLocaleChangedListener listener) {
        listeners.add(listener);
    }

    /** Remembers the language the activity starts with and makes it the default locale. */
    public void onCreate() {
        Locale locale = getLanguage(activity);
        Locale.setDefault(locale);
        currentLanguage = locale;
    }

    /** A language changed while the activity was in the background recreates it. */
    public void onResume(Context context) {
        Locale stored = getLanguage(context);
        if (currentLanguage != null && !currentLanguage.equals(stored)) {
            for (OnLocaleChangedListener listener : listeners) listener.onBeforeLocaleChanged();
            currentLanguage = stored;
            Locale.setDefault(stored);
            activity.recreate();
            for (OnLocaleChangedListener listener : listeners) listener.onAfterLocaleChanged();
        }
    }

    /** A copy of base's configuration with the stored language, for applyOverrideConfiguration. */
    public Configuration updateConfigurationLocale(Context base) {
        Locale locale = getLanguage(base);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return configuration;
    }

    public Context getApplicationContext(Context applicationContext) {
        applyTo(applicationContext.getResources(), getLanguage(applicationContext));
        return applicationContext;
    }

    public Resources getResources(Resources resources) {
        applyTo(resources, getLanguage(activity));
        return resources;
    }

    public void setLanguage(Context context, String language) {
        setLanguage(context, toLocale(language));
    }

    public void setLanguage(Context context, Locale locale) {
        if (locale.equals(getLanguage(context))) {
            return;
        }
        for (OnLocaleChangedListener listener : listeners) listener.onBeforeLocaleChanged();
        preferences(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
        Locale.setDefault(locale);
        currentLanguage = locale;
        applyTo(context.getApplicationContext().getResources(), locale);
        activity.recreate();
        for (OnLocaleChangedListener listener : listeners) listener.onAfterLocaleChanged();
    }

    public Locale getLanguage(Context context) {
        String tag = preferences(context).getString(KEY_LANGUAGE, null);
        return tag == null ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** "in", "in_ID" and "in-ID" all name a locale; Java keeps "in" for Indonesian. */
    private static Locale toLocale(String language) {
        String[] parts = language.split("[_-]");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    @SuppressWarnings("deprecation")
    private static void applyTo(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        if (locale.equals(configuration.getLocales().get(0))) {
            return;
        }
        Configuration updated = new Configuration(configuration);
        updated.setLocale(locale);
        updated.setLocales(new LocaleList(locale));
        resources.updateConfiguration(updated, resources.getDisplayMetrics());
    }
}
