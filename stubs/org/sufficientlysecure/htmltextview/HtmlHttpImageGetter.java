/*
 * Replacement for the html-textview library (org.sufficientlysecure.htmltextview), written for this
 * project from the project's own calls: an Html.ImageGetter that downloads each <img> on a worker
 * thread (optionally recompressing it as JPEG) and redraws the TextView once it has arrived.
 */
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);

    private final WeakReference<TextView> container;
    private final URI baseUri;
    private final boolean matchParentWidth;
    private boolean compressImage;
    private int qualityImage = 50;

    public HtmlHttpImageGetter(TextView textView) {
        this(textView, null, false);
    }

    public HtmlHttpImageGetter(TextView textView, String baseUrl, boolean matchParentWidth) {
        this.container = new WeakReference<>(textView);
        this.baseUri = baseUrl == null ? null : URI.create(baseUrl);
        this.matchParentWidth = matchParentWidth;
    }

    public void enableCompressImage(boolean compressImage, int qualityImage) {
        this.compressImage = compressImage;
        this.qualityImage = qualityImage;
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable placeholder = new UrlDrawable();
        Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            Drawable loaded = load(source);
            main.post(() -> {
                TextView textView = container.get();
                if (loaded == null || textView == null) {
                    return;
                }
                float scale = 1f;
                int width = loaded.getIntrinsicWidth();
                int height = loaded.getIntrinsicHeight();
                int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (available > 0 && (matchParentWidth || width > available)) {
                    scale = available / (float) width;
                }
                int w = Math.round(width * scale);
                int h = Math.round(height * scale);
                loaded.setBounds(0, 0, w, h);
                placeholder.drawable = loaded;
                placeholder.setBounds(0, 0, w, h);
                // re-set the text so the layout makes room for the picture
                textView.setText(textView.getText());
            });
        });
        return placeholder;
    }

    private Drawable load(String source) {
        TextView textView = container.get();
        if (textView == null || source == null) {
            return null;
        }
        try {
            URL url = baseUri != null ? baseUri.resolve(source).toURL() : new URL(source);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try (InputStream in = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    return null;
                }
                if (compressImage) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, qualityImage, out);
                    byte[] bytes = out.toByteArray();
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
                return new BitmapDrawable(textView.getResources(), bitmap);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** Stands in for the picture until it is loaded. */
    static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
