/*
 * Maps international dialling codes to three-letter currency codes, and recognises two specific
 * countries from a code. A static map is filled once when the class loads and is only read after
 * that, through getCurrencyForDialCode. The two boolean checks compare their argument against a
 * fixed string and never consult the map. Malaysia is matched by dial code, but Indonesia is
 * matched by an app country id, so the two checks expect different kinds of input.
 */
package com.quatalia.farmerapps.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members, so no instance is ever needed.
 */
public class CountryUtils {
    /**
     * Keys are bare dial codes without a leading plus sign, and North American area codes are
     * written as "1-" followed by the area code. Values repeat freely: EUR, XOF, XAF, XCD, USD and
     * AUD each serve several keys, so the map cannot be inverted to find a dial code from a
     * currency. The HashMap is unsynchronized, but all writes happen in the static initializer,
     * which the JVM completes before any other thread can use the class.
     */
    private static final Map<String, String> dialCodeToCurrency = new HashMap<>();

    static {
        // Order matters wherever a key repeats, because HashMap.put replaces the earlier value and
        // lookups return whatever the last put for that key stored.
        dialCodeToCurrency.put("93", "AFN");
        dialCodeToCurrency.put("355", "ALL");
        dialCodeToCurrency.put("213", "DZD");
        dialCodeToCurrency.put("376", "EUR");
        dialCodeToCurrency.put("244", "AOA");
        // Hyphenated keys like this match only when the caller passes the hyphenated form; a bare
        // "1" resolves to the plain "1" entry instead.
        dialCodeToCurrency.put("1-268", "XCD");
        dialCodeToCurrency.put("54", "ARS");
        dialCodeToCurrency.put("374", "AMD");
        dialCodeToCurrency.put("61", "AUD");
        dialCodeToCurrency.put("43", "EUR");
        dialCodeToCurrency.put("994", "AZN");
        dialCodeToCurrency.put("1-242", "BSD");
        dialCodeToCurrency.put("973", "BHD");
        dialCodeToCurrency.put("880", "BDT");
        dialCodeToCurrency.put("1-246", "BBD");
        dialCodeToCurrency.put("375", "BYN");
        dialCodeToCurrency.put("32", "EUR");
        dialCodeToCurrency.put("501", "BZD");
        dialCodeToCurrency.put("229", "XOF");
        dialCodeToCurrency.put("975", "BTN");
        dialCodeToCurrency.put("591", "BOB");
        dialCodeToCurrency.put("387", "BAM");
        dialCodeToCurrency.put("267", "BWP");
        dialCodeToCurrency.put("55", "BRL");
        dialCodeToCurrency.put("673", "BND");
        dialCodeToCurrency.put("359", "BGN");
        dialCodeToCurrency.put("226", "XOF");
        dialCodeToCurrency.put("257", "BIF");
        dialCodeToCurrency.put("855", "KHR");
        dialCodeToCurrency.put("237", "XAF");
        // A later put of "1" with USD replaces this value, so getCurrencyForDialCode("1") returns
        // USD, not CAD.
        dialCodeToCurrency.put("1", "CAD");
        dialCodeToCurrency.put("238", "CVE");
        dialCodeToCurrency.put("1-345", "KYD");
        dialCodeToCurrency.put("235", "XAF");
        dialCodeToCurrency.put("56", "CLP");
        dialCodeToCurrency.put("86", "CNY");
        dialCodeToCurrency.put("57", "COP");
        dialCodeToCurrency.put("269", "KMF");
        dialCodeToCurrency.put("506", "CRC");
        dialCodeToCurrency.put("385", "HRK");
        dialCodeToCurrency.put("53", "CUP");
        dialCodeToCurrency.put("357", "EUR");
        dialCodeToCurrency.put("420", "CZK");
        dialCodeToCurrency.put("243", "CDF");
        dialCodeToCurrency.put("45", "DKK");
        dialCodeToCurrency.put("253", "DJF");
        dialCodeToCurrency.put("1-767", "XCD");
        // The whole comma-separated text is a single key, so a lookup succeeds only with exactly
        // that string; "1-809" on its own returns null.
        dialCodeToCurrency.put("1-809, 1-829, 1-849", "DOP");
        dialCodeToCurrency.put("670", "USD");
        dialCodeToCurrency.put("593", "USD");
        dialCodeToCurrency.put("20", "EGP");
        dialCodeToCurrency.put("503", "USD");
        dialCodeToCurrency.put("240", "XAF");
        dialCodeToCurrency.put("291", "ERN");
        dialCodeToCurrency.put("372", "EUR");
        dialCodeToCurrency.put("251", "ETB");
        dialCodeToCurrency.put("679", "FJD");
        dialCodeToCurrency.put("358", "EUR");
        dialCodeToCurrency.put("33", "EUR");
        dialCodeToCurrency.put("241", "XAF");
        dialCodeToCurrency.put("220", "GMD");
        dialCodeToCurrency.put("995", "GEL");
        dialCodeToCurrency.put("49", "EUR");
        dialCodeToCurrency.put("233", "GHS");
        dialCodeToCurrency.put("30", "EUR");
        dialCodeToCurrency.put("1-473", "XCD");
        dialCodeToCurrency.put("502", "GTQ");
        dialCodeToCurrency.put("224", "GNF");
        dialCodeToCurrency.put("245", "XOF");
        dialCodeToCurrency.put("592", "GYD");
        dialCodeToCurrency.put("509", "HTG");
        dialCodeToCurrency.put("504", "HNL");
        dialCodeToCurrency.put("36", "HUF");
        dialCodeToCurrency.put("354", "ISK");
        dialCodeToCurrency.put("91", "INR");
        dialCodeToCurrency.put("62", "IDR");
        dialCodeToCurrency.put("98", "IRR");
        dialCodeToCurrency.put("964", "IQD");
        dialCodeToCurrency.put("353", "EUR");
        dialCodeToCurrency.put("972", "ILS");
        dialCodeToCurrency.put("39", "EUR");
        dialCodeToCurrency.put("225", "XOF");
        dialCodeToCurrency.put("1-876", "JMD");
        dialCodeToCurrency.put("81", "JPY");
        dialCodeToCurrency.put("962", "JOD");
        // Replaced by the later put of "7" with RUB, so a lookup for "7" returns RUB.
        dialCodeToCurrency.put("7", "KZT");
        dialCodeToCurrency.put("254", "KES");
        dialCodeToCurrency.put("686", "AUD");
        dialCodeToCurrency.put("383", "EUR");
        dialCodeToCurrency.put("965", "KWD");
        dialCodeToCurrency.put("996", "KGS");
        dialCodeToCurrency.put("856", "LAK");
        dialCodeToCurrency.put("371", "EUR");
        dialCodeToCurrency.put("961", "LBP");
        dialCodeToCurrency.put("266", "LSL");
        dialCodeToCurrency.put("231", "LRD");
        dialCodeToCurrency.put("218", "LYD");
        dialCodeToCurrency.put("423", "CHF");
        dialCodeToCurrency.put("370", "EUR");
        dialCodeToCurrency.put("352", "EUR");
        dialCodeToCurrency.put("389", "MKD");
        dialCodeToCurrency.put("261", "MGA");
        dialCodeToCurrency.put("265", "MWK");
        // This is the same code that isMalaysia tests for; here it yields MYR.
        dialCodeToCurrency.put("60", "MYR");
        dialCodeToCurrency.put("960", "MVR");
        dialCodeToCurrency.put("223", "XOF");
        dialCodeToCurrency.put("356", "EUR");
        dialCodeToCurrency.put("692", "USD");
        dialCodeToCurrency.put("222", "MRO");
        dialCodeToCurrency.put("230", "MUR");
        dialCodeToCurrency.put("52", "MXN");
        dialCodeToCurrency.put("691", "USD");
        dialCodeToCurrency.put("373", "MDL");
        dialCodeToCurrency.put("377", "EUR");
        dialCodeToCurrency.put("976", "MNT");
        dialCodeToCurrency.put("382", "EUR");
        dialCodeToCurrency.put("212", "MAD");
        dialCodeToCurrency.put("258", "MZN");
        dialCodeToCurrency.put("95", "MMK");
        dialCodeToCurrency.put("264", "NAD");
        dialCodeToCurrency.put("674", "AUD");
        dialCodeToCurrency.put("977", "NPR");
        dialCodeToCurrency.put("31", "EUR");
        dialCodeToCurrency.put("64", "NZD");
        dialCodeToCurrency.put("505", "NIO");
        dialCodeToCurrency.put("227", "XOF");
        dialCodeToCurrency.put("234", "NGN");
        dialCodeToCurrency.put("850", "KPW");
        dialCodeToCurrency.put("47", "NOK");
        dialCodeToCurrency.put("968", "OMR");
        dialCodeToCurrency.put("92", "PKR");
        dialCodeToCurrency.put("680", "USD");
        dialCodeToCurrency.put("970", "ILS");
        dialCodeToCurrency.put("507", "PAB");
        dialCodeToCurrency.put("675", "PGK");
        dialCodeToCurrency.put("595", "PYG");
        dialCodeToCurrency.put("51", "PEN");
        dialCodeToCurrency.put("63", "PHP");
        dialCodeToCurrency.put("48", "PLN");
        dialCodeToCurrency.put("351", "EUR");
        dialCodeToCurrency.put("974", "QAR");
        dialCodeToCurrency.put("242", "XAF");
        dialCodeToCurrency.put("40", "RON");
        dialCodeToCurrency.put("7", "RUB");
        dialCodeToCurrency.put("250", "RWF");
        dialCodeToCurrency.put("1-869", "XCD");
        dialCodeToCurrency.put("1-758", "XCD");
        dialCodeToCurrency.put("1-784", "XCD");
        dialCodeToCurrency.put("685", "WST");
        dialCodeToCurrency.put("378", "EUR");
        dialCodeToCurrency.put("239", "STD");
        dialCodeToCurrency.put("966", "SAR");
        dialCodeToCurrency.put("221", "XOF");
        dialCodeToCurrency.put("381", "RSD");
        dialCodeToCurrency.put("248", "SCR");
        dialCodeToCurrency.put("232", "SLL");
        dialCodeToCurrency.put("65", "SGD");
        dialCodeToCurrency.put("421", "EUR");
        dialCodeToCurrency.put("386", "EUR");
        dialCodeToCurrency.put("677", "SBD");
        dialCodeToCurrency.put("252", "SOS");
        dialCodeToCurrency.put("27", "ZAR");
        dialCodeToCurrency.put("82", "KRW");
        dialCodeToCurrency.put("211", "SSP");
        dialCodeToCurrency.put("34", "EUR");
        dialCodeToCurrency.put("94", "LKR");
        dialCodeToCurrency.put("249", "SDG");
        dialCodeToCurrency.put("597", "SRD");
        dialCodeToCurrency.put("268", "SZL");
        dialCodeToCurrency.put("46", "SEK");
        dialCodeToCurrency.put("41", "CHF");
        dialCodeToCurrency.put("963", "SYP");
        dialCodeToCurrency.put("886", "TWD");
        dialCodeToCurrency.put("992", "TJS");
        dialCodeToCurrency.put("255", "TZS");
        dialCodeToCurrency.put("66", "THB");
        dialCodeToCurrency.put("228", "XOF");
        dialCodeToCurrency.put("676", "TOP");
        dialCodeToCurrency.put("1-868", "TTD");
        dialCodeToCurrency.put("216", "TND");
        dialCodeToCurrency.put("90", "TRY");
        dialCodeToCurrency.put("993", "TMT");
        dialCodeToCurrency.put("688", "AUD");
        dialCodeToCurrency.put("256", "UGX");
        dialCodeToCurrency.put("380", "UAH");
        dialCodeToCurrency.put("971", "AED");
        dialCodeToCurrency.put("44", "GBP");
        // This is the last put for key "1", so USD is the value the map keeps.
        dialCodeToCurrency.put("1", "USD");
        dialCodeToCurrency.put("598", "UYU");
        dialCodeToCurrency.put("998", "UZS");
        dialCodeToCurrency.put("678", "VUV");
        dialCodeToCurrency.put("379", "EUR");
        dialCodeToCurrency.put("58", "VEF");
        dialCodeToCurrency.put("84", "VND");
        dialCodeToCurrency.put("967", "YER");
        dialCodeToCurrency.put("260", "ZMW");
        dialCodeToCurrency.put("263", "USD");
    }

    /**
     * Exact, case-sensitive lookup with no trimming or normalisation: "60" returns MYR, while
     * "+60", " 60" or any code absent from the map return null. HashMap accepts a null key, so a
     * null argument also returns null rather than throwing.
     */
    public static String getCurrencyForDialCode(String dialCode) {
        return dialCodeToCurrency.get(dialCode);
    }

    public static boolean isMalaysia(String dialCode) {
        // The empty-text guard runs first and short-circuits, so equalsIgnoreCase is reached only
        // when the guard passes. Matching is otherwise exact: "60" gives true, while "+60" or
        // "060" gives false. Ignoring case changes nothing for digits.
        return !StringUtils.isEmptyText(dialCode) && dialCode.equalsIgnoreCase("60");
    }

    /**
     * Indonesia's country id in the app's country list is "10" (the region screen saves it as the
     * default country).
     */
    public static boolean isIndonesia(String countryId) {
        // The argument is compared as an app country id, not a dial code, so passing Indonesia's
        // dial code "62" returns false even though the map links "62" to IDR.
        return !StringUtils.isEmptyText(countryId) && countryId.equalsIgnoreCase("10");
    }
}
