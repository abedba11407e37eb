/*
 * Builds a header string from a fixed app id and version, the entity id and a country code, joined
 * by " - ". The country comes from the default locale, then falls back to the SIM country and then
 * the network country.
 */
package com.quatalia.farmerapps.util.useragent;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

import app.local.AppPreferences;

public class HeaderUserAgentHelper {
    public String getUserAgent(Context context){
        // "?" stays when reading the entity id throws.
        String entity = "?";
        try {
            entity = AppPreferences.getDefaultInstance().getEntityId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String country = Locale.getDefault().getCountry();
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        if (TextUtils.isEmpty(country)) {
            country = tm.getSimCountryIso();
            if (TextUtils.isEmpty(country)){
                country = tm.getNetworkCountryIso();
            }

        }
        // The pattern also matches an empty string, so an empty country yields a trailing " - ".
        // Any non-letter turns the country into "?", while "ID" gives "... - ID".
        return country.matches("^\\p{Alpha}*$") ?
                "com.example.farmcloud - 2.7.2 - " + entity + " - " + country
                : "com.example.farmcloud - 2.7.2 - " + entity + " - " + "?";
    }
}
