/*
 * Replacement for the GlideSlider library (com.glide.slider.library), written for this project from
 * the project's own calls: a ViewPager of slides (addSlider) with a dot indicator (preset at the
 * bottom centre, or the caller's own), moving to the next slide every duration ms until
 * stopAutoCycle().
 */
package com.glide.slider.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.glide.slider.library.indicators.PagerIndicator;
import com.glide.slider.library.slidertypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a ViewPager of slides and a preset dot indicator that stays hidden until it is chosen. A
 * main-thread Runnable advances the page by one, wrapping from the last slide back to the first,
 * every duration ms, and reposts itself while autoCycle holds. Adding a slide or changing the
 * duration restarts that timer. stopAutoCycle ends it for good, while detaching from the window
 * only cancels the pending step.
 */
public class SliderLayout extends RelativeLayout {

    public enum Transformer { Default }

    public enum PresetIndicators { Center_Bottom }

    private final ViewPager viewPager;
    private final PagerIndicator presetIndicator;
    private PagerIndicator indicator;
    private final SliderAdapter adapter = new SliderAdapter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long duration = 4000L;
    private boolean autoCycle = true;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getCount();
            if (autoCycle && count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            if (autoCycle) {
                handler.postDelayed(this, duration);
            }
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(adapter);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        presetIndicator = new PagerIndicator(context);
        presetIndicator.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = Math.round(8 * getResources().getDisplayMetrics().density);
        addView(presetIndicator, params);
    }

    public void addSlider(BaseSliderView slider) {
        adapter.sliders.add(slider);
        adapter.notifyDataSetChanged();
        if (indicator != null) {
            indicator.setViewPager(viewPager);
        }
        restartCycle();
    }

    public void setPresetTransformer(Transformer transformer) {
        // Default: the ViewPager's own slide, no page transformer
        viewPager.setPageTransformer(false, null);
    }

    public void setPresetIndicator(PresetIndicators presetIndicators) {
        setCustomIndicator(presetIndicator);
    }

    public void setCustomIndicator(PagerIndicator customIndicator) {
        if (indicator != null && indicator != customIndicator) {
            indicator.setViewPager(null);
            if (indicator == presetIndicator) {
                presetIndicator.setVisibility(GONE);
            }
        }
        indicator = customIndicator;
        indicator.setVisibility(VISIBLE);
        indicator.setViewPager(viewPager);
    }

    public PagerIndicator getPagerIndicator() {
        if (indicator == null) {
            setPresetIndicator(PresetIndicators.Center_Bottom);
        }
        return indicator;
    }

    /** Time each slide stays before the next one, in ms. */
    public void setDuration(long duration) {
        this.duration = duration;
        restartCycle();
    }

    public void stopAutoCycle() {
        autoCycle = false;
        handler.removeCallbacks(cycle);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(cycle);
    }

    private void restartCycle() {
        handler.removeCallbacks(cycle);
        if (autoCycle) {
            handler.postDelayed(cycle, duration);
        }
    }

    private static class SliderAdapter extends PagerAdapter {
        final List<BaseSliderView> sliders = new ArrayList<>();

        @Override
        public int getCount() {
            return sliders.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = sliders.get(position).getView();
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
