/*
 * A ViewPager that can page vertically. When the layout attribute or setSwipeOrientation picks 1,
 * touch coordinates are swapped before ViewPager sees them, so a vertical drag is handled as a
 * horizontal swipe. FadeTransformer then redraws the pages so they slide along Y instead of X.
 */
package com.quatalia.farmerapps.util.pdf_util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quatalia.farmerapps.R;

public class PDFViewPager extends ViewPager {

    // 0 = horizontal, 1 = vertical
    private int swipeOrientation;

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void applyOrientation() {
        if (swipeOrientation == 1) {
            setPageTransformer(true, new FadeTransformer());
            setOverScrollMode(OVER_SCROLL_NEVER);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.PDFViewPager);
        // Reads the first attribute of the PDFViewPager styleable and falls back to 0 (horizontal)
        // when it is absent.
        swipeOrientation = styledAttributes.getInteger(0, 0);
        styledAttributes.recycle();
        applyOrientation();
    }

    private MotionEvent swapAxes(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        // Each coordinate is scaled into the other axis. With width 400 and height 800, a touch at
        // (100, 400) becomes (200, 200), and swapping again gives back (100, 400).
        float swappedX = (event.getY() / height) * width;
        float swappedY = (event.getX() / width) * height;
        event.setLocation(swappedX, swappedY);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (swipeOrientation == 1) {
            boolean result = super.onInterceptTouchEvent(swapAxes(event));
            // Swapping a second time restores the original coordinates, so children that receive
            // the event afterward see where the touch really was.
            swapAxes(event);
            return result;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    public void setSwipeOrientation(int swipeOrientation) {
        if (swipeOrientation == 0 || swipeOrientation == 1) {
            this.swipeOrientation = swipeOrientation;
            applyOrientation();
        } else {
            // Any other value is rejected, and the current orientation stays as it was.
            throw new IllegalStateException("Swipe Orientation can be either CustomViewPager.HORIZONTAL or CustomViewPager.VERTICAL");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(swipeOrientation == 1 ? swapAxes(event) : event);
    }

    private class FadeTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                // Pages within one page of the center stay visible while they move.
                view.setAlpha(1);

                // Counteract the default swipe
                view.setTranslationX(view.getWidth() * -position);

                // Set Y position to swipe in from top
                float yPosition = position * view.getHeight();
                // Moving by position times height brings the neighboring page in from above or
                // below; at position -1 it sits one full height above.
                view.setTranslationY(yPosition);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }
}
