/*
 * Adds FLAG_IMMUTABLE to the given PendingIntent flags, or returns FLAG_IMMUTABLE alone when flags
 * is null.
 */
package com.quatalia.farmerapps.util;

import android.app.PendingIntent;

public class PendingIntentUtil {

    public static int getImmutableFlags(Integer flags) {
        return flags == null ? PendingIntent.FLAG_IMMUTABLE : flags | PendingIntent.FLAG_IMMUTABLE;
    }
}
