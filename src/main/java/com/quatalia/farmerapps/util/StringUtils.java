/*
 * Static helpers for text checks, word capitalisation, version comparison, currency formatting and
 * dated reference numbers. The empty checks go through TextUtils.isEmpty, and orDash and orEmpty
 * both delegate to orDefault, which also treats a lone "-" as empty.
 */
package com.quatalia.farmerapps.util;

import android.text.TextUtils;

import io.sentry.android.core.SentryLogcatAdapter;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class StringUtils {

  public static boolean isEmptyText(String text) {
    return TextUtils.isEmpty(text);
  }

  public static String capitalizeWords(String text) {
    if (isEmptyText(text)) {
      return text;
    }

    String prependToken = "";
    String stringResult = "";
    // Splitting on single whitespace characters yields empty tokens for runs of spaces; skipping
    // them and rejoining with one space turns "  hello   world" into "Hello World".
    for (String token : text.split("\\s")) {
      if (token.isEmpty()) {
        continue;
      }
      String firstChar = token.substring(0, 1);
      String restChar = token.substring(1);

      stringResult += prependToken + firstChar.toUpperCase() + restChar;
      prependToken = " ";
    }

    return stringResult.trim();
  }

    /**
     * True when version1 is lower at the first differing dot-separated part: "1.2.3" against
     * "1.3.0" compares 1 with 1, then 2 with 3, and returns true. If one is a prefix of the other,
     * as "1.2" against "1.2.1", the result is false. A null or unparseable part is logged and also
     * gives false.
     */
    public static boolean isVersionOlder(String version1,String version2)  {
        try {
            String[] vals1 = version2.split("\\.");
            String[] vals2 = version1.split("\\.");
            int length = Math.min(vals1.length, vals2.length);
            // compare ordinals up to the length of the shortest version string
            for (int i = 0; i < length; i++) {
                int ordinal1 = NumberFormat.getInstance().parse(vals2[i]).intValue();
                int ordinal2 = NumberFormat.getInstance().parse(vals1[i]).intValue();
                SentryLogcatAdapter.d(">>>UPDATE FRG", ordinal1+"|"+ordinal2);
                if (ordinal1 < ordinal2) {
                    return  true;
                }else if (ordinal1 > ordinal2) {
                    return false;
                }
            }
            return  false;
        } catch (Exception ex) {
            SentryLogcatAdapter.e(">>>Update Need","",ex);
        }
        return false;
    }

  public static String orDash(String text) {
    return orDefault(text, "-");
  }

  public static String orEmpty(String text) {
    return orDefault(text, "");
  }

  public static String orDefault(String text, String defaultBy) {
    // A lone "-" counts as empty, so orEmpty("-") returns "" while orDash("-") returns "-".
    if (isEmptyText(text) || text.equalsIgnoreCase("-")) {
      return defaultBy;
    }

    return text;
  }

  public static String formatCurrency(double value, boolean isShowCurrency) {
    Locale locale = Locale.getDefault();
    DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(locale);

    // The pattern has no fraction digits, so the value is rounded to a whole number, and the
    // grouping separator comes from the default locale.
    formatter.applyPattern("#,###,###,###");
    String formatted = formatter.format(value);

    // Without braces, the else pairs with the inner if: English locales get a trailing " IDR" and
    // all others a leading "Rp".
    if (isShowCurrency)
      if ("en".equalsIgnoreCase(locale.getLanguage())) {
        formatted += " IDR";
      } else {
        formatted = "Rp" + formatted;
      }

    return formatted;
  }

  public static String getSecretKey() {
    return "SECRET_KEY_PLACEHOLDER";
  }

  public static String getSecretSalt() {
    return "SECRET_SALT_PLACEHOLDER";
  }

    public static String buildReferenceNumber(String externalId){
        SimpleDateFormat simpleDate =  new SimpleDateFormat("yyyy-MM-dd");
        simpleDate.setTimeZone(TimeZone.getTimeZone("UTC"));
        Long milis = System.currentTimeMillis();
        SimpleDateFormat year = new SimpleDateFormat("yy");
        year.setTimeZone(TimeZone.getTimeZone("UTC"));
        String strYear = year.format(milis);
        String strDate = simpleDate.format(milis);
        String[] date = strDate.split("-");
        // Produces externalId, then yyyyMMdd, then the two-digit year and the month each passed
        // through RomanNumberConverter.toRoman, then the epoch milliseconds, separated by slashes.
        // The month "03" becomes 3 before conversion. Both formats use UTC and one clock reading.
        return String.format(Locale.US,"%s/%s%s%s/%s/%s/%d",externalId,date[0],date[1],date[2],RomanNumberConverter.toRoman(Integer.valueOf(strYear)),RomanNumberConverter.toRoman(Integer.valueOf(date[1])),milis);
    }

  public static boolean isEmptyOrEqual(String text, String comparedWith) {
    return text == null || text.length() == 0 || text.equalsIgnoreCase(comparedWith);
  }

  public static boolean isNotEmpty(String text) {
    return !TextUtils.isEmpty(text);
  }

  /** The text, or defaultText when it is null or empty (a lone "-" is kept). */
  public static String defaultIfEmpty(String text, String defaultText) {
    return TextUtils.isEmpty(text) ? defaultText : text;
  }

  public static boolean isEmpty(String text) {
    return isEmptyText(text);
  }
}
