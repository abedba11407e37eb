/*
 * Reformats an EditText as a whole-number amount with locale grouping on each edit and reports the
 * parsed value to a listener. Each change strips known characters and separators, parses the rest
 * as a BigDecimal, formats it with no fraction digits, writes it back and moves the cursor to the
 * end. The watcher removes itself before setText and re-adds itself afterwards so its own write
 * does not trigger it again, and lastText skips text it has already produced.
 */
package app.payment3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyTextWatcher implements TextWatcher {

    /**
     * Shared by every instance; each constructor sets its maximum fraction digits to 0, and the
     * constructor reads the separators by casting it to DecimalFormat.
     */
    public final static NumberFormat formatter = NumberFormat.getNumberInstance(Locale.getDefault());
    private EditText editText;
    private String lastText = "";
    private String groupingSeparator = "";
    private String decimalSeparator = "";
    private ValueListener listener;

    public interface ValueListener{
        void onChanged(BigDecimal value);
    }

    public CurrencyTextWatcher(EditText editText, String symbol, ValueListener listener) {
        this.editText = editText;
        this.listener = listener;
        groupingSeparator = String.valueOf(((DecimalFormat) formatter).getDecimalFormatSymbols().getGroupingSeparator());
        decimalSeparator = String.valueOf(((DecimalFormat) formatter).getDecimalFormatSymbols().getDecimalSeparator());
        formatter.setMaximumFractionDigits(0);
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if(charSequence.toString().equals(lastText)){
            return;
        }
        editText.removeTextChangedListener(this);
        // The character class removes each of I, D, R and "." on its own, then the grouping
        // separator. For example, with "." as the grouping separator, "1.500" becomes "1500",
        // which is formatted back to "1.500".
        String parsed = charSequence.toString().replaceAll("[IDR.]", "")
                .replace(groupingSeparator, "")
                .replace(decimalSeparator, ".");
        BigDecimal output = BigDecimal.ZERO;

        try{
            output = new BigDecimal(parsed);
        }catch (Exception e){
            // unparsable input is treated as zero
        }
        String format = formatter.format(output);
        // Set before setText so that a later callback carrying this same text returns at the first
        // check.
        lastText = format;
        editText.setText(format);
        editText.setSelection(format.length());
        if(listener != null){
            listener.onChanged(output);
        }
        editText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
