package app.compat;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds no members beyond the two view constructors; marked deprecated so the compiler warns on use.
 */
@Deprecated
public class DeprecatedCompatView extends com.google.android.material.circularreveal.cardview.CircularRevealCardView {
    public DeprecatedCompatView(Context context) {
        this(context, null);
    }

    public DeprecatedCompatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
