/*
 * Turns a response code into a localized message for the user. A blank defaultMessage is first
 * replaced by the general error string, a blank code returns it as is, known codes map to fixed
 * strings, and code 28 builds a retry-at time from the number in defaultMessage. Unknown codes,
 * and any exception along the way, fall back to defaultMessage.
 */
package com.quatalia.koltipaylib.util;

import android.content.Context;
import android.text.TextUtils;

import com.quatalia.koltipaylib.R;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KpMessageUtil {

    public static String resolveMessage(Context context, String code, String defaultMessage) {
        String customMessage = "";
        try {
            if ((TextUtils.isEmpty(defaultMessage))) {
                defaultMessage = context.getString(R.string.error_general);
            }
            if (TextUtils.isEmpty(code)) return defaultMessage;


            // Codes compare case-insensitively, so "to" and "TO" match alike.
            if (code.equalsIgnoreCase("28")) {
                // Build a retry message from the wait time given in the default message
                int number = 0;

                Pattern pattern = Pattern.compile("\\d+");
                Matcher matcher = pattern.matcher(defaultMessage);
                // Only the first digit run counts; with no digits the wait is 0. A run too large
                // for an int makes parseInt throw, which ends in the outer catch.
                if (matcher.find()) {
                    number = Integer.parseInt(matcher.group());
                }
                String sNumber = String.valueOf(number);
                Calendar cal = Calendar.getInstance();
                String timeLeft = "";
                // Example: "try again in 5 minutes" at 10:00 gives 5, the minutes string and
                // 10:05; text with neither "minute" nor "second" leaves timeLeft empty and the
                // retry time at the current time.
                if (defaultMessage.contains("minute")) {
                    timeLeft = context.getString(R.string.minutes);
                    cal.add(Calendar.MINUTE, number);
                } else if (defaultMessage.contains("second")) {
                    timeLeft = context.getString(R.string.seconds);
                    cal.add(Calendar.SECOND, number);
                }
                String retry = KpDateUtil.formatDate("HH:mm", cal.getTime());
                customMessage = context.getString(R.string.retry_after_format, sNumber + " " + timeLeft, retry);
            } else if (code.equalsIgnoreCase("08")) {
                customMessage = context.getString(R.string.message_code_08);
            } else if (code.equalsIgnoreCase("07")) {
                customMessage = context.getString(R.string.message_code_07);
            } else if (code.equalsIgnoreCase("TO")) {
                // Only this exact phrase, ignoring case, picks the network-timeout message; any
                // other text with code TO gets the general timeout message.
                if (defaultMessage.equalsIgnoreCase("Jaringan Internet bermasalah, silahkan coba beberapa saat lagi.")) {
                    customMessage = context.getString(R.string.message_timeout_network);

                } else {
                    customMessage = context.getString(R.string.message_timeout);

                }

            } else if (code.equalsIgnoreCase("LD")) {
                customMessage = context.getString(R.string.message_code_ld);

            } else if (code.equalsIgnoreCase("21")) {
                customMessage = context.getString(R.string.message_code_21);
            } else if (code.equalsIgnoreCase("99")) {
                customMessage = context.getString(R.string.message_code_99);
            } else if (code.equalsIgnoreCase("03")) {
                customMessage = context.getString(R.string.message_code_03);
            } else if (code.equalsIgnoreCase("01")) {
                customMessage = context.getString(R.string.message_code_01);
            } else {
                customMessage = defaultMessage;
            }
        } catch (Exception x) {
            customMessage = defaultMessage;
        }
        return customMessage;
    }
}
