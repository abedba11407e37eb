/*
 * Replacement for the autoimageslider library (com.smarteist.autoimageslider), written for this
 * project from the project's own calls: draws one dot of a page indicator at the position set with
 * setup(). A plain dot is filled with the selected or the unselected colour; this replacement knows
 * no animation frames, so every animated dot is drawn in its selected state.
 */
package com.smarteist.autoimageslider.IndicatorView.draw.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.animation.data.Value;
import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

public class Drawer {

    private final Indicator indicator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int position;
    private int coordinateX;
    private int coordinateY;

    public Drawer(Indicator indicator) {
        this.indicator = indicator;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setup(int position, int coordinateX, int coordinateY) {
        this.position = position;
        this.coordinateX = coordinateX;
        this.coordinateY = coordinateY;
    }

    public void drawBasic(Canvas canvas, boolean isSelectedItem) {
        if (canvas == null || indicator == null) {
            return;
        }
        paint.setColor(isSelectedItem ? indicator.getSelectedColor() : indicator.getUnselectedColor());
        canvas.drawCircle(coordinateX, coordinateY, indicator.getRadius(), paint);
    }

    public void drawColor(Canvas canvas, Value value) {
        drawBasic(canvas, true);
    }

    public void drawScale(Canvas canvas, Value value) {
        drawBasic(canvas, true);
    }

    public void drawWorm(Canvas canvas, Value value) {
        drawBasic(canvas, true);
    }

    public void drawSlide(Canvas canvas, Value value) {
        drawBasic(canvas, true);
    }

    public void drawFill(Canvas canvas, Value value) {
        drawBasic(canvas, true);
    }

    public void drawThinWorm(Canvas canvas, Value value) {
        drawBasic(canvas, true);
    }

    public void drawDrop(Canvas canvas, Value value) {
        drawBasic(canvas, true);
    }

    public void drawSwap(Canvas canvas, Value value) {
        drawBasic(canvas, true);
    }

    public void drawScaleDown(Canvas canvas, Value value) {
        drawBasic(canvas, true);
    }
}
