package com.quatalia.koltipaylib.util.pin;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import com.chaos.view.PinView;

/**
 * The e-money screens' PIN and OTP entry: one box per digit, six digits, digits only, shown
 * hidden. Screens read the entry with getText() and submit once six digits are in.
 */
public class KpPinView extends PinView {
    public static final int PIN_LENGTH = 6;

    public KpPinView(Context context) {
        this(context, null);
    }

    public KpPinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setItemCount(PIN_LENGTH);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setPasswordHidden(true);
    }
}
