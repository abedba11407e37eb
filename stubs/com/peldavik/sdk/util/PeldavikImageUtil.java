/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. A new, empty JPEG file for the camera to write a photo into.
 */
package com.peldavik.sdk.util;

import com.peldavik.sdk.chat.core.PeldavikCore;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PeldavikImageUtil {

    private static File lastImageFile;

    private PeldavikImageUtil() {
    }

    /** The file createImageFile() made last, where the camera's picture is expected. */
    public static synchronized File getLastImageFile() {
        return lastImageFile;
    }

    public static File createImageFile() throws IOException {
        File dir = new File(PeldavikCore.getApps().getFilesDir(), "Peldavik/Images");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = File.createTempFile("JPEG_" + stamp + "_", ".jpg", dir);
        synchronized (PeldavikImageUtil.class) {
            lastImageFile = file;
        }
        return file;
    }
}
