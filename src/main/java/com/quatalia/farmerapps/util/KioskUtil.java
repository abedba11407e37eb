/*
 * Translates numeric category id strings into localized category names from string resources,
 * returning the caller's fallback for any id it does not know. getCategoryNameForApp is the same
 * lookup using the application-wide context.
 */
package com.quatalia.farmerapps.util;

import android.content.Context;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;

public class KioskUtil {
    public static String getCategoryNameForApp(String categoryId, String defaultName) {
        // Uses the static BoilerplateApplication.appContext, so it needs that field set;
        // getCategoryName takes the context explicitly instead.
        return getCategoryName(BoilerplateApplication.appContext, categoryId, defaultName);
    }

    public static String getCategoryName(Context context, String categoryId, String defaultName) {
        // Switching on a String calls hashCode on it, so a null categoryId throws
        // NullPointerException rather than returning defaultName. Ids must match exactly: "7"
        // gives the grafting label, while "07" or " 7" falls through to defaultName.
        switch(categoryId) {
            case "11":
                return context.getString(R.string.category_seedling);
            case "1":
                return context.getString(R.string.category_fertilizer);
            case "3":
                return context.getString(R.string.category_seeds);
            case "4":
                return context.getString(R.string.category_farm_tools);
            case "2":
                return context.getString(R.string.category_pesticide);
            case "6":
                return context.getString(R.string.category_other_products);
            case "8":
                return context.getString(R.string.category_pruning);
            case "9":
                return context.getString(R.string.category_spraying);
            case "7":
                return context.getString(R.string.category_grafting);
            case "12":
                return context.getString(R.string.category_rental);
            case "5":
                return context.getString(R.string.category_limestone);
            case "10":
                return context.getString(R.string.category_other_services);
            case "13":
                return context.getString(R.string.category_fry);
            case "14":
                return context.getString(R.string.category_feed);
            case "15":
                return context.getString(R.string.category_feed_additive);
            case "16":
                return context.getString(R.string.category_medicine);
            case "17":
                return context.getString(R.string.category_chemical);
            case "18":
                return context.getString(R.string.category_herbisida);
            case "19":
                return context.getString(R.string.category_pond_construction);
            case "20":
                return context.getString(R.string.category_consultation_service);
            case "21":
                return context.getString(R.string.category_water_quality);
            case "22":
                return context.getString(R.string.category_lab_service);
        }

        // Reached for any id outside 1 to 22, so "23" returns defaultName unchanged.
        return defaultName;
    }
}
