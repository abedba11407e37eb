/*
 * Maps language codes to the app's display data: the language code of the JVM default Locale, a
 * lowercase English name, a localized label string resource, a flag drawable, and a sorted list of
 * selectable options built from those resources. Every method is static and keeps no state. The
 * locale-reading methods call Locale.getDefault() again on each call, so they follow whatever
 * default was set last. Label and flag lookups fall back to English for any unlisted code, and the
 * name lookup falls back to "english".
 */
package com.quatalia.farmerapps.util;

import android.content.Context;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.preferencelanguange.PreferenceLanguange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class LanguangeUtil {

    /**
     * Returns the default language in upper case, so "en" becomes "EN". The legacy Java code "in"
     * for Indonesian is rewritten, so callers get "ID" rather than "IN".
     */
    public static String getLanguageCode() {
        String deviceLang = getCurrentLanguage().toUpperCase();
        if(deviceLang.equalsIgnoreCase("IN")){
            deviceLang = "ID";
        }
        return deviceLang;
    }
    /**
     * Compares the default locale's language code, ignoring case, against a fixed table and
     * returns a lowercase English word for it. Any code not in the table, such as "de", yields
     * "english" because that is the initial value.
     */
    public static String getLanguageName(){
        String locale = Locale.getDefault().getLanguage();
        String language = "english";
        if("en".equalsIgnoreCase(locale)){
            language = "english";
        }else if("in".equalsIgnoreCase(locale)){
            language = "indonesia";
        }else if("es".equalsIgnoreCase(locale)){
            language = "spanish";
        }else if("fr".equalsIgnoreCase(locale)){
            language = "french";
        }else if("vi".equalsIgnoreCase(locale)){
            language = "vietnamese";
        }else if("fil".equalsIgnoreCase(locale)){
            language = "filipino";
        }else if("th-rTH".equalsIgnoreCase(locale)){
            language = "thailand";
        }else if("th".equalsIgnoreCase(locale)){
            language = "thailand";
        }else if("pt".equalsIgnoreCase(locale)){
            language = "portuguese";
        }else if("ms".equalsIgnoreCase(locale)){
            language = "malay";
        }else if("km".equalsIgnoreCase(locale)){
            language = "khmer";
        }else if("ml".equalsIgnoreCase(locale)){
            language = "malayalam";
        }else if("ta".equalsIgnoreCase(locale)){
            language = "tamil";
        }
        return language;
    }
    /**
     * True only when the default language is "in", the code Java uses for Indonesian; a value of
     * "id" would not match here.
     */
    public static boolean isIndonesian() {
        return getCurrentLanguage().equalsIgnoreCase("in");
    }

    /**
     * The language part of the JVM default locale, such as "en" for en_US; the other checks in
     * this class read it through here or from Locale.getDefault() directly.
     */
    public static String getCurrentLanguage(){
        return Locale.getDefault().getLanguage();
    }
    public static boolean isEnglish() {
        return getCurrentLanguage().equalsIgnoreCase("en");
    }

    /**
     * Resolves a code to its localized label through a switch on the string. A null language
     * throws NullPointerException, because a switch on a String dereferences it.
     */
    public static String getLanguageLabel(Context context,String language) {
        String label;
        switch (language) {
            case "in":
                label = context.getString(R.string.lang_option_id);
                break;
            // Because default shares the "en" case, an unknown code such as "de" gets the English
            // label. The cases written after default still match, since a switch jumps by value
            // and not by position.
            case "en":
            default:
                label = context.getString(R.string.lang_option_en);
                break;
            case "es":
                label = context.getString(R.string.lang_option_es);
                break;
            case "fil":
                label = context.getString(R.string.lang_option_phi);
                break;
            case "vi":
                label = context.getString(R.string.lang_option_vi);
                break;
            case "fr":
                label = context.getString(R.string.lang_option_fr);
                break;
            case "th":
                label = context.getString(R.string.lang_option_th);
                break;
            case "km":
                label = context.getString(R.string.lang_option_km);
                break;
            case "ml":
                label = context.getString(R.string.lang_option_ml);
                break;
            case "ms":
                label = context.getString(R.string.lang_option_ms);
                break;
            case "pt":
                label = context.getString(R.string.lang_option_pt);
                break;
            case "ta":
                label = context.getString(R.string.lang_option_ta);
                break;
        }
        return label;
    }



    /**
     * Builds seven option objects, each with a code, a localized name and a flag drawable, in a
     * fixed order and then sorts them by name. The final order therefore depends on the app's
     * current language. Codes such as "km" or "ta", which the label and flag lookups know, are not
     * in this list.
     */
    public static List<PreferenceLanguange> getLanguageOptions(Context context) {
        List<PreferenceLanguange> preferenceLanguanges = new ArrayList();
            PreferenceLanguange indonesia = new PreferenceLanguange();
            indonesia.setCode("in");
            indonesia.setName(context.getString(R.string.lang_option_id));
            indonesia.setImageId(R.drawable.ic_lang_in);
            preferenceLanguanges.add(indonesia);

            PreferenceLanguange english = new PreferenceLanguange();
            english.setCode("en");
            english.setName(context.getString(R.string.lang_option_en));
            english.setImageId(R.drawable.ic_lang_en);
            preferenceLanguanges.add(english);

            PreferenceLanguange spanish = new PreferenceLanguange();
            spanish.setCode("es");
            spanish.setName(context.getString(R.string.lang_option_es));
            spanish.setImageId(R.drawable.ic_lang_sp);
            preferenceLanguanges.add(spanish);

            PreferenceLanguange philiphine = new PreferenceLanguange();
            philiphine.setCode("fil");
            philiphine.setName(context.getString(R.string.lang_option_phi));
            philiphine.setImageId(R.drawable.ic_lang_fil);
            preferenceLanguanges.add(philiphine);

            PreferenceLanguange vietname = new PreferenceLanguange();
            vietname.setCode("vi");
            vietname.setName(context.getString(R.string.lang_option_vi));
            vietname.setImageId(R.drawable.ic_lang_vi);
            preferenceLanguanges.add(vietname);

            PreferenceLanguange prench = new PreferenceLanguange();
            prench.setCode("fr");
            prench.setName(context.getString(R.string.lang_option_fr));
            prench.setImageId(R.drawable.ic_lang_fr);
            preferenceLanguanges.add(prench);

        PreferenceLanguange thailand = new PreferenceLanguange();
        thailand.setCode("th");
        thailand.setName(context.getString(R.string.lang_option_th));
        thailand.setImageId(R.drawable.ic_lang_th);
        preferenceLanguanges.add(thailand);

        // String.compareTo is case-sensitive and not locale-aware, so names are ordered by UTF-16
        // code units; for example, a label starting with an upper-case letter sorts before one
        // starting with a lower-case letter.
        Collections.sort(preferenceLanguanges, new Comparator<PreferenceLanguange>() {
            @Override
            public int compare(PreferenceLanguange lhs, PreferenceLanguange rhs) {
                return lhs.getName().compareTo(rhs.getName());
            }
        });

        return preferenceLanguanges;
    }

    /**
     * Uses the same switch shape as getLanguageLabel but returns a drawable id. Every path assigns
     * resId, so the initial English value is always overwritten, and default again shares the
     * English case.
     */
    public static int getLanguageImageId(Context context,String language){
        int resId = R.drawable.ic_lang_en;
        switch (language) {
            case "in":
                resId = R.drawable.ic_lang_in;
                break;
            case "en":
            default:
                resId = R.drawable.ic_lang_en;
                break;
            case "es":
                resId = R.drawable.ic_lang_sp;
                break;
            case "fil":
                resId = R.drawable.ic_lang_fil;
                break;
            case "vi":
                resId = R.drawable.ic_lang_vi;
                break;
            case "fr":
                resId = R.drawable.ic_lang_fr;
                break;

            case "th":
                resId = R.drawable.ic_lang_th;
                break;
            case "km":
                resId = R.drawable.ic_lang_km;
                break;
            case "pt":
                resId = R.drawable.ic_lang_pt;
                break;
            case "ms":
                resId = R.drawable.ic_lang_ms;
                break;
            case "ml":
                resId = R.drawable.ic_lang_ml;
                break;
            case "ta":
                resId = R.drawable.ic_lang_ta;
                break;
        }
        return resId;
    }

    /** The languages the app offers, with their labels and flags. */
    public static List<PreferenceLanguange> getLanguages(Context context) {
        return getLanguageOptions(context);
    }

    /** The flag picture of the language code. */
    public static int getLanguageFlag(Context context, String language) {
        return getLanguageImageId(context, language);
    }

    /** The label of the language code in the app's words. */
    public static String getLanguageName(Context context, String language) {
        return getLanguageLabel(context, language);
    }
}
