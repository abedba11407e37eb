/*
 * Streams an OkHttp response body into a file under the app's private files directory and returns
 * that file's absolute path, or null when anything fails. saveFile is a plain alias for
 * downloadFile.
 */
package com.quatalia.farmerapps.util;

import android.content.Context;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class DownloadUtil{
    public static String downloadFile(Context contextWrapper, String fileName, ResponseBody body) {
        String path = null;
        try {
            String baseDirectory = contextWrapper.getFilesDir().getAbsolutePath();
            // An existing file with this name is truncated and overwritten, since the
            // FileOutputStream is opened without append.
            File file = new File(baseDirectory + File.separator + fileName);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);

                // Copies in chunks of up to 4096 bytes until read returns -1; a 10000-byte body
                // might arrive as 4096, 4096 and 1808.
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;
                }

                outputStream.flush();

                // Set only after the whole body has been copied and flushed, so a failure partway
                // through leaves path null.
                path = file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
                path = null;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        }catch (IOException e){
            e.printStackTrace();
            path = null;
        }
        return path;
    }

    /** The body saved as fileName in the app's files; its path, or null when it couldn't be written. */
    public static String saveFile(Context context, String fileName, ResponseBody body) {
        return downloadFile(context, fileName, body);
    }
}
