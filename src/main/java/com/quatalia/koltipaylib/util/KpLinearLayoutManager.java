/*
 * Lays out a RecyclerView's items in one row or column with scrolling off in both directions,
 * sizing each child as its layout params are generated so that all items share the padded width or
 * height equally.
 */
package com.quatalia.koltipaylib.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class KpLinearLayoutManager extends LinearLayoutManager {
    /**
     * Only the attribute-set constructor exists, so this manager is built from layout XML
     * attributes, which also give its orientation.
     */
    public KpLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override

    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return adjustItemSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return adjustItemSize(super.generateLayoutParams(c, attrs));
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }


    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return adjustItemSize(super.generateLayoutParams(lp));
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return  super.checkLayoutParams(lp);
    }

    // Splits the available space evenly between the items along the orientation
    private RecyclerView.LayoutParams adjustItemSize(RecyclerView.LayoutParams lp) {
        // Dividing as double and rounding avoids integer truncation: width 1000 with 20 padding on
        // each side and 3 items gives 960 / 3 = 320; with 1000 available and 3 items, 333.3 rounds
        // to 333.
        if (getOrientation() == HORIZONTAL) {
            lp.width = (int) Math.round(getAvailableWidth() / (double) getItemCount());
        } else if (getOrientation() == VERTICAL) {
            lp.height = (int) Math.round(getAvailableHeight() / (double) getItemCount());
        }

        return lp;
    }

    /**
     * Reads the current width, so params generated before the first layout divide a width of 0.
     */
    private int getAvailableWidth() {
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    private int getAvailableHeight() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }
}
