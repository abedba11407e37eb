/*
 * Replacement for the autoimageslider library (com.smarteist.autoimageslider), written for this
 * project from the project's own calls: a ViewPager of slides with a row of dots for the current
 * page, optionally cycling through the pages on its own.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager under a LinearLayout of dots that updateIndicator rebuilds and recolours on page
 * changes and adapter changes. A main-thread handler moves one page every 2 seconds while auto
 * cycling is on; it is stopped on detach and restarted on attach. Unlike the library's SliderView,
 * the dots are fixed 8dp circles, white when selected and translucent otherwise, with no indicator
 * animation or colour settings.
 */
public class SliderView extends FrameLayout {

    private static final long CYCLE_INTERVAL_MS = 2000L;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderViewAdapter<?> adapter;
    private boolean autoCycle;
    private int autoCycleDirection = LAYOUT_DIRECTION_LTR;
    private boolean indicatorEnabled = true;
    private boolean indicatorVisible = true;
    private boolean forward = true;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (!autoCycle || adapter == null || adapter.getCount() < 2) {
                return;
            }
            int count = adapter.getCount();
            int current = viewPager.getCurrentItem();
            int next;
            if (autoCycleDirection == LAYOUT_DIRECTION_RTL) {
                next = current == 0 ? count - 1 : current - 1;
            } else if (autoCycleDirection == LAYOUT_DIRECTION_LTR) {
                next = (current + 1) % count;
            } else { // back and forth
                if (current == count - 1) forward = false;
                if (current == 0) forward = true;
                next = forward ? current + 1 : current - 1;
            }
            viewPager.setCurrentItem(next, true);
            handler.postDelayed(this, CYCLE_INTERVAL_MS);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(8);
        addView(indicator, indicatorParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        setSliderAdapter(adapter, false);
    }

    /** The pages come from adapter; the second argument asks for endless paging, which cycling already gives. */
    public void setSliderAdapter(SliderViewAdapter<?> adapter, boolean infiniteAdapter) {
        // infiniteAdapter is ignored and the adapter goes straight to the ViewPager, so a manual
        // swipe stops at the first and last page, unlike the library, which wraps the adapter for
        // endless paging.
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        adapter.registerDataSetObserver(new android.database.DataSetObserver() {
            @Override
            public void onChanged() {
                updateIndicator();
            }
        });
        updateIndicator();
        restartCycle();
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        restartCycle();
    }

    /** LAYOUT_DIRECTION_LTR, LAYOUT_DIRECTION_RTL, or any other value for back and forth. */
    public void setAutoCycleDirection(int direction) {
        this.autoCycleDirection = direction;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        // SIMPLETRANSFORMATION: the ViewPager's own slide, no page transformer
        viewPager.setPageTransformer(false, null);
    }

    public void setIndicatorVisibility(boolean visible) {
        this.indicatorVisible = visible;
        updateIndicator();
    }

    public void setIndicatorEnabled(boolean enabled) {
        this.indicatorEnabled = enabled;
        updateIndicator();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(cycle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartCycle();
    }

    private void restartCycle() {
        handler.removeCallbacks(cycle);
        if (autoCycle) {
            handler.postDelayed(cycle, CYCLE_INTERVAL_MS);
        }
    }

    private void updateIndicator() {
        int count = adapter == null ? 0 : adapter.getCount();
        indicator.setVisibility(indicatorEnabled && indicatorVisible && count > 1 ? VISIBLE : GONE);
        if (indicator.getChildCount() != count) {
            indicator.removeAllViews();
            for (int i = 0; i < count; i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
                params.leftMargin = dp(4);
                params.rightMargin = dp(4);
                indicator.addView(dot, params);
            }
        }
        int selected = viewPager.getCurrentItem();
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == selected ? Color.WHITE : Color.parseColor("#66FFFFFF"));
            indicator.getChildAt(i).setBackground(circle);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
