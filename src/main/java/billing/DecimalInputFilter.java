/*
 * Keeps at most decimalPlaces digits after the first '.' or ',' in the field and blocks a second
 * separator; returning null accepts the edit and "" rejects it.
 */
package billing;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {
    private final int decimalPlaces;

    public DecimalInputFilter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int pointPosition = -1;

        int len = dest.length();

        for (int i = 0; i < len; ++i) {
            char c = dest.charAt(i);

            if (c == '.' || c == ',') {
                pointPosition = i;
                break;
            }
        }

        if (pointPosition >= 0) {
            if (source.equals(".") || source.equals(",")) {
                return "";
            }

            // Edits ending at or before the separator are allowed, so the whole-number part stays
            // editable.
            if (dend <= pointPosition) {
                return null;
            }

            // With decimalPlaces 2, "12.3" (4 - 2 = 2) still accepts a digit but "12.34" (5 - 2 =
            // 3) refuses more.
            if (len - pointPosition > decimalPlaces) {
                return "";
            }
        }

        return null;
    }
}
