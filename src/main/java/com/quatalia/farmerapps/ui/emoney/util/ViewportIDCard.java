package com.quatalia.farmerapps.ui.emoney.util;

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
 * Overlay that cuts a transparent rounded window, inset 80px from every edge, and outlines it in
 * white.
 */
public class ViewportIDCard extends ViewGroup {

    public ViewportIDCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewportIDCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // CLEAR needs an offscreen layer: drawn straight into a hardware-accelerated window it
        // leaves the cut black instead of showing what lies behind the overlay.
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // we don't treat this view as a layout view
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the outline and the cleared window lie above them.
        super.dispatchDraw(canvas);
        Paint stroke = new Paint();
        stroke.setAntiAlias(true);
        // CLEAR erases whatever this view's layer holds under the shape, including content drawn
        // by the children.
        stroke.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        float START = 80;
        // On a 1080x720 view the window spans x 80..1000 and y 80..640; a side shorter than 160px
        // gives an inverted rectangle.
        float END_WIDTH = getWidth() - 80;
        float END_HEIGHT = getHeight() - 80;
        RectF rect = new RectF(START, START, END_WIDTH, END_HEIGHT);
        RectF line = new RectF(START, START, END_WIDTH, END_HEIGHT);

        final Path path = new Path();

        Paint line_path = new Paint();
        line_path.setAntiAlias(true);
        line_path.setStrokeWidth(5);
        line_path.setColor(Color.WHITE);
        line_path.setStyle(Paint.Style.STROKE);
        path.addRoundRect(line, 10, 10, Path.Direction.CW);

        // The outline is drawn before the clear, so the inner half of the 5px stroke is erased and
        // only its outer half stays visible.
        canvas.drawPath(path, line_path);
        canvas.drawRoundRect(rect, 10, 10, stroke);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }
}
