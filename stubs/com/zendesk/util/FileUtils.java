/*
 * Replacement for the Zendesk SDK (com.zendesk.util), written for this project from the project's
 * own calls: a file size in bytes as text for people ("512 B", "1.5 KB", "2.3 MB").
 */
package com.zendesk.util;

import java.util.Locale;

public final class FileUtils {

    private FileUtils() {
    }

    public static String humanReadableFileSize(Long bytes) {
        if (bytes == null || bytes < 0) {
            return "";
        }
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }
}
