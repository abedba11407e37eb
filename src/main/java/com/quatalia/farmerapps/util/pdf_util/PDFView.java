/*
 * Offers a fluent builder that fills a PDFConfig and launches PDFViewActivity with it. builder()
 * returns an Activity-backed builder. Callers chain setFilePath and setHorizontal, then call show,
 * which ends the chain and sends whatever the config holds at that moment.
 */
package com.quatalia.farmerapps.util.pdf_util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class PDFView {

    public static PdfBuilder builder(Activity activity) {
        return new ActivityPdfBuilder(activity);
    }

    public static abstract class BasePdfBuilder {
        protected PDFConfig config = new PDFConfig();

        public BasePdfBuilder(Context context) {
        }
    }

    static class ActivityPdfBuilder extends PdfBuilder {

        private final Activity activity;

        public ActivityPdfBuilder(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public void show() {
            Intent intent = new Intent(activity, PDFViewActivity.class);
            // The receiving activity must read the config back under this same "PDFConfig" key.
            intent.putExtra("PDFConfig", config);
            activity.startActivity(intent);
        }
    }

    public static abstract class PdfBuilder extends BasePdfBuilder {

        public PdfBuilder(Activity activity) {
            super(activity);
        }

        public PdfBuilder setFilePath(String filePath) {
            config.setFilePath(filePath);
            return this;
        }

        public abstract void show();

        /**
         * set Horizontal view page or not
         */

        public PdfBuilder setHorizontal(boolean horizontal) {
            // For example, setHorizontal(true) stores mode 0 and setHorizontal(false) stores 1,
            // which matches PDFViewPager's 0 = horizontal, 1 = vertical.
            config.setMode(horizontal ? 0 : 1);
            return this;
        }
    }
}
