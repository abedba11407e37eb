package com.quatalia.farmerapps.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.widget.Toast;

import com.quatalia.farmerapps.util.pdf_util.PDFView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/** PDF files: telling them from pictures, writing a picture as one, opening one in the reader. */
public class PDFUtil {

    /** Whether the address or file name names a PDF (by its extension, any case). */
    public static boolean isPdf(String url) {
        if (StringUtils.isEmptyText(url)) {
            return false;
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.toLowerCase(Locale.US).endsWith(".pdf");
    }

    /**
     * The picture as a one-page PDF named fileName in the app's Downloads folder, then opened in the
     * reader. A file that can't be written is told with a toast. Returns the path, or null.
     */
    public static String savePdf(Activity activity, Bitmap bitmap, String fileName) {
        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);
        page.getCanvas().drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);

        File directory = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (directory == null) {
            directory = activity.getFilesDir();
        }
        File file = new File(directory, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
        } catch (IOException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            return null;
        } finally {
            document.close();
        }
        openPdf(activity, file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    /** The PDF file at path in the app's reader. */
    public static void openPdf(Activity activity, String path) {
        PDFView.builder(activity).setFilePath(path).show();
    }
}
