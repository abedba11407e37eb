/*
 * Turns numbers and numeric strings into display text for the locale given by CurrencyUtil, and
 * gives a "-" prefix for non-zero values; each number-format call builds its own DecimalFormat.
 */
package com.quatalia.farmerapps.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class NumberUtil {

    public static String formatNumber(double number) {
        return getNumberFormat().format(number);
    }

    public static String formatAmount(double num) {
        String text;
        // A whole value such as 12.0 prints as "12"; 12.5 goes through %s, which prints Double's
        // own "12.5" without locale grouping.
        if (num % 1 == 0) {
            text = String.format(CurrencyUtil.getCurrentLocale(), "%.0f", num);
        } else {
            text = String.format(CurrencyUtil.getCurrentLocale(), "%s", num);
        }

        return text;
    }

    public static NumberFormat getNumberFormat() {
        DecimalFormat instance = (DecimalFormat) NumberFormat.getInstance(CurrencyUtil.getCurrentLocale());
        instance.applyPattern("#,##0");
        // Applying "#,##0" would drop all decimals, so this re-allows up to three: 1234.5678
        // becomes "1,234.568" where commas group, and 5.0 stays "5".
        instance.setMaximumFractionDigits(3);
        return instance;
    }

    public static String formatNumberString(String number) {
        try {
            double doubleNumber = Double.parseDouble(number);
            return NumberUtil.formatNumber(doubleNumber);
        } catch (Exception e) {

        }
        return StringUtils.orDefault(number, "0");
    }

    public static String getDashIfNonZero(String number) {
        try {
            if (StringUtils.isEmptyText(number) == false) {
                double doubleNumber = Double.parseDouble(number);
                // "0" and "0.0" parse to zero, so they give "" just as blank or unparsable input
                // does.
                if (doubleNumber != 0) {
                    return "-";
                }
            }

        } catch (Exception e) {
        }
        return "";
    }

    public static String getDashForValue(double doubleNumber) {
        return getDashIfNonZero(String.valueOf(doubleNumber));
    }


    /** The number grouped as the current locale writes it ("0" for an empty one). */
    public static String format(String number) {
        return formatNumberString(number);
    }

    /** "-" to put before a non-zero amount that is taken off (a discount), else "". */
    public static String minusPrefix(String number) {
        return getDashIfNonZero(number);
    }
}
