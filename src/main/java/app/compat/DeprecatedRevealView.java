package app.compat;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds no members beyond the two view constructors; marked deprecated so the compiler warns on use.
 */
@Deprecated
public class DeprecatedRevealView extends com.google.android.material.circularreveal.CircularRevealFrameLayout {
    public DeprecatedRevealView(Context context) {
        this(context, null);
    }

    public DeprecatedRevealView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
