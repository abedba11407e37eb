/*
 * Converts between Date objects and text with SimpleDateFormat, building a new formatter on each
 * call. formatTimestamp, convertDate and the range methods parse text in one pattern and reprint
 * it in another, returning the input unchanged when parsing or splitting fails. parseDate instead
 * throws ParseException to the caller. formatRelativeDate picks a time, "Yesterday" or a day
 * string by comparing calendar days.
 */
package com.quatalia.farmerapps.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    public static String formatDate(String format, Date date) {
        SimpleDateFormat dataFormat = new SimpleDateFormat(format, Locale.getDefault());
        dataFormat.setTimeZone(TimeZone.getDefault());
        return dataFormat.format(date);
    }

    public static String formatDayMonthYear(Date date) {
        // No locale argument is given, so month names follow the device's default locale.
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy");
        return format.format(date);
    }

    public static String formatRelativeDate(Date date) {
        String result = null;
        if (date != null) {
            Calendar currentCalendar = Calendar.getInstance();
            Calendar dateCalendar = Calendar.getInstance();
            dateCalendar.setTime(date);
            Calendar yesterdayCalendar = Calendar.getInstance();
            // Subtracting one day of month rolls over month and year boundaries.
            yesterdayCalendar.add(Calendar.DAY_OF_MONTH, -1);
            // Days are compared by their "dd MMM yyyy" text, so any time on the same calendar day
            // matches; a date from today at 09:05 gives "09:05". A null date skips all of this and
            // returns null.
            if (formatDayMonthYear(currentCalendar.getTime()).equals(formatDayMonthYear(dateCalendar.getTime()))) {
                result = formatTime(date);
            } else if (formatDayMonthYear(yesterdayCalendar.getTime()).equals(formatDayMonthYear(dateCalendar.getTime()))) {
                result = "Yesterday";
            } else {
                result = formatDayMonthYear(date);
            }
        }
        return result;
    }

    public static String formatTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    public static Date parseDate(String format, String date) throws ParseException {
        SimpleDateFormat dataFormat = new SimpleDateFormat(format, Locale.getDefault());
        dataFormat.setTimeZone(TimeZone.getDefault());
        return dataFormat.parse(date);
    }

    public static String formatTimestamp(String format, String ts) {
        try {
            Date date = parseDate("yyyy-MM-dd HH:mm:ss", ts);
            return formatDate(format, date);
        } catch (Exception e) {
            return ts;
        }
    }

    public static String formatDateRange(String format, String actualFormat, String distributionPeriod) {
        return formatDateRangeWithSeparator(format, actualFormat, distributionPeriod, " - ");
    }

    public static String formatDateRangeWithSeparator(String format, String actualFormat, String distributionPeriod, String separator) {
        try {
            // split treats the separator as a regular expression, which changes nothing for " - ".
            // Text without the separator leaves one element, so dates[1] throws and the catch
            // returns the period unchanged. Any parts after the second are dropped.
            String[] dates = distributionPeriod.split(separator);
            return convertDate(format, actualFormat, dates[0]) + separator + convertDate(format, actualFormat, dates[1]);
        } catch (Exception e) {
            return distributionPeriod;
        }
    }

    public static String convertDate(String format, String actualFormat, String date) {
        try {
            Date dateValue = parseDate(format, date);
            return formatDate(actualFormat, dateValue);
        } catch (Exception e) {
            // A failed parse returns the original text rather than null.
            return date;
        }
    }

    public static String format(String format, Date date) {
        return formatDate(format, date);
    }

    /** A "yyyy-MM-dd HH:mm:ss" timestamp in the given format (unchanged if it can't be read). */
    public static String format(String format, String timestamp) {
        return formatTimestamp(format, timestamp);
    }

    public static String reformat(String format, String timestamp) {
        return formatTimestamp(format, timestamp);
    }

    public static Date parse(String format, String date) throws ParseException {
        return parseDate(format, date);
    }

    /** A "yyyy-MM-dd HH:mm:ss" timestamp in the given format (unchanged if it can't be read). */
    public static String formatDate(String format, String timestamp) {
        return formatTimestamp(format, timestamp);
    }
}
