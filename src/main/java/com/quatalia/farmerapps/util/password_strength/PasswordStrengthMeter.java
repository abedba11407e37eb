package com.quatalia.farmerapps.util.password_strength;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quatalia.farmcloud.R;

/**
 * Shows how strong the password being typed is: a bar and a word (weak, medium, strong) under the
 * password field it watches. One point each for 8 or more characters, a lower-case letter, an
 * upper-case letter, a digit and another sign; 0-2 points is weak, 3-4 medium, 5 strong. Nothing
 * shows while the field is empty.
 */
public class PasswordStrengthMeter extends LinearLayout {

    public static final int WEAK = 1;
    public static final int MEDIUM = 2;
    public static final int STRONG = 3;

    private final ProgressBar bar;
    private final TextView label;
    private EditText editText;

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            show(s == null ? "" : s.toString());
        }
    };

    public PasswordStrengthMeter(Context context) {
        this(context, null);
    }

    public PasswordStrengthMeter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(STRONG);
        label = new TextView(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        show("");
    }

    /** Watches this field from now on (the one watched before is let go). */
    public void setEditText(EditText editText) {
        if (this.editText != null) {
            this.editText.removeTextChangedListener(watcher);
        }
        this.editText = editText;
        if (editText != null) {
            editText.addTextChangedListener(watcher);
            show(editText.getText() == null ? "" : editText.getText().toString());
        }
    }

    /** WEAK, MEDIUM or STRONG for the password, 0 for an empty one. */
    public static int strengthOf(String password) {
        if (password == null || password.isEmpty()) {
            return 0;
        }
        int points = password.length() >= 8 ? 1 : 0;
        boolean lower = false, upper = false, digit = false, other = false;
        for (char c : password.toCharArray()) {
            if (Character.isLowerCase(c)) lower = true;
            else if (Character.isUpperCase(c)) upper = true;
            else if (Character.isDigit(c)) digit = true;
            else other = true;
        }
        points += (lower ? 1 : 0) + (upper ? 1 : 0) + (digit ? 1 : 0) + (other ? 1 : 0);
        return points <= 2 ? WEAK : points <= 4 ? MEDIUM : STRONG;
    }

    private void show(String password) {
        int strength = strengthOf(password);
        setVisibility(strength == 0 ? GONE : VISIBLE);
        bar.setProgress(strength);
        int color;
        int text;
        if (strength == STRONG) {
            color = Color.parseColor("#388E3C");
            text = R.string.s3_core_password_strong;
        } else if (strength == MEDIUM) {
            color = Color.parseColor("#FFA000");
            text = R.string.s3_core_password_medium;
        } else {
            color = Color.parseColor("#D32F2F");
            text = R.string.s3_core_password_weak;
        }
        bar.setProgressTintList(ColorStateList.valueOf(color));
        label.setTextColor(color);
        label.setText(text);
    }
}
