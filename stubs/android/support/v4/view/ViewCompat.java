/*
 * Replacement for the support library's ViewCompat (not served by the registry), with only the
 * member the chart library hellocharts 1.5.8 calls: the platform's own postInvalidateOnAnimation.
 */
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {

    private ViewCompat() {
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
