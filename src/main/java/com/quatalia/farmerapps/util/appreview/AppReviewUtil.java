package com.quatalia.farmerapps.util.appreview;

import android.text.TextUtils;

import app.local.AppPreferences;

/**
 * When to ask for an app review. MainActivity stores the time the app was opened (epoch
 * milliseconds, as text) as the review check-in time; the media and training screens ask for a
 * review once the user has spent REVIEW_DELAY_MILLIS in the app since then. Whether the user has
 * already reviewed is checked by the callers (AppPreferences.getAppReviewStatus).
 */
public final class AppReviewUtil {

    /** Time in the app after opening it before a review is asked for: two minutes. */
    static final long REVIEW_DELAY_MILLIS = 2 * 60 * 1000L;

    private AppReviewUtil() {
    }

    public static boolean isReviewDue(AppPreferences preferences) {
        String checkInTime = preferences.getAppReviewStatusCheckInTime();
        if (TextUtils.isEmpty(checkInTime)) {
            return false;
        }
        try {
            return System.currentTimeMillis() - Long.parseLong(checkInTime) >= REVIEW_DELAY_MILLIS;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
