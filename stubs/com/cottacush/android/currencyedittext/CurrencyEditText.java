/*
 * Replacement for the CurrencyEditText library (com.cottacush.android.currencyedittext), written for
 * this project from the project's own calls: an EditText that groups the digits of the amount as
 * it is typed, following the locale set by setLocale(Locale), and hands back the typed amount as a
 * number through getNumericValue().
 */
package com.cottacush.android.currencyedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CurrencyEditText extends AppCompatEditText {

    private static final int MAX_DECIMALS = 3;

    private Locale locale = Locale.getDefault();
    private boolean formatting;

    public CurrencyEditText(Context context) {
        this(context, null);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Custom attributes from attrs, such as the library's currency symbol, are not read in
        // this stub, so no symbol is shown before the amount.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override public void afterTextChanged(Editable editable) {
                if (formatting) {
                    return;
                }
                formatting = true;
                try {
                    String formatted = format(editable.toString());
                    if (!formatted.equals(editable.toString())) {
                        editable.replace(0, editable.length(), formatted);
                    }
                } finally {
                    formatting = false;
                }
            }
        });
    }

    public void setLocale(Locale locale) {
        this.locale = locale == null ? Locale.getDefault() : locale;
        Editable text = getText();
        if (text != null && text.length() > 0) {
            String plain = plainNumber(text.toString());
            setText(format(plain));
        }
    }

    public Locale getLocale() {
        return locale;
    }

    /** The typed amount; 0 when the field is empty or holds no number. */
    public double getNumericValue() {
        Editable text = getText();
        if (text == null) {
            return 0;
        }
        String plain = plainNumber(text.toString());
        if (plain.isEmpty() || plain.equals("-") || plain.equals(".")) {
            return 0;
        }
        try {
            return new BigDecimal(plain).doubleValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private DecimalFormatSymbols symbols() {
        return DecimalFormatSymbols.getInstance(locale);
    }

    /** Digits, an optional leading minus and at most one '.' for the decimal separator. */
    private String plainNumber(String text) {
        DecimalFormatSymbols symbols = symbols();
        char decimal = symbols.getDecimalSeparator();
        StringBuilder out = new StringBuilder();
        boolean seenDecimal = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                out.append(c);
            } else if (c == '-' && out.length() == 0) {
                out.append(c);
            } else if (c == decimal && !seenDecimal) {
                seenDecimal = true;
                out.append('.');
            }
        }
        return out.toString();
    }

    /** Groups the integer part with the locale's separator and keeps what was typed after the decimal separator. */
    private String format(String text) {
        String plain = plainNumber(text);
        if (plain.isEmpty() || plain.equals("-")) {
            return plain;
        }
        DecimalFormatSymbols symbols = symbols();
        boolean negative = plain.startsWith("-");
        if (negative) {
            plain = plain.substring(1);
        }
        String integerPart = plain;
        String fraction = null;
        int dot = plain.indexOf('.');
        if (dot >= 0) {
            integerPart = plain.substring(0, dot);
            fraction = plain.substring(dot + 1);
            if (fraction.length() > MAX_DECIMALS) {
                fraction = fraction.substring(0, MAX_DECIMALS);
            }
        }
        if (integerPart.isEmpty()) {
            integerPart = "0";
        }
        DecimalFormat grouping = new DecimalFormat("#,##0", symbols);
        String grouped = grouping.format(new BigDecimal(integerPart));
        StringBuilder out = new StringBuilder();
        if (negative) {
            out.append('-');
        }
        out.append(grouped);
        if (fraction != null) {
            out.append(symbols.getDecimalSeparator()).append(fraction);
        }
        return out.toString();
    }
}
