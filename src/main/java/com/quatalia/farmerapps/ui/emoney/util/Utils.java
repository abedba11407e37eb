package com.quatalia.farmerapps.ui.emoney.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.quatalia.koltipaylib.util.KpUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Helpers of the in-app e-money screens: rupiah amounts written the Indonesian way (dots between
 * thousands, no currency sign: callers put "Rp " in front where they want it), the clipboard and
 * the photo upload text. The clipboard and the photo go through the e-money library's KpUtils.
 */
public final class Utils {

    private static final Locale INDONESIA = new Locale("in", "ID");

    private Utils() {
    }

    /** An amount or quantity the server sends as text; empty or unreadable text counts as 0. */
    public static double parseAmount(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 10000.0 -> "10.000"; fractions of a rupiah are rounded. */
    public static String formatCurrency(double amount) {
        return rupiah().format(amount);
    }

    public static String formatAmount(double amount) {
        return formatCurrency(amount);
    }

    public static String formatMoney(double amount) {
        return formatCurrency(amount);
    }

    public static String formatPrice(double amount) {
        return formatCurrency(amount);
    }

    /**
     * A quantity label that reads back with Double.parseDouble: whole numbers without decimals
     * ("2"), others with a dot ("2.5").
     */
    public static String formatQuantity(Double qty) {
        if (qty == null) return "0";
        if (qty == Math.rint(qty)) return String.valueOf(qty.longValue());
        return String.valueOf(qty);
    }

    public static void copyToClipboard(Context context, String text) {
        KpUtils.copyToClipboard(context, text);
    }

    /** The photo as Base64 text for the upgrade request. */
    public static String bitmapToString(Bitmap bitmap) {
        return KpUtils.bitmapToBase64(bitmap);
    }

    private static DecimalFormat rupiah() {
        return new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(INDONESIA));
    }
}
