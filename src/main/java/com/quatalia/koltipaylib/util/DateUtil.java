/*
 * Converts between dates and strings with SimpleDateFormat in the device's default locale and time
 * zone. It also turns a comma-separated list of compact year-month codes into a sorted, localized,
 * comma-joined list of month names; formatMonthsJoined relies on parseMonthList, which drops
 * entries it cannot read.
 */
package com.quatalia.koltipaylib.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    public static String formatDate(String format, Date input) {
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat.format(input);
    }

    public static Date parseDate(String format, String input) throws ParseException {
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat.parse(input);
    }

    /**
     * Any exception from parsing or formatting hands back the input string unchanged, so callers
     * never see an error.
     */
    public static String reformatDate(String inputFormat, String outputFormat, String input) {
        try {
            return formatDate(outputFormat, parseDate(inputFormat, input));
        } catch (Exception e) {
            return input;
        }
    }

    public static String formatMonthsJoined(String input, String language) {
        List<Date> inputList = parseMonthList(input);
        // If no entry could be read, for example an empty string, the placeholder "--" is
        // returned.
        if (inputList.isEmpty()) return "--";

        Collections.sort(inputList, new Comparator<Date>() {
            @Override
            public int compare(Date o1, Date o2) {
                return o1.compareTo(o2);
            }
        });

        List<String> months = new ArrayList<>();
        // Month names follow the given language code rather than the default locale, so "202003"
        // with "en" becomes "March 2020".
        DateFormat format = new SimpleDateFormat("MMMM yyyy", new Locale(language));
        for (Date d : inputList) {
            months.add(format.format(d));
        }

        return String.join(", ", months);
    }

    public static List<Date> parseMonthList(String input) {
        List<Date> result = new ArrayList<>();
        // Splitting is on bare commas with no trimming: "202003,202011" gives year 2020 with
        // months 3 and 11, parsed as "2020-3" and "2020-11", but " 202011" fails parseInt.
        for(String entry : input.split(",")) {
            try {
                int year = Integer.parseInt(entry.substring(0, 4));
                int month = Integer.parseInt(entry.substring(4));
                DateFormat format = new SimpleDateFormat("yyyy-MM");
                result.add(format.parse(year+"-"+month));
            } catch (Exception e) {
                // Failures, including entries shorter than four characters, are printed and
                // skipped rather than rethrown.
                e.printStackTrace();
            }
        }
        return result;
    }

}
