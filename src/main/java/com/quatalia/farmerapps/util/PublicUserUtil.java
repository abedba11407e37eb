/*
 * Reads session and device facts from AppPreferences and builds the landing-page intent. Guest
 * status comes from the stored partner id, and sign-in status from the stored id token. The device
 * id is read from MediaDrm and cached in preferences, so later calls skip the DRM lookup.
 * isPublicUser and getVisitorUid are aliases of isGuestSession and getDeviceUniqueId.
 */
package com.quatalia.farmerapps.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaDrm;
import android.os.Build;
import android.util.Base64;

import com.quatalia.farmerapps.ui.landingpage.LandingPageActivity;

import java.util.UUID;

import app.local.AppPreferences;

public class PublicUserUtil {

    public static void openLandingPage(Context context) {
        context.startActivity(buildLandingPageIntent(context));
    }

    public static String getAppVariantCode() {
        if (GPSNRUtil.isEnabled()) {
            return "476";
        }
        return "475";
    }

    public static String getAccessToken() {
        // The access token the sign-in stored through AppPreferences.setAccessToken.
        return AppPreferences.getDefaultInstance().getString("AccessToken");
    }

    public static boolean isGuestSession() {
        String buyerId = AppPreferences.getDefaultInstance().getPartnerId();
        // An empty partner id and "0" both count as a guest session.
        return StringUtils.isEmptyText(buyerId) || buyerId.equalsIgnoreCase("0");
    }

    public static boolean hasLoggedInUser() {
        return !StringUtils.isEmptyText(AppPreferences.getDefaultInstance().getIdToken());
    }

    public static String getDeviceUniqueId() {
        // A cached id skips the DRM lookup. Only a successful lookup writes the cache, so a failed
        // lookup is retried on every call.
        if (!StringUtils.isEmptyText(AppPreferences.getDefaultInstance().getDeviceUniqueId())) {
            return AppPreferences.getDefaultInstance().getDeviceUniqueId();
        }
        String widevineUuidString = "edef8ba9-79d6-4ace-a3c8-27dcd51d21ed";
        MediaDrm mediaDrm = null;
        String deviceUniqueId = null;
        try {
            // The scheme UUID is parsed from the fixed string above and passed to the MediaDrm
            // constructor.
            UUID widevineUuid = UUID.fromString(widevineUuidString);
            mediaDrm = new MediaDrm(widevineUuid);
            byte[] deviceUniqueIdByte = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            // The raw id bytes are Base64-encoded with NO_WRAP, giving a single-line string for
            // storage.
            deviceUniqueId = Base64.encodeToString(deviceUniqueIdByte, Base64.NO_WRAP);
            AppPreferences.getDefaultInstance().setDeviceUniqueId(deviceUniqueId);
        } catch (Exception e) {
            // Any failure, including an unsupported scheme, returns null, so callers must handle a
            // null id.
            deviceUniqueId = null;
        } finally {
            try {
                if (mediaDrm != null) {
                    // close() exists only from API 28 (P), so older versions fall back to
                    // release().
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        mediaDrm.close();
                    } else {
                        mediaDrm.release();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return deviceUniqueId;
    }

    public static Intent buildLandingPageIntent(Context context) {
        return LandingPageActivity.createIntent(context);
    }

    /** A visitor browsing without an account (the guest session). */
    public static boolean isPublicUser() {
        return isGuestSession();
    }

    /** The id a visitor is known by in analytics: the device's unique id. */
    public static String getVisitorUid() {
        return getDeviceUniqueId();
    }
}
