/*
 * Copies the content behind a Uri into a file in the app's external "FarmCloud" directory, named
 * after the Uri's display name. copyUriToFile resolves the name with getDisplayName, then hands it
 * to copyToExternal. copyToExternal rejects names that resolve outside the directory, streams the
 * bytes, and returns the absolute path, or null after logging any IOException.
 */
package app.local;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils2 {

    @SuppressLint("Range")
    public static String getDisplayName(Context context, Uri uri) {
        String displayName = null;

        // Only content-scheme Uris are queried for DISPLAY_NAME; every other scheme goes straight
        // to the path fallback below.
        if (uri.getScheme().equals("content")) {
            Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (returnCursor != null && returnCursor.moveToFirst()) {
                    displayName = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } catch (Exception e) {
                // keep the current name when the column can't be read
            } finally {
                if (returnCursor != null) {
                    returnCursor.close();
                }
            }
        }

        // Fallback to the last path segment: "/docs/report.pdf" yields "report.pdf", and a path
        // with no '/' is returned whole.
        if (displayName == null) {
            displayName = uri.getPath();
            int cut = displayName.lastIndexOf('/');
            if (cut != -1) {
                displayName = displayName.substring(cut + 1);
            }
        }

        return displayName;
    }

    public static String copyUriToFile(Context context, Uri uri) {
        String displayName = getDisplayName(context, uri);
        return copyToExternal(context, uri, displayName);
    }

    public static String copyToExternal(Context context, Uri uri, String displayName) {
        try {
            File directory = new File(context.getExternalFilesDir("FarmCloud").getAbsolutePath());
            if (!directory.exists()) {
                directory.mkdirs(); // Create the directory if it doesn't exist
            }

            File file = new File(directory, displayName);
            // Canonical paths resolve "..", so a name like "../x" lands outside the directory and
            // is rejected. The appended separator also stops a sibling directory such as
            // "FarmCloud2" from passing the prefix test.
            if (!file.getCanonicalPath().startsWith(directory.getCanonicalPath() + File.separator)) {
                throw new IOException("File name outside of target directory: " + displayName);
            }

            try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
                 OutputStream outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file)) {
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1 KB chunks and stops when read returns -1 at end of stream, or 0.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
                outputStream.flush();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            SentryLogcatAdapter.d("FileUtils", "Error copying file: " + e.getMessage());
            // Callers get null rather than an exception, so they must check the result before
            // using the path.
            return null;
        }
    }
}
