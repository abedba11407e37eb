/*
 * Replacement for RxPaparazzo 2 (com.miguelbcr.ui.rx_paparazzo2), written for this project from the
 * project's own calls (the interactors in image.picker, whose host, result and "ignore" types live in
 * app.util as FragmentHost, ResultHolder and RequestMethod):
 * the permissions a pick needs. Files kept in the app's internal storage need none; files in
 * shared storage need reading and writing external storage.
 */
package com.miguelbcr.ui.rx_paparazzo2.interactors;

import android.Manifest;

public final class PermissionUtil {

    private PermissionUtil() {
    }

    public static String[] getReadAndWriteStoragePermissions(boolean useInternalStorage) {
        if (useInternalStorage) {
            return new String[0];
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
