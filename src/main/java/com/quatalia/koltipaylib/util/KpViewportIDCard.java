package com.quatalia.koltipaylib.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Overlay that draws a white rounded frame inset 80 px and clears its interior. Children are never
 * positioned.
 */
public class KpViewportIDCard extends ViewGroup {

    public KpViewportIDCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KpViewportIDCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // CLEAR makes every covered pixel transparent, including anything children drew there.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Corner radius for the clear area
        float cornerRadius = 10;

        // Define the size and mechanics of the clear area within ViewPort
        float left = 80;  // Left padding
        float top = 80;  // Top padding
        // Insets are raw pixels, not dp. A 1080x680 view gets a 920x520 window from (80, 80) to
        // (1000, 600).
        float right = getWidth() - 80;  // Right padding (view width - 80)
        float bottom = getHeight() - 80;  // Bottom padding (view height - 80)
        RectF clearArea = new RectF(left, top, right, bottom);  // margins

        // Define a rectf that will draw border in the clear area for visual indication
        RectF border = new RectF(
                left,
                top,
                right,
                bottom);

        // Create a Path to hold the custom shape (in this case, a rounded rectangle)
        Path path = new Path();

        // Draw border
        Paint strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth((float) 5);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        path.addRoundRect(border, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.drawPath(path, strokePaint);

        // Draw a Rounded Rectangle with Cleared Corners
        canvas.drawRoundRect(clearArea, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
