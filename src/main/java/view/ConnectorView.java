/*
 * Custom view that draws one straight connector line, 2 dp thick, from a start point to an end
 * point, and marks the end with a 4 dp-radius dot in the same color.
 */
package view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.quatalia.farmerapps.util.ViewUtil;

public class ConnectorView extends View {

    Paint paint;
    /**
     * Coordinates are in pixels on this view's own canvas and fixed at construction; the view must
     * be laid out large enough to contain them or the drawing is clipped.
     */
    float startX, startY, endX, endY;

    public ConnectorView(Context c, float startX, float startY, float endX, float endY, int color) {
        super(c);
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(ViewUtil.dpToPx(2));
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawLine(startX, startY, endX, endY, paint);
        // The Paint keeps its default fill style, so the end marker is a solid disc.
        canvas.drawCircle(endX, endY, ViewUtil.dpToPx(4), paint);
    }
}
