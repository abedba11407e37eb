/*
 * Manages push-topic subscriptions for the GPSNR variant behind the isEnabled() switch, which
 * returns false, so syncIfEnabled() does nothing and isGpsnrUser() is false.
 */
package com.quatalia.farmerapps.util;

import android.content.Context;

import com.quatalia.farmerapps.data.remote.MyFirebaseMessagingService;

import java.util.ArrayList;
import java.util.List;

import app.local.AppPreferences;

public class GPSNRUtil {
    public static final String RADIUS_KM = "50";

    public static void syncIfEnabled() {
        // Runs only when enabled and no public user is logged in; it first drops the two stored
        // topics, then subscribes to the wiki topics.
        if(isEnabled() && !PublicUserUtil.hasLoggedInUser()) {
            sendUserIds();
            MyFirebaseMessagingService.subscribeToWikiTopics();
        }
    }

    public static void sendUserIds() {
        String gpsanrUserId = AppPreferences.getDefaultInstance().getTopicRubberWikiFarmer();
        String radius = AppPreferences.getDefaultInstance().getTopicRubberWiki();
        List<String> topics = new ArrayList<>();
        topics.add(gpsanrUserId);
        topics.add(radius);

        // Despite the method name, the two topic names read from preferences are unsubscribed
        // here, not sent anywhere.
        MyFirebaseMessagingService.unsubscribeFromTopics(topics);
    }

    public static String getRadiusKm() {
        return RADIUS_KM;
    }

    public static String getLocalizedRadius(Context context) {
        return CentralUtil.getCommodityShortName(context, getRadiusKm());
    }

    public static boolean isEnabled() {
        return false;
    }

    /** Whether the user is on the GPSNR (rubber) variant of the app. */
    public static boolean isGpsnrUser() {
        return isEnabled();
    }
}
