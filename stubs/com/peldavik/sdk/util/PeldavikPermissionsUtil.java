/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. Checks and asks for runtime permissions; when some were refused for good, explains and offers
 * the app's settings.
 */
package com.peldavik.sdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.List;

public final class PeldavikPermissionsUtil {

    private PeldavikPermissionsUtil() {
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the permissions, showing rationale first when the system says it should be shown. */
    public static void requestPermissions(Fragment fragment, String rationale, int requestCode, String... permissions) {
        boolean explain = false;
        for (String permission : permissions) {
            explain |= fragment.shouldShowRequestPermissionRationale(permission);
        }
        if (explain && fragment.getContext() != null) {
            new AlertDialog.Builder(fragment.getContext())
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (d, w) -> fragment.requestPermissions(permissions, requestCode))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else {
            fragment.requestPermissions(permissions, requestCode);
        }
    }

    /** When one of perms can no longer be asked for, explains why it is needed and offers the app settings. */
    public static boolean checkDeniedPermissionsNeverAskAgain(Fragment fragment, String rationale, int positiveButton,
                                                              int negativeButton, List<String> perms) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return false;
        }
        for (String permission : perms) {
            if (!fragment.shouldShowRequestPermissionRationale(permission)) {
                new AlertDialog.Builder(activity)
                        .setMessage(rationale)
                        .setPositiveButton(positiveButton, (d, w) -> activity.startActivity(
                                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.getPackageName(), null))))
                        .setNegativeButton(negativeButton, null)
                        .show();
                return true;
            }
        }
        return false;
    }
}
