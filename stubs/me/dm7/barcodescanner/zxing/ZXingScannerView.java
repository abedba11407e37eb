/*
 * Replacement for the barcodescanner library (me.dm7.barcodescanner), written for this project from
 * the project's own calls (the farmer-card scanner screen):
 * decodes the preview frames with ZXing (the part of the picture inside the view finder) and
 * hands the first code found to the result handler on the main thread; scanning then stops
 * until startCamera() is called again.
 */
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.dm7.barcodescanner.core.BarcodeScannerView;

@SuppressWarnings("deprecation")
public class ZXingScannerView extends BarcodeScannerView {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private final MultiFormatReader reader = new MultiFormatReader();
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ResultHandler resultHandler;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (resultHandler == null || data == null) {
            return;
        }
        Camera.Size size;
        try {
            size = camera.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        final int width = size.width;
        final int height = size.height;
        final boolean portrait = isPortrait();
        decoder.execute(() -> {
            Result result = decode(data, width, height, portrait);
            mainHandler.post(() -> {
                if (result != null) {
                    ResultHandler handler = resultHandler;
                    resultHandler = null;
                    if (handler != null) {
                        handler.handleResult(result);
                    }
                } else {
                    requestNextFrame();
                }
            });
        });
    }

    private Result decode(byte[] data, int width, int height, boolean portrait) {
        byte[] frame = data;
        int frameWidth = width;
        int frameHeight = height;
        if (portrait) {
            // The sensor delivers landscape frames: turn the luminance plane upright.
            frame = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    frame[x * height + height - y - 1] = data[x + y * width];
                }
            }
            frameWidth = height;
            frameHeight = width;
        }
        Rect area = frameArea(frameWidth, frameHeight);
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame, frameWidth, frameHeight,
                    area.left, area.top, area.width(), area.height(), false);
            // Each frame is decoded once. The library retries a failed frame with the inverted
            // luminance source before giving up.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /** The view finder's rectangle, scaled from the view to the frame; the whole frame without one. */
    private Rect frameArea(int frameWidth, int frameHeight) {
        Rect finder = getViewFinder() != null ? getViewFinder().getFramingRect() : null;
        if (finder == null || getWidth() == 0 || getHeight() == 0) {
            return new Rect(0, 0, frameWidth, frameHeight);
        }
        float scaleX = frameWidth / (float) getWidth();
        float scaleY = frameHeight / (float) getHeight();
        Rect area = new Rect((int) (finder.left * scaleX), (int) (finder.top * scaleY),
                (int) (finder.right * scaleX), (int) (finder.bottom * scaleY));
        if (!area.intersect(0, 0, frameWidth, frameHeight) || area.isEmpty()) {
            return new Rect(0, 0, frameWidth, frameHeight);
        }
        return area;
    }
}
