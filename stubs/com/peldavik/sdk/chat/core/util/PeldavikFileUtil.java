/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. Tells the media scanner about a downloaded file so galleries show it.
 */
package com.peldavik.sdk.chat.core.util;

import android.media.MediaScannerConnection;

import com.peldavik.sdk.chat.core.PeldavikCore;

import java.io.File;

public final class PeldavikFileUtil {

    private PeldavikFileUtil() {
    }

    public static void notifySystem(File file) {
        if (file != null) {
            MediaScannerConnection.scanFile(PeldavikCore.getApps(), new String[]{file.getAbsolutePath()}, null, null);
        }
    }
}
