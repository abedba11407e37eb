/*
 * Predicates and lookups over string codes for commodities, subtypes and environments, plus
 * getters for the stored commodity type, region and mode. Most predicates call equalsIgnoreCase on
 * their first argument, so a null there throws. The wrappers near the end that check for null
 * first return false instead. Many methods are aliases of a base predicate, so changing that
 * predicate changes every alias.
 */
package com.quatalia.farmerapps.util;

import com.quatalia.farmerapps.BoilerplateApplication;

import app.local.AppPreferences;

public class CommodityUtil {
    public static String getTraceAppName(String traceCode) {
        // A null traceCode throws in the switch. Codes outside "0" to "6" give "".
        switch (traceCode) {
            case "1":
            case "0":
                // "1" and "0" share this branch. The stored region then picks between two names,
                // and a region of "2" selects the partner name.
                String currentRegion = getAppBuildValue();
                if (isRubberCode(currentRegion)) {
                    return "Cocoatrace-Partner";
                }
                return "CocoaTrace";
            case "2":
                return "RubberTrace";
            case "3":
                return "SeaweedTrace";
            case "4":
                return "PalmOilTrace";
            case "5":
                return "CoffeeTrace";
            case "6":
                return "KoltiTrace";
            default:
                return "";
        }
    }

    public static boolean isKoltiTraceSubtype(String appTrace, String subTypeTrace) {
        // appTrace must be "6" and the subtype "5" or "46". When appTrace is not "6", the && stops
        // before subTypeTrace is read, so it may be null.
        return appTrace.equalsIgnoreCase("6") && (subTypeTrace.equalsIgnoreCase("5") || subTypeTrace.equalsIgnoreCase("46"));
    }

    public static boolean isCocoaCode(String cocoaVariant) {
        // Both "1" and "0" count as cocoa.
        return cocoaVariant.equalsIgnoreCase("1") || cocoaVariant.equalsIgnoreCase("0");
    }

    public static boolean isCoffeeCode(String cocoaVariant) {
        return cocoaVariant.equalsIgnoreCase("5");
    }

    public static boolean isCode384(String cocoaVariant) {
        return cocoaVariant.equalsIgnoreCase("384");
    }

    public static boolean isDemoEnvironment(String environment) {
        return environment.equalsIgnoreCase("demo");
    }

    public static boolean isDemoLiveEnvironment(String environment) {
        return environment.equalsIgnoreCase("demo-live");
    }

    public static boolean isZeroCode(String cocoaVariant) {
        return cocoaVariant.equalsIgnoreCase("0");
    }

    public static boolean isKoltiTraceCode(String cocoaVariant) {
        return cocoaVariant.equalsIgnoreCase("6");
    }

    public static boolean isSubtype37(String cocoaVariant, String subType) {
        // Only subType is compared. cocoaVariant is ignored and may be null.
        return subType.equalsIgnoreCase("37");
    }

    public static boolean isRubberCode(String cocoaVariant) {
        return cocoaVariant.equalsIgnoreCase("2");
    }

    public static boolean isPalmOilCode(String cocoaVariant) {
        return cocoaVariant.equalsIgnoreCase("4");
    }

    public static boolean isProductionEnvironment(String environment) {
        return environment.equalsIgnoreCase("production");
    }

    public static boolean isRubberType(String cocoaVariant) {
        // Gives the same result as isRubberCode.
        return cocoaVariant.equalsIgnoreCase("2");
    }

    public static boolean isSeaweedCode(String cocoaVariant) {
        return cocoaVariant.equalsIgnoreCase("3");
    }

    public static boolean isKoltiTrace47(String appTrace, String subTypeTrace) {
        // appTrace must be "6" and the subtype exactly "47". When appTrace differs, the subtype is
        // never read.
        return appTrace.equalsIgnoreCase("6") && (subTypeTrace.equalsIgnoreCase("47"));
    }

    public static String getAppConfigValue() {
        return BoilerplateApplication.getStoredCommodityType();
    }

    public static String getSessionConfigValue() {
        return AppPreferences.getDefaultInstance().getMode();
    }

    public static String getAppBuildValue() {
        return BoilerplateApplication.getStoredRegion();
    }

    public static boolean isCocoaSubtype8(String cocoaVariant, String subtype) {
        // The variant is tested first, so subtype is read only for cocoa variants "1" and "0".
        return isCocoaCode(cocoaVariant) && subtype.equalsIgnoreCase("8");
    }

    public static boolean isCocoaSubtype9(String cocoaVariant, String subtype) {
        return isCocoaCode(cocoaVariant) && subtype.equalsIgnoreCase("9");
    }

    public static boolean isSeaweedSubtype1(String cocoaVariant, String subtype) {
        // Seaweed is variant "3", and only then is subtype compared with "1".
        return isSeaweedCode(cocoaVariant) && subtype.equalsIgnoreCase("1");
    }

    /** The stored commodity type ("1" cocoa ... "6" KoltiTrace), as the app is configured. */
    public static String getCommodity() {
        return getAppConfigValue();
    }

    public static String getSelectedCommodity() {
        return getAppConfigValue();
    }

    /** The stored region/build value ("0" global, "1" Indonesia, "2" partner build). */
    public static String getAppBuildInfo() {
        return getAppBuildValue();
    }

    /** The KoltiTrace commodity ("6"). */
    public static boolean isTraceCode(String commodityCode) {
        return isKoltiTraceCode(commodityCode);
    }

    public static boolean isTraceCommodity(String commodityCode) {
        return isKoltiTraceCode(commodityCode);
    }

    /** KoltiTrace with subtype "5" or "46". */
    public static boolean isTraceSubtype(String appTrace, String subTypeTrace) {
        return isKoltiTraceSubtype(appTrace, subTypeTrace);
    }

    /** A commodity farmed in ponds (seaweed, "3"); null is not. */
    public static boolean isAquaculture(String commodityCode) {
        // The null guard makes a null code give false instead of throwing.
        return commodityCode != null && isSeaweedCode(commodityCode);
    }

    /** The stored region/build value, the commodity's type for the profile rules. */
    public static String getCommodityType() {
        return getAppBuildValue();
    }

    /**
     * The profile printout and member id rules (the profile screens test the same five cases):
     * palm oil ("4") is supplier based and printed by SupplierID; coffee ("5") and seaweed ("3")
     * commodities and the partner ("2") and global ("0") builds use the object id.
     */
    public static boolean isSupplierCode(String commodityCode) {
        // Null-safe: only "4" gives true.
        return commodityCode != null && isPalmOilCode(commodityCode);
    }

    public static boolean isSupplierCommodity(String commodityCode) {
        return isSupplierCode(commodityCode);
    }

    public static boolean isObjectIdCommodity(String commodityCode) {
        // Null-safe: only "5" gives true.
        return commodityCode != null && isCoffeeCode(commodityCode);
    }

    public static boolean isSecondaryObjectIdCommodity(String commodityCode) {
        // Null-safe: only "3" gives true.
        return commodityCode != null && isSeaweedCode(commodityCode);
    }

    public static boolean isObjectIdType(String commodityType) {
        // Null-safe: only "2" gives true. The input here is a commodity type, such as the value of
        // getCommodityType.
        return commodityType != null && isRubberCode(commodityType);
    }

    public static boolean isSecondaryObjectIdType(String commodityType) {
        // Null-safe: only "0" gives true.
        return commodityType != null && isZeroCode(commodityType);
    }
}
