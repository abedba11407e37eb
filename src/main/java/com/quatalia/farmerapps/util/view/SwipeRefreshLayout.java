/*
 * Subclass of the AndroidX SwipeRefreshLayout under the same simple name that adds no behaviour
 * and offers only the XML-inflation constructor.
 */
package com.quatalia.farmerapps.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Swipe refresh layout
 *
 */
public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {


    public SwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
