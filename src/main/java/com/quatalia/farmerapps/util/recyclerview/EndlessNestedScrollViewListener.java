/*
 * Calls onReachBottom on every scroll change that leaves the last child's bottom at most 300
 * pixels below the visible area.
 */
package com.quatalia.farmerapps.util.recyclerview;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public abstract class EndlessNestedScrollViewListener implements NestedScrollView.OnScrollChangeListener {

    @Override
    public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
        // Bottom 2000, height 800 and scrollY 950 give 250, which fires.
        int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));

        if (diff <= 300) {
            onReachBottom();
        }
    }

    public abstract void onReachBottom();
}
