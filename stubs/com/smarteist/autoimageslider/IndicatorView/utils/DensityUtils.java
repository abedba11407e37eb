/*
 * Replacement for the autoimageslider library (com.smarteist.autoimageslider), written for this
 * project from the project's own calls: dp to pixels with the system's display density.
 */
package com.smarteist.autoimageslider.IndicatorView.utils;

import android.content.res.Resources;

public class DensityUtils {

    private DensityUtils() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
