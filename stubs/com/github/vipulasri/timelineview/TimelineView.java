/*
 * Replacement for the TimelineView library (com.github.vipulasri.timelineview), written for this
 * project from the project's own calls: a vertical timeline cell that draws a marker with a line
 * above it (except on the first item) and below it (except on the last item).
 */
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    public static final int NORMAL = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable marker;
    private boolean drawStartLine = true;
    private boolean drawEndLine = true;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** The line type of the item at position in a list of totalSize items. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return START;
        } else if (position == totalSize - 1) {
            return END;
        }
        return NORMAL;
    }

    /** Shows or hides the lines above and below the marker for the given line type. */
    public void initLine(int viewType) {
        drawStartLine = viewType != START && viewType != ONLYONE;
        drawEndLine = viewType != END && viewType != ONLYONE;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public Drawable getMarker() {
        return marker;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int size = Math.min(width, Math.min(height, Math.round(24 * getResources().getDisplayMetrics().density)));
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        float centerX = width / 2f;
        if (drawStartLine) {
            canvas.drawLine(centerX, 0, centerX, top, linePaint);
        }
        if (drawEndLine) {
            canvas.drawLine(centerX, top + size, centerX, height, linePaint);
        }
        if (marker != null) {
            marker.setBounds(left, top, left + size, top + size);
            marker.draw(canvas);
        }
    }
}
