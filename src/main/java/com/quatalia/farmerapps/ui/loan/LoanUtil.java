/*
 * Static loan helpers: status code checks, a session flag from the default preferences, the
 * lower-cased commodity app name and a bank name match.
 */
package com.quatalia.farmerapps.ui.loan;

import app.local.AppPreferences;

import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.StringUtils;

public class LoanUtil {
    /**
     * A null status throws, since equalsIgnoreCase is called on it; the two methods below share
     * this rule.
     */
    public static boolean isCode157(String loanStatus) {
        return loanStatus.equalsIgnoreCase("157");
    }

    public static boolean isCode155(String loanStatus) {
        return loanStatus.equalsIgnoreCase("155");
    }

    public static boolean isCode156(String loanStatus) {
        return loanStatus.equalsIgnoreCase("156");
    }

    /**
     * Commodity and partner id are read but discarded; only the loan menu flag is returned.
     */
    public static boolean clearAndCheckSession() {
        AppPreferences.getDefaultInstance().getCommodity();
        AppPreferences.getDefaultInstance().getPartnerId();
        return AppPreferences.getDefaultInstance().isMenuLoan();
    }

    public static String getCommodityNameLower() {
        return CommodityUtil.getTraceAppName(CommodityUtil.getAppConfigValue()).toLowerCase();
    }

    public static boolean isAmarBank(String bankName) {
        return StringUtils.isNotEmpty(bankName) && bankName.equalsIgnoreCase("AMARBANK");
    }
}
