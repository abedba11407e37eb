package com.quatalia.farmerapps.util;

/**
 * Roman numerals for the parts of reference numbers (StringUtils: year and month), e.g. 3 -> "III",
 * 24 -> "XXIV". Numbers below 1 give an empty text.
 */
public final class RomanNumberConverter {

    private static final int[] VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private static final String[] SYMBOLS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    private RomanNumberConverter() {
    }

    public static String toRoman(int number) {
        StringBuilder roman = new StringBuilder();
        int rest = number;
        for (int i = 0; i < VALUES.length && rest > 0; i++) {
            while (rest >= VALUES[i]) {
                roman.append(SYMBOLS[i]);
                rest -= VALUES[i];
            }
        }
        return roman.toString();
    }
}
