package pdfview;

import android.graphics.Bitmap;

// Supplies the bitmap shown for a page
public interface PageBitmapProvider {
    Bitmap renderPage(int pageIndex);
}
