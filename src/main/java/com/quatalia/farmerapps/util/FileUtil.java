/*
 * Writes a bitmap as a JPEG into the app's cache directory, and looks up a MIME type from a URL's
 * file extension. Both methods catch failures inside their try blocks, so callers get a File or a
 * type string back instead of an exception.
 */
package com.quatalia.farmerapps.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.MimeTypeMap;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public class FileUtil {
    public static File saveBitmapToCache(Context context, Bitmap bitmap, String fileName) {

        File file = new File(context.getCacheDir(), fileName);

        try {
            file.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Quality 0 is the low end of the 0–100 JPEG scale, so output is as small as possible,
            // and the whole image is encoded in memory before the file is opened.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 0, bos);
            byte[] bitmapData = bos.toByteArray();

            FileOutputStream fos = null;
            try {
                fos = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                fos.write(bitmapData);
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            // can be throwable
        }

        // The File is returned even when creating or writing it failed, so it may be missing or
        // empty.
        return file;
    }

    public static String getMimeType(String url) {
        String type = "*/*";
        try {
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            if (!StringUtils.isEmptyText(extension)) {
                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
                if (mime != null)
                    type = mime;
            }
        } catch (Exception e) {
            // can be throwable
        }

        return type;
    }
}
