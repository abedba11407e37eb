/*
 * Zooms an image by switching it to a MATRIX scale type on the first pinch, seeding the matrix
 * from the fitted transform, then post-applying scale and translate steps. Every touch event feeds
 * the ScaleGestureDetector. Single-finger moves pan while the view is zoomed, and lifting the
 * finger at 1x returns to FIT_CENTER. The scale field tracks the accumulated zoom apart from the
 * matrix.
 */
package com.quatalia.farmerapps.util.pdf_util;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A PDF page that can be pinched to zoom (1x to 4x around the fingers) and dragged while zoomed.
 * Back at 1x the page fits the view again.
 */
public class PDFZoomImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Kept within MIN_SCALE..MAX_SCALE by the clamp in onScale.
     */
    private float scale = MIN_SCALE;
    /**
     * Last pointer position, used as the base of the next pan delta.
     */
    private float lastX;
    private float lastY;

    public PDFZoomImageView(Context context) {
        this(context, null);
    }

    public PDFZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: at scale 3.5 a gesture factor of 1.5 gives 5.25, clamped to 4. The
                // matrix then gets 4/3.5 ≈ 1.143, so total zoom never passes 4x.
                float next = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = next / scale;
                scale = next;
                // Must run before postScale, so the first pinch starts from the fitted transform
                // and not from an empty matrix.
                applyMatrix();
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
    }

    private void applyMatrix() {
        if (getScaleType() != ScaleType.MATRIX) {
            // Under the fitting scale type this matrix holds the fit transform, so the switch to
            // MATRIX causes no visible jump.
            zoomMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // No panning while a pinch is in progress, so the two gestures don't fight.
                if (scale > MIN_SCALE && !scaleDetector.isInProgress()) {
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(zoomMatrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (scale <= MIN_SCALE) {
                    zoomMatrix.reset();
                    setScaleType(ScaleType.FIT_CENTER);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // If the first finger lifts, tracking moves to index 1, else to index 0, so the
                // next move's delta starts from a finger still down.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            default:
                break;
        }
        // While zoomed the page keeps the gesture, so the pager doesn't turn the page.
        getParent().requestDisallowInterceptTouchEvent(scale > MIN_SCALE);
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
