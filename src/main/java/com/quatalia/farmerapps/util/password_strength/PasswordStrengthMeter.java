package com.quatalia.farmerapps.util.password_strength;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A bar under a password field that shows how strong the typed password is (weak, medium,
 * strong), counting length and the kinds of characters used. It follows the field given to
 * setEditText.
 */
public class PasswordStrengthMeter extends LinearLayout {

    private final ProgressBar bar;
    private final TextView label;

    public PasswordStrengthMeter(Context context) {
        this(context, null);
    }

    public PasswordStrengthMeter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(4);
        label = new TextView(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        update("");
    }

    public void setEditText(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                update(s.toString());
            }
        });
        update(editText.getText().toString());
    }

    /** 0 for empty, else one point each for 8+ characters, lower and upper case, digits, other signs (at most 4). */
    public static int score(String password) {
        if (password == null || password.isEmpty()) return 0;
        int score = password.length() >= 8 ? 1 : 0;
        if (password.matches(".*[a-z].*") && password.matches(".*[A-Z].*")) score++;
        if (password.matches(".*[0-9].*")) score++;
        if (password.matches(".*[^A-Za-z0-9].*")) score++;
        return Math.max(score, 1);
    }

    private void update(String password) {
        int score = score(password);
        bar.setProgress(score);
        if (score == 0) {
            label.setText("");
        } else if (score <= 1) {
            label.setText("Weak");
            label.setTextColor(Color.RED);
        } else if (score <= 2) {
            label.setText("Medium");
            label.setTextColor(Color.rgb(0xF5, 0x7C, 0x00));
        } else {
            label.setText("Strong");
            label.setTextColor(Color.rgb(0x2E, 0x7D, 0x32));
        }
    }
}
