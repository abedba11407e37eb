/*
 * Generates random alphanumeric codes with SecureRandom, where the first character is always a
 * letter and the default length is 11. ID_PATTERN describes exactly that default shape: one letter
 * followed by ten letters or digits.
 */
package com.quatalia.koltipaylib.util;

import java.security.SecureRandom;
import java.util.Random;
import java.util.regex.Pattern;

public class KpCodeGenerator {

    private static final Pattern ID_PATTERN = Pattern.compile("^[a-zA-Z]{1}[a-zA-Z0-9]{10}$");
    /**
     * Equals the length of SYMBOLS_BUF: 10 digits plus 52 letters, so every symbol can be drawn.
     */
    private static final int CHARSET_SIZE = 62;


    /**
     * len must be at least 1: 0 fails on result[0] with ArrayIndexOutOfBoundsException, and a
     * negative value fails with NegativeArraySizeException. Positions after the first draw from
     * all 62 symbols.
     */
    public static String generateRandomString(int len){

        final String SYMBOLS_BUF = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        final String SYMBOLS_START = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

        Random random = new SecureRandom();
        char[] result = new char[len];
        // first character is always a letter
        result[0] = SYMBOLS_START.charAt(random.nextInt(SYMBOLS_START.length()));
        for (int i = 1; i < result.length; i++) {
            result[i] = SYMBOLS_BUF.charAt(random.nextInt(CHARSET_SIZE));
        }
        return new String(result);
    }

    /**
     * Produces one letter followed by ten symbols, which matches ID_PATTERN.
     */
    public static String generateDefaultCode(){
        return generateRandomString(11);
    }

}
