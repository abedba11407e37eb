/*
 * Replacement for the barcodescanner library (me.dm7.barcodescanner), written for this project from
 * the project's own calls (the farmer-card scanner screen):
 * dims the preview outside a centred framing rectangle (square when asked) and draws its border.
 */
package me.dm7.barcodescanner.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewFinderView extends View implements IViewFinder {

    private static final float LANDSCAPE_WIDTH_RATIO = 5f / 8;
    private static final float PORTRAIT_WIDTH_RATIO = 6f / 8;
    private static final float SQUARE_RATIO = 5f / 8;

    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private Rect framingRect;
    private boolean squareViewFinder;

    public ViewFinderView(Context context) {
        this(context, null);
    }

    public ViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.argb(0x60, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        borderPaint.setAntiAlias(true);
    }

    public void setSquareViewFinder(boolean squareViewFinder) {
        this.squareViewFinder = squareViewFinder;
        updateFramingRect();
        invalidate();
    }

    @Override
    public Rect getFramingRect() {
        return framingRect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateFramingRect();
    }

    private void updateFramingRect() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (viewWidth == 0 || viewHeight == 0) {
            framingRect = null;
            return;
        }
        int width;
        int height;
        if (squareViewFinder) {
            width = height = (int) (Math.min(viewWidth, viewHeight) * SQUARE_RATIO);
        } else if (viewHeight > viewWidth) {
            width = (int) (viewWidth * PORTRAIT_WIDTH_RATIO);
            height = (int) (width * 0.75f);
        } else {
            width = (int) (viewWidth * LANDSCAPE_WIDTH_RATIO);
            height = (int) (viewHeight * 0.625f);
        }
        int left = (viewWidth - width) / 2;
        int top = (viewHeight - height) / 2;
        framingRect = new Rect(left, top, left + width, top + height);
    }

    /**
     * This stub draws only the dimmed mask and a full white rectangle, while the library's view
     * finder marks the frame's corners instead and can also draw a laser line across it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        Rect frame = framingRect;
        if (frame == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, maskPaint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, maskPaint);
        canvas.drawRect(0, frame.bottom + 1, width, height, maskPaint);
        canvas.drawRect(frame, borderPaint);
    }
}
