/*
 * Changes a TextView's font size in fixed pixel steps as a pinch gesture widens or narrows. The
 * size never falls below what the view had when the listener was created.
 */
package app.zoom;

import android.util.TypedValue;
import android.view.ScaleGestureDetector;
import android.widget.TextView;

public class TextZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    private final TextView textView;
    private final float initialTextSize;
    private int step;

    public TextZoomListener(TextView textView, int step) {
        super();
        this.textView = textView;
        this.step = step;
        this.initialTextSize = textView.getTextSize();
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float textSize = this.textView.getTextSize();
        float scaleFactor = detector.getScaleFactor();
        // Only the direction of the scale counts. With size 40px and step 2, a factor of 1.3 or
        // 1.01 gives 42, a factor of 0.8 gives 38, and a factor of exactly 1 leaves the size at
        // 40.
        float newTextSize = textSize + (scaleFactor > 1 ? step : scaleFactor < 1 ? -step : 0);

        // never shrink below the size the view started with
        if (newTextSize < this.initialTextSize)
            newTextSize = this.initialTextSize;
        // getTextSize returns pixels, so the new size is also set in px.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);

        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Returning true marks the event as handled, so the detector measures the next scale
        // factor from this point.
        return true;
    }

}
