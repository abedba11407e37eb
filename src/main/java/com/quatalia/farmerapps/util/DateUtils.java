/*
 * Converts between date strings, Date objects and epoch milliseconds, using SimpleDateFormat
 * patterns chosen by small integer codes. Each public method builds a fresh formatter on every
 * call. Parse failures are printed and swallowed, so callers get an empty string or null instead
 * of an exception.
 */
package com.quatalia.farmerapps.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {

    /**
     * Parses with an English-locale formatter, so any month or day names in the source must be
     * English, then formats in the device locale, so names in the result may be in another
     * language. Both formatters use the default time zone, so the wall-clock value carries over
     * unchanged. Empty input and unparseable input both return an empty string.
     */
    public static String convertDateFormat(String sourceDate, int sourceFormat, int destFormat) {
        if (TextUtils.isEmpty(sourceDate)) {
            return "";
        }

        String destinationDateFormat = "";
        try {
            SimpleDateFormat fromUser = new SimpleDateFormat(getPatternForType(sourceFormat), Locale.US);
            SimpleDateFormat myFormat = new SimpleDateFormat(getPatternForType(destFormat), Locale.getDefault());
            destinationDateFormat = myFormat.format(fromUser.parse(sourceDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return destinationDateFormat;
    }

    public static Date parseIsoDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        SimpleDateFormat sdf;
        // A "T" selects the full timestamp pattern, which requires milliseconds, so a value with a
        // "T" but no fraction fails to parse and returns null. No time zone is set, so the text is
        // read in the device's default zone.
        if (date.contains("T")) {
            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd");
        }
        Date result = null;
        try {
            result = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static Date parseDateWithFormat(String date, int format) {
        // The formatter is built before the empty check and uses the default locale, so
        // named-month patterns such as code 3 parse only text written in the device language.
        SimpleDateFormat sdf = new SimpleDateFormat(getPatternForType(format));

        if (TextUtils.isEmpty(date)) {
            return null;
        }

        Date result = null;
        try {
            result = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Produces the same output as getNowUtcTimestamp. The zone is set to UTC, but the pattern has
     * no zone field, so the string carries no offset.
     */
    public static String getCurrentUtcTimestamp() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(new Date());
    }

    public static String getNowUtcTimestamp() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(new Date());
    }

    public static String formatMillis(Long millis, int format) {
        // A null Long returns an empty string. formatDate and formatTimestamp always pass a boxed
        // primitive, so this branch is never taken for them.
        if (millis == null) {
            return "";
        }
        SimpleDateFormat dataFormat = new SimpleDateFormat(getPatternForType(format), Locale.getDefault());
        dataFormat.setTimeZone(TimeZone.getDefault());
        return dataFormat.format(new Date(millis));
    }

    // Maps a numeric format code to its date pattern
    private static String getPatternForType(int format) {
        // Code 4 and any unknown code fall through to the default pattern, so a mistyped code
        // yields a plausible-looking date rather than an error.
        switch (format) {
            case 1:
                return "yyyy-MM-dd'T'HH:mm:ss.SSS";
            case 2:
                return "yyyy-MM-dd";
            case 3:
                return "dd MMMM yyyy";
            case 5:
                return "dd MMMM yyyy HH:mm";
            case 6:
                return "dd/MM/yyyy";
            case 7:
                return "EEEE, dd MMMM yyyy";
            case 8:
                return "yyyy-MM-dd HH:mm:ss";
            case 9:
                return "EEEE";
            case 10:
                return "dd MMM yyyy";
            case 11:
                return "dd MMM yyyy, HH:mm:ss";
            default:
                return "dd MMM yyyy HH:mm";
        }
    }

    /** The moment in the pattern of the format code. */
    public static String formatDate(long millis, int format) {
        return formatMillis(millis, format);
    }

    /**
     * Behaves exactly like formatDate, since both delegate to formatMillis with the same
     * arguments.
     */
    public static String formatTimestamp(long millis, int format) {
        return formatMillis(millis, format);
    }
}
