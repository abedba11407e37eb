/*
 * Formats and parses dates with SimpleDateFormat in the device's default locale and default time
 * zone, building a new formatter on every call so no formatter state is shared between calls.
 * convertDate chains parseDate with a second formatter to rewrite a date string from one pattern
 * to another.
 */
package com.quatalia.koltipaylib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class KpDateUtil {

	public static String formatDate(String format, Date date) {
		final SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
		sdf.setTimeZone(TimeZone.getDefault());
		return sdf.format(date);
	}

	/**
	 * Builds "<month name> <dd>, <yyyy>, <HH:mm>". The month name is spelled in the default
	 * locale's language, and the day keeps its leading zero, so the fifth shows as 05.
	 */
	public static String formatFullDate(Date date) {
		final SimpleDateFormat sdfDay = new SimpleDateFormat("dd", Locale.getDefault());
		final SimpleDateFormat sdfMonth = new SimpleDateFormat("MMMM", Locale.getDefault());
		final SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy", Locale.getDefault());
		final String day = sdfDay.format(date);
		final String month = sdfMonth.format(date);
		final String year = sdfYear.format(date);
		final String time = formatTime(date);
		final StringBuilder sb = new StringBuilder();
		sb.append(month);
		sb.append(" ");
		sb.append(day);
		sb.append(", ");
		sb.append(year);
		sb.append(", ");
		sb.append(time);
		return sb.toString();
	}

	public static String formatTime(Date date) {
		final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
		return sdf.format(date);
	}

	public static Date parseDate(String format, String date) throws ParseException {
		final SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
		sdf.setTimeZone(TimeZone.getDefault());
		return sdf.parse(date);
	}

	/**
	 * If parsing or formatting throws for any reason, such as text that does not match fromFormat
	 * or an invalid pattern, the input is returned unchanged rather than null.
	 */
	public static String convertDate(String fromFormat, String toFormat, String date) {
		try {
			Date d = parseDate(fromFormat, date);
			final SimpleDateFormat sdf = new SimpleDateFormat(toFormat, Locale.getDefault());
			sdf.setTimeZone(TimeZone.getDefault());
			return sdf.format(d);
		} catch(Exception ex) {
			// fall back to the unconverted input
		}
		return date;
	}

}
