package com.quatalia.farmerapps.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * PDF helpers: tells a PDF link from an image link, and writes a bitmap as a one-page PDF to the
 * app's download folder.
 */
public class PDFUtil {

    /** True when the path or URL (query string ignored) ends in ".pdf", in any case. */
    public static boolean isPdf(String url) {
        if (StringUtils.isEmptyText(url)) return false;
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        return path.toLowerCase(Locale.ROOT).endsWith(".pdf");
    }

    /**
     * Writes the bitmap as one page of its own size to fileName in the app's download folder, tells
     * the user where it went, and returns the file (null if it could not be written).
     */
    public static File savePdf(Context context, Bitmap bitmap, String fileName) {
        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);
        page.getCanvas().drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);

        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = context.getFilesDir();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
            Toast.makeText(context, file.getAbsolutePath(), Toast.LENGTH_LONG).show();
            return file;
        } catch (IOException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            return null;
        } finally {
            document.close();
        }
    }
}
