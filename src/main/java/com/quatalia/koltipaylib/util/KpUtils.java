/*
 * Static helpers for the library's screens: image-to-Base64 encoding, timestamp and amount
 * formatting, connectivity and clipboard access, random codes, and small null-or-empty defaults.
 * formatAmountWithCurrency reads the currency from the repository held by AlreDexApp's app
 * component, so that component must be ready before the call. Most number and date output follows
 * the device's default locale.
 */
package com.quatalia.koltipaylib.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import com.quatalia.koltipaylib.AlreDexApp;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

public class KpUtils {

    /**
     * Returns Base64 of the bitmap compressed as JPEG at quality 100. Base64.DEFAULT wraps the
     * output text with line breaks, and JPEG output keeps no transparency.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();
        String log = "Size: " + imageBytes.length;
        byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        imageBytes = byteArrayOutputStream.toByteArray();
        log = "Size: " + imageBytes.length;
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

    /**
     * Uses the same JPEG encoding as bitmapToBase64, but passes the gravity argument as the Base64
     * flags. For example, Base64.NO_WRAP gives single-line output.
     */
    public static String bitmapToBase64WithFlags(Bitmap bitmap, int gravity) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();
        String log = "Size: " + imageBytes.length;
        byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        imageBytes = byteArrayOutputStream.toByteArray();
        log = "Size: " + imageBytes.length;
        return Base64.encodeToString(imageBytes, gravity);
    }

    /**
     * Picks the input pattern by whether the text contains "T". With "T" it expects ISO-style text
     * with milliseconds and a numeric zone offset such as +0700; without it, "yyyy-MM-dd HH:mm:ss"
     * in local time. Output is "dd MMM yyyy, HH:mm" in the device's time zone and language.
     * Unparseable text prints a stack trace and yields "", and null input throws.
     */
    public static String formatTimestamp(String timestamp) {
        SimpleDateFormat dateFormat;

        // Determine the input format based on the timestamp
        if (timestamp.contains("T")) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
        } else {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        }

        try {
            Date date = dateFormat.parse(timestamp);
            if (date != null) {
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault());
                return outputFormat.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Puts the repository's currency text and a space in front of the amount, grouped by the
     * default locale. NumberFormat keeps up to three fraction digits, so 15000.5 shows as
     * "15,000.5" in an English locale.
     */
    public static String formatAmountWithCurrency(double amount) {
        String currency = AlreDexApp.getAppComponent().getComponent().getCurrency();
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
        String formattedAmount = numberFormat.format(amount);
        return currency + " " + formattedAmount;
    }


    /**
     * Returns true only when an active network exists and reports connected or connecting, and
     * false when there is no active network.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Turns null or "" into "0" and returns any other text unchanged, including blank text.
     */
    public static String emptyToZero(String currency) {
        if (currency == null) return "0";
        try {
            if (currency.equalsIgnoreCase(""))
                return "0";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currency;
    }

    /**
     * Holds 62 symbols: digits, then lower-case letters, then upper-case letters. charsetSize
     * caches this length for the random picks.
     */
    private static final String charset = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"; // Allowed characters
    private static final Pattern alphanumericPattern = Pattern.compile("^[a-zA-Z]{1}[a-zA-Z0-9]{10}$");
    private static final int charsetSize = charset.length();

    /**
     * Generates a random alphanumeric string ensuring the first character is alphabetic.
     *
     * @param length the desired length of the string
     * @return a random alphanumeric string of the specified length
     */
    public static String randomAlphanumeric(int length) {
        Random random = new SecureRandom();
        // length must be at least 1, because result[0] is always written; a length of 0 throws
        // ArrayIndexOutOfBoundsException.
        char[] result = new char[length];

        // Ensure the first character is alphabetic
        result[0] = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(26 * 2)); // Random letter from a-z or A-Z
        for (int i = 1; i < length; i++) { // Fill remaining characters
            // Positions after the first draw uniformly from all 62 symbols, so digits can appear
            // anywhere except index 0.
            result[i] = charset.charAt(random.nextInt(charsetSize));
        }
        return new String(result);
    }

    /**
     * Returns length random decimal digits, with leading zeros allowed. A length of 0 gives an
     * empty string.
     */
    public static String randomDigits(int length) {
        String digits = "0123456789";
        Random random = new SecureRandom();
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = digits.charAt(random.nextInt(digits.length()));
        }
        return new String(result);
    }

    /**
     * Always prints exactly two decimals with grouping in the default locale. DecimalFormat rounds
     * half-even, so in an English locale 1234.5 gives "1,234.50" and 2.345 gives "2.34".
     */
    public static String formatDecimal(BigDecimal decimal) {
        DecimalFormat df = new DecimalFormat();
        df.setGroupingUsed(true);
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        return df.format(decimal);
    }

    /**
     * If ".00" appears anywhere, everything from the first "." onward is cut, so "1500.00" becomes
     * 1500 while "12.50" stays 12.50. Text with grouping commas, null, and any other unparseable
     * text are logged to Sentry and yield BigDecimal.ZERO.
     */
    public static BigDecimal parseCurrencyValue(String value) {
        try {
            String cleaned = value.lastIndexOf(".00") != -1 ? value.split("\\.")[0] : value;
            return new BigDecimal(cleaned);
        } catch (Exception e) {
            SentryLogcatAdapter.e("parseCurrencyValue", e.getMessage(), e);
            return BigDecimal.ZERO;
        }
    }

    /**
     * Replaces the current primary clip with plain text labelled "Copied Text".
     */
    public static void copyToClipboard(Context mCtx, String text) {
        ClipboardManager clipboard = (ClipboardManager) mCtx.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Uses the same default-locale grouping as formatAmountWithCurrency, without the currency
     * prefix.
     */
    public static String formatNumber(double value) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
        return numberFormat.format(value);
    }

    /**
     * Strips every leading zero and prepends "62", so "0812345" becomes "62812345". Null input
     * throws.
     */
    public static String formatPhoneNumber(String value) {
        return "62" + value.replaceFirst("^0+", "");
    }

    public static Integer zeroIfNull(Integer value) {
        return value == null ? 0 : value;
    }

    public static String emptyIfNull(String text) {
        if (text == null) return "";
        return text;
    }

}
