/*
 * Maps commodity and variant codes to a numeric central code, and maps a central code back to a
 * full or short commodity name. getCentralCode checks the commodity code before it looks at the
 * variant. getCommodityName and getCommodityShortName take the codes that getCentralCode produces.
 * Any code that no table knows is returned unchanged.
 */
package com.quatalia.farmerapps.util;

import android.content.Context;

import com.quatalia.farmcloud.R;

public class CentralUtil {
    public static String getCentralCode(String cocoaVariant, String commodityCode) {
        // commodityCode must not be null, because the checks call equalsIgnoreCase on it. A
        // commodity "0" or "2" overrides the variant: commodity "2" with variant "1" gives "115",
        // not "48".
        if (CommodityUtil.isZeroCode(commodityCode)) {
            return "113";
        } else if (CommodityUtil.isRubberCode(commodityCode)) {
            return "115";
        }

        // A null cocoaVariant throws here. For example, variant "3" gives "89", and variant "7"
        // comes back as "7".
        switch (cocoaVariant) {
            case "1":
                return "48";
            case "0":
                return "113";
            case "2":
                return "50";
            case "3":
                return "89";
            case "4":
                return "49";
            case "5":
                return "51";
            case "6":
                return "106";
        }
        return cocoaVariant;
    }

    public static String getCommodityName(Context context, String cocoaVariant) {
        // "48", "113" and "115" all name cocoa beans, so all three cocoa codes from getCentralCode
        // display alike. An unknown code such as "7" is returned as is.
        switch (cocoaVariant) {
            case "48":
                return context.getString(R.string.cocoa_beans);
            case "113":
                return context.getString(R.string.cocoa_beans);
            case "115":
                return context.getString(R.string.cocoa_beans);
            case "50":
                return context.getString(R.string.rubber);
            case "89":
                return context.getString(R.string.seaweed);
            case "49":
                return context.getString(R.string.palmoil);
            case "106":
                return context.getString(R.string.koltitrace);
            case "51":
                return context.getString(R.string.coffee_beans);
        }
        return cocoaVariant;
    }

    public static String getCommodityShortName(Context context, String cocoaVariant) {
        // Matches the same codes as getCommodityName. Only the cocoa and coffee labels are
        // shortened, and the other labels are the same resources.
        switch (cocoaVariant) {
            case "48":
                return context.getString(R.string.cocoa);
            case "113":
                return context.getString(R.string.cocoa);
            case "115":
                return context.getString(R.string.cocoa);
            case "50":
                return context.getString(R.string.rubber);
            case "89":
                return context.getString(R.string.seaweed);
            case "49":
                return context.getString(R.string.palmoil);
            case "106":
                return context.getString(R.string.koltitrace);
            case "51":
                return context.getString(R.string.coffee);
        }
        return cocoaVariant;
    }
}
