/*
 * Image view that clips its drawing to its own bounds, with corners rounded by a fixed radius of
 * 18 pixels.
 */
package com.quatalia.farmerapps.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundRectCornerImageView extends AppCompatImageView {

    private float radius = 18.0f;
    private Path path;
    private RectF rect;

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPath();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw so the clip follows the current size; reset drops the previous
        // shape first.
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip must be set before super.onDraw draws the image, or the corners stay square.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    private void initPath() {
        path = new Path();
    }

}
