package com.quatalia.farmerapps.util.pdf_util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quatalia.farmcloud.R;

import java.io.File;
import java.io.IOException;

import pdfview.PdfPagerAdapter;

/**
 * Shows a PDF file page by page (PDFView.builder(...).show()): the "PDFConfig" extra names the file
 * and the swipe direction. Pages are drawn as pictures at the screen's width; a file that can't be
 * opened closes the screen with a message.
 */
public class PDFViewActivity extends AppCompatActivity {

    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);

        PDFConfig config = getIntent().getParcelableExtra("PDFConfig");
        if (config == null || config.getFilePath() == null) {
            finish();
            return;
        }
        try {
            descriptor = ParcelFileDescriptor.open(new File(config.getFilePath()), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | SecurityException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        PDFViewPager pager = findViewById(R.id.pdfViewPager);
        pager.setSwipeOrientation(config.getMode());
        pager.setAdapter(new PdfPagerAdapter(this, this::renderPage, renderer.getPageCount()));
    }

    /** The page drawn on white at the screen's width, keeping its proportions. */
    private Bitmap renderPage(int pageIndex) {
        PdfRenderer.Page page = renderer.openPage(pageIndex);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = Math.max(1, Math.round((float) width * page.getHeight() / page.getWidth()));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException ignored) {
        }
    }
}
