/*
 * Formats strings for display: month lists and period codes become readable month-year text, and
 * names, words and card numbers are tidied up. Each method stands alone and keeps no shared state,
 * except that formatName reuses capitalizeWords and formatCardNumber delegates to splitIntoGroups.
 * The two date methods return "--" for null, empty or unparseable input instead of throwing.
 */
package com.quatalia.koltipaylib.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class KpStringUtils {

    /**
     * Items matching neither pattern are skipped. If none match, dateList.get(0) throws and the
     * outer catch returns "--". For example, "202403, 202401" sorts to "January 2024, March 2024".
     */
    public static String formatMonthYearRange(String monthYearStr) {
        if (monthYearStr == null || monthYearStr.isEmpty()) return "--";
        try {
            // Step 1: Split input string
            String[] items = monthYearStr.split(",");
            List<Date> dateList = new ArrayList<>();

            // Define formatters
            SimpleDateFormat inputFormatInt = new SimpleDateFormat("yyyyMM"); // "yyyyMM" format
            // The uppercase-only pattern admits items like "JAN24". The English locale lets those
            // month abbreviations parse.
            SimpleDateFormat inputFormatStr = new SimpleDateFormat("MMMyy", Locale.ENGLISH); // "MMMyy" format

            // Regex patterns
            Pattern intPattern = Pattern.compile("\\d{6}"); // Matches "yyyyMM"
            Pattern strPattern = Pattern.compile("[A-Z]{3}\\d{2}"); // Matches "MMMyy"

            // Step 2: Parse dates
            for (String item : items) {
                item = item.trim();
                try {
                    Date date = null;
                    if (intPattern.matcher(item).matches()) {
                        date = inputFormatInt.parse(item);
                    } else if (strPattern.matcher(item).matches()) {
                        date = inputFormatStr.parse(item);
                    }
                    if (date != null) {
                        dateList.add(date);
                    }
                } catch (ParseException e) {
                    return "--";
                }
            }

            // Sorting lets the first and last entries serve as the range bounds whatever the input
            // order. Equal dates collapse to a single month.
            Collections.sort(dateList);
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH); // "MMMM yyyy" format
            Date minDate = dateList.get(0);
            Date maxDate = dateList.get(dateList.size() - 1);

            if (minDate.equals(maxDate)) {
                return outputFormat.format(minDate);
            } else {
                return outputFormat.format(minDate) + ", " + outputFormat.format(maxDate);
            }
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     * The input is read as back-to-back yyyyMM codes. For example, "202401202403" gives "January
     * 2024 - March 2024" in an English default locale.
     */
    public static String formatPeriodRange(String inputString) {
        if (inputString == null) return "--";
        if (inputString.isEmpty()) return "--";
        try {
            // A trailing remainder shorter than six characters is never matched and is dropped.
            // Input under six characters yields an empty list, so get(0) throws and "--" is
            // returned.
            Pattern pattern = Pattern.compile(".{6}");
            Matcher matcher = pattern.matcher(inputString);

            List<String> datePairs = new ArrayList<>();
            while (matcher.find()) {
                datePairs.add(matcher.group());
            }

            List<Calendar> monthYears = new ArrayList<>();
            for (String datePair : datePairs) {
                // A chunk with non-digits throws NumberFormatException, which is caught as "--".
                int year = Integer.parseInt(datePair.substring(0, 4));
                int month = Integer.parseInt(datePair.substring(4)) - 1;
                Calendar cal = Calendar.getInstance();
                // Clearing removes the current time-of-day fields, so two chunks for the same
                // month compare equal.
                cal.clear();
                cal.set(year, month, 1);
                monthYears.add(cal);
            }

            SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
            // The first and last chunks are used as given, with no sorting.
            Calendar earliest = monthYears.get(0);
            Calendar latest = monthYears.get(monthYears.size() - 1);

            if (earliest.equals(latest)) {
                return monthYearFormat.format(earliest.getTime());
            } else {
                return monthYearFormat.format(earliest.getTime()) + " - " + monthYearFormat.format(latest.getTime());
            }
        } catch (Exception e) {
            return "--";
        }
    }

    /**
     * Runs of whitespace collapse to single spaces. Only the first character of each word is
     * uppercased and the rest is kept, so "mcDONALD  x" becomes "McDONALD X".
     */
    public static String capitalizeWords(String content) {
        if (content == null || content.isEmpty()) return content;
        content = content.trim();
        String[] words = content.split("\\s+");
        StringBuilder capitalized = new StringBuilder();
        for (String word : words) {
            capitalized.append(word.substring(0, 1).toUpperCase())
                    .append(word.substring(1))
                    .append(" ");
        }
        return capitalized.toString().trim();
    }

    public static String capitalizeFirst(String content) {
        if (content == null || content.isEmpty()) return content;
        content = content.trim();
        // The remainder is lowercased, so "hELLO World" becomes "Hello world".
        return content.substring(0, 1).toUpperCase() + content.substring(1).toLowerCase();
    }

    public static String maskLastFourDigits(String input) {
        // The input needs at least four characters. Only digits among the last four are replaced,
        // so "AB12-3" becomes "AB**-*".
        String prefix = input.substring(0,input.length() - 4);
        String suffix = input.substring(input.length() - 4);
        String mask = suffix.replaceAll("\\d", "*"); // Replace digits with *
        return prefix + mask;
    }

    public static String formatName(String fullName) {
        if (fullName == null) return null;
        // Keep only the part before " / "
        String[] parts = fullName.split(" / ");
        // An input that is only separators, such as " / ", splits to an empty array, so the whole
        // string is used.
        String mainName = parts.length > 0 ? parts[0] : fullName;
        // Split by spaces into name segments
        String[] nameSegments = mainName.split(" ");
        List<String> formattedSegments = new ArrayList<>();
        for (String segment : nameSegments) {
            if (!segment.isEmpty()) {
                formattedSegments.add(capitalizeWords(segment));
            }
        }
        // Join formatted segments with space
        return String.join(" ", formattedSegments);
    }

    public static String formatCardNumber(String cardNumber) {
        // For example, "4111111111111111" becomes "4111 1111 1111 1111".
        return splitIntoGroups(cardNumber, 4, " ");
    }

    /**
     * Splits a string into groups of 4 characters joined by the given separator.
     *
     * @param input     the input string
     * @param groupSize not used; groups are always 4 characters
     * @param separator the text placed between groups
     * @return the joined groups, or the input if it cannot be split
     */
    public static String splitIntoGroups(String input, int groupSize, String separator) {
        try {
            List<String> elements = new ArrayList<>();
            int index = 0;
            while (index < input.length()) {
                int start = index;
                // The last group may be shorter, so "12345" becomes "1234 5".
                int end = Math.min(start + 4, input.length());
                String element = input.substring(start, end);
                elements.add(element);
                index += 4;
            }
            return TextUtils.join(separator, elements);
        } catch (Exception ex) {
        }
        // A null input throws inside the try and comes back unchanged as null.
        return input;
    }

}
