/*
 * Turns amounts into display text by putting a currency string directly in front of a number
 * formatted by NumberUtil. The currency comes from the argument or from the stored app
 * preferences. It also sets up CurrencyEditText fields with a locale built from the stored
 * currency format. Most public methods forward to formatDefaultCurrencyAmount,
 * formatDefaultCurrencyValue, formatCurrencyValue or formatCurrencyWithCountry, and the string
 * variants fall back to the unformatted amount when formatting throws.
 */
package com.quatalia.farmerapps.util;

import android.text.InputType;

import com.cottacush.android.currencyedittext.CurrencyEditText;

import java.text.DecimalFormat;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.local.AppPreferences;

public class CurrencyUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(CurrencyUtil.class);
    /**
     * Rewritten by every getCurrentLocale call and not read anywhere else.
     */
    private static Locale currentLocale;

    public static Locale getCurrentLocale() {
        // Starts from LocaleExt.INDONESIA_LOCALE so that any failure below still returns a locale,
        // for instance a null format making the Locale constructor throw NullPointerException.
        // Otherwise the result has English as the language and the stored format as the country.
        currentLocale = LocaleExt.INDONESIA_LOCALE;
    	try {
            String format = AppPreferences.getDefaultInstance().getCurrencyFormat();
            currentLocale = new Locale("en", format);
    	}
    	catch (Exception e){
        }
        return currentLocale;
    }
    
    public static void configureCurrencyEditText(CurrencyEditText editText) {
        editText.setLocale(getCurrentLocale());
        // Number-only input, so the field takes digits alone.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public static String formatCurrencyAmount(String currency, String amount) {
        try {
            return StringUtils.orEmpty(currency) + NumberUtil.formatNumberString(amount);
        } catch (Exception e) {
        }
        // Reached when NumberUtil throws; the raw amount is appended unchanged.
        return StringUtils.orEmpty(currency) + amount;
    }

    public static String formatCurrencyWithCountry(String countryCode, String amount) {
        try {
            return StringUtils.orDefault(countryCode, AppPreferences.getDefaultInstance().getCurrency()) + NumberUtil.formatNumberString(amount);
        } catch (Exception e) {
        }
        // The fallback reads preferences again, so an exception from AppPreferences on this line
        // is not caught.
        return StringUtils.orDefault(countryCode, AppPreferences.getDefaultInstance().getCurrency()) + amount;
    }

    public static String formatWithoutDecimals(String amount) {
    	try {
            DecimalFormat numberFormat = new DecimalFormat();
            // Allows no fraction digits and uses DecimalFormat's default half-even rounding. In a
            // locale that groups with commas, "1234.5" becomes "1,234" and "1235.5" becomes
            // "1,236". Unparsable or null input is returned as given.
            numberFormat.setMaximumFractionDigits(0);
            amount = numberFormat.format(Double.parseDouble(amount));
    	}
    	catch (Exception e){
        }
        return amount;
    }
    
    public static String formatDefaultCurrencyValue(double amount) {
        return formatCurrencyValue(AppPreferences.getDefaultInstance().getCurrency(), amount);
    }
    
    public static String formatCurrencyValue(String currency, double amount) {
        return StringUtils.orEmpty(currency)+ NumberUtil.formatNumber(amount);
    }
    
    public static void applyLocaleToEditText(CurrencyEditText amountEditText) {
        amountEditText.setLocale(getCurrentLocale());
	}

    public static String formatDefaultCurrencyAmount(String amount) {
        try {
            amount = formatCurrencyAmount(AppPreferences.getDefaultInstance().getCurrency(), amount);
        }catch (Exception e){
        }
        return amount;
    }

    /** The amount with the stored currency, e.g. "Rp" + "12.500". */
    public static String format(String amount) {
        return formatDefaultCurrencyAmount(amount);
    }

    public static String format(double amount) {
        return formatDefaultCurrencyValue(amount);
    }

    public static String formatAmount(double amount) {
        return formatDefaultCurrencyValue(amount);
    }

    /** The amount with the given currency text in front. */
    public static String formatAmount(String currency, double amount) {
        return formatCurrencyValue(currency, amount);
    }

    public static String formatCurrency(String amount) {
        return formatDefaultCurrencyAmount(amount);
    }

    public static String formatPrice(String amount) {
        return formatDefaultCurrencyAmount(amount);
    }

    /** The amount with the given currency, or the stored one when none is given. */
    public static String formatWithCurrency(String currency, String amount) {
        return formatCurrencyWithCountry(currency, amount);
    }

    /** The amount with the stored currency. */
    public static String formatCurrencyValue(double amount) {
        return formatDefaultCurrencyValue(amount);
    }
}
