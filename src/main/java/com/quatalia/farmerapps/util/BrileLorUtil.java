/*
 * Maps a weather condition name to matching background and banner drawables, builds a weather icon
 * image address from an icon code, and adjusts one country code. Both drawable lookups test the
 * same names in the same order, ignoring case, and fall back to clear sky, so a new condition must
 * be added to both to keep background and banner in step.
 */
package com.quatalia.farmerapps.util;

import android.content.Context;

import com.quatalia.farmcloud.R;

public class BrileLorUtil {

    /**
     * Matching ignores case, so "RAIN" and "rain" both pick the rain background; a null condition
     * throws NullPointerException on the first test.
     */
    public static int getWeatherBackgroundRes(Context context, String weatherCondition) {
        if (weatherCondition.equalsIgnoreCase("Sunny")
                || weatherCondition.equalsIgnoreCase("Clear")) {
            return R.drawable.ic_bg_clear_sky;
        } else if (weatherCondition.equalsIgnoreCase("Clouds")) {
            return R.drawable.ic_bg_clouds;
        } else if (weatherCondition.equalsIgnoreCase("Rain")) {
            return R.drawable.ic_bg_rain;
        } else if (weatherCondition.equalsIgnoreCase("Snow")) {
            return R.drawable.ic_bg_snow;
        } else if (weatherCondition.equalsIgnoreCase("Thunderstorm")) {
            return R.drawable.ic_bg_thunderstrom;
        } else if (weatherCondition.equalsIgnoreCase("Overcast")) {
            return R.drawable.ic_bg_overcast;
        } else if (weatherCondition.equalsIgnoreCase("Drizzle")) {
            return R.drawable.ic_bg_drizzle;
        } else if (weatherCondition.equalsIgnoreCase("Mist")) {
            return R.drawable.ic_bg_mist;
        }

        // Unmatched names such as "Haze" land here and get the same background as "Sunny" or
        // "Clear".
        return R.drawable.ic_bg_clear_sky;
    }

    public static int getWeatherBannerRes(Context context, String weatherCondition) {
        if (weatherCondition.equalsIgnoreCase("Sunny")
                || weatherCondition.equalsIgnoreCase("Clear")) {
            return R.drawable.ic_banner_clear_sky;
        } else if (weatherCondition.equalsIgnoreCase("Clouds")) {
            return R.drawable.ic_banner_clouds;
        } else if (weatherCondition.equalsIgnoreCase("Rain")) {
            return R.drawable.ic_banner_rain;
        } else if (weatherCondition.equalsIgnoreCase("Snow")) {
            return R.drawable.ic_banner_snow;
        } else if (weatherCondition.equalsIgnoreCase("Thunderstorm")) {
            return R.drawable.ic_banner_thunderstrom;
        } else if (weatherCondition.equalsIgnoreCase("Overcast")) {
            return R.drawable.ic_banner_overcast;
        } else if (weatherCondition.equalsIgnoreCase("Drizzle")) {
            return R.drawable.ic_banner_drizzle;
        } else if (weatherCondition.equalsIgnoreCase("Mist")) {
            return R.drawable.ic_banner_mist;
        }

        // Mirrors the background fallback, so unmatched names get the clear-sky banner.
        return R.drawable.ic_banner_clear_sky;
    }

    public static String getIconUrl(String iconUrl) {
        return "http://openweathermap.org/img/wn/"+ iconUrl +"@2x.png";
    }

    public static String mapCountryCode(String countryCode) {
        // Only "in", in any case, becomes "id"; every other code is returned unchanged.
        return countryCode.equalsIgnoreCase("in") ? "id" : countryCode;
    }
}
