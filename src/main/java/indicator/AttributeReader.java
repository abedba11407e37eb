/*
 * Reads a view's PageIndicatorView XML attributes and copies them, with defaults and clamping,
 * into a shared Indicator model. applyAttributes obtains the styled attributes once and passes the
 * TypedArray to four readers in turn: indicator state, colours, animation, then size and
 * orientation. The last reader depends on the animation type that the third one stores. Integer
 * enum attributes are mapped to AnimationType and RtlMode through fixed switch tables, and
 * out-of-range values fall back to a default instead of failing.
 */
package indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;
import com.smarteist.autoimageslider.IndicatorView.utils.DensityUtils;
import com.smarteist.autoimageslider.R;

import com.smarteist.autoimageslider.IndicatorView.animation.type.AnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.data.RtlMode;
import com.smarteist.autoimageslider.IndicatorView.draw.data.Orientation;

public class AttributeReader {

    /**
     * Target model that every reader writes into; the constructor stores the reference without
     * copying, so any other holder of the model sees the changes.
     */
    private Indicator indicator;

    public AttributeReader(Indicator indicator) {
        this.indicator = indicator;
    }

    /**
     * Maps the attribute integers 0 to 9 to AnimationType in this fixed order; any other value,
     * such as 12 or -1, gives NONE.
     */
    private AnimationType toAnimationType(int anim) {
        switch (anim) {
            case 0: {
                return AnimationType.NONE;
            }
            case 1: {
                return AnimationType.COLOR;
            }
            case 2: {
                return AnimationType.SCALE;
            }
            case 3: {
                return AnimationType.WORM;
            }
            case 4: {
                return AnimationType.SLIDE;
            }
            case 5: {
                return AnimationType.FILL;
            }
            case 6: {
                return AnimationType.THIN_WORM;
            }
            case 7: {
                return AnimationType.DROP;
            }
            case 8: {
                return AnimationType.SWAP;
            }
            case 9: {
                return AnimationType.SCALE_DOWN;
            }
        }

        return AnimationType.NONE;
    }

    /**
     * Maps 0, 1 and 2 to On, Off and Auto; any other value gives Auto.
     */
    public static RtlMode toInteractivity(int value) {
        switch (value) {
            case 0: {
                return RtlMode.On;
            }
            case 1: {
                return RtlMode.Off;
            }
            case 2: {
                return RtlMode.Auto;
            }
        }

        return RtlMode.Auto;
    }

    private void readIndicatorAttrs(TypedArray typedArray) {
        int defaultColor = -1;
        // Reads the piv_viewPager reference id, or -1 when the attribute is absent, and later
        // passes it to setViewPagerId.
        int unselectedColor = typedArray.getResourceId(R.styleable.PageIndicatorView_piv_viewPager, defaultColor);
        boolean visible = typedArray.getBoolean(R.styleable.PageIndicatorView_piv_autoVisibility, true);
        boolean dynamic = typedArray.getBoolean(R.styleable.PageIndicatorView_piv_dynamicCount, false);

        int count = typedArray.getInt(R.styleable.PageIndicatorView_piv_count, -1);
        // A missing count, or an explicit -1, becomes 3.
        count = (count == -1) ? 3 : count;
        int select = typedArray.getInt(R.styleable.PageIndicatorView_piv_select, 0);
        // Clamps the selection to the range 0 to count-1: count 5 with select 7 gives 4, and with
        // count 0 only the lower bound of 0 applies.
        select = select < 0 ? 0 : select;
        if (count > 0) {
            select = (select > count - 1) ? count - 1 : select;
        }
        indicator.setViewPagerId(unselectedColor);
        indicator.setAutoVisibility(visible);
        indicator.setDynamicCount(dynamic);
        indicator.setCount(count);
        indicator.setSelectedPosition(select);
        // The selected, selecting and last-selected positions all start at the same index.
        indicator.setSelectingPosition(select);
        indicator.setLastSelectedPosition(select);
    }

    private void readColorAttrs(TypedArray typedArray) {
        // Defaults are translucent white for unselected items and opaque white for the selected
        // one.
        int defaultUnselectedColor = Color.parseColor("#33ffffff");
        int defaultSelectedColor = Color.parseColor("#ffffff");
        int unselectedColor = typedArray.getColor(R.styleable.PageIndicatorView_piv_unselectedColor, defaultUnselectedColor);
        int selectedColor = typedArray.getColor(R.styleable.PageIndicatorView_piv_selectedColor, defaultSelectedColor);

        indicator.setUnselectedColor(unselectedColor);
        indicator.setSelectedColor(selectedColor);
    }

    private void readAnimationAttrs(TypedArray typedArray) {
        // The local named autoVisibility holds the piv_interactiveAnimation flag, which defaults
        // to false and is passed to setInteractiveAnimation.
        boolean autoVisibility = typedArray.getBoolean(R.styleable.PageIndicatorView_piv_interactiveAnimation, false);

        int duration = typedArray.getInt(R.styleable.PageIndicatorView_piv_animationDuration, 350);
        // Duration defaults to 350, and negative values are clamped to 0.
        duration = (duration < 0) ? 0 : duration;

        // The default is NONE's ordinal, so a missing attribute passes through toAnimationType
        // like any stored integer.
        int anim = typedArray.getInt(R.styleable.PageIndicatorView_piv_animationType, AnimationType.NONE.ordinal());
        AnimationType animationType = toAnimationType(anim);

        int value = typedArray.getInt(R.styleable.PageIndicatorView_piv_rtl_mode, RtlMode.Off.ordinal());
        RtlMode interactive = toInteractivity(value);

        indicator.setAnimationDuration(duration);
        indicator.setInteractiveAnimation(autoVisibility);
        indicator.setAnimationType(animationType);
        indicator.setRtlMode(interactive);
    }

    private void readOrientationAttrs(TypedArray typedArray) {
        int orientationValue = typedArray.getInt(R.styleable.PageIndicatorView_piv_orientation, Orientation.HORIZONTAL.ordinal());
        // Only 0 means horizontal; every other value, including out-of-range ones, gives vertical.
        Orientation orientation = (orientationValue == 0) ? Orientation.HORIZONTAL : Orientation.VERTICAL;

        int defaultSize = DensityUtils.dpToPx(6);
        // getDimension returns pixels as a float, which is truncated here; the radius defaults to
        // 6dp and negative values become 0.
        int radius = (int) typedArray.getDimension(R.styleable.PageIndicatorView_piv_radius, defaultSize);
        radius = (radius < 0) ? 0 : radius;

        int defaultPadding = DensityUtils.dpToPx(8);
        // Padding defaults to 8dp and is likewise truncated and kept non-negative.
        int padding = (int) typedArray.getDimension(R.styleable.PageIndicatorView_piv_padding, defaultPadding);
        padding = (padding < 0) ? 0 : padding;

        float scale = typedArray.getFloat(R.styleable.PageIndicatorView_piv_scaleFactor, 0.7f);
        // Scale is clamped to the range 0.3 to 1 with a default of 0.7, so 1.5 gives 1 and 0.1
        // gives 0.3.
        scale = (scale < 0.3f) ? 0.3f : (scale > 1) ? 1 : scale;

        int defaultStroke = DensityUtils.dpToPx(1);
        int stroke = (int) typedArray.getDimension(R.styleable.PageIndicatorView_piv_strokeWidth, defaultStroke);
        // Stroke is capped at the radius and kept only for FILL, otherwise it is 0. The type is
        // read through indicator.getAnimationType(), so this must run after readAnimationAttrs has passed the
        // animation type to the indicator.
        stroke = (stroke > radius) ? radius : stroke;
        stroke = (indicator.getAnimationType() == AnimationType.FILL) ? stroke : 0;

        indicator.setRadius(radius);
        indicator.setOrientation(orientation);
        indicator.setPadding(padding);
        indicator.setScaleFactor(scale);
        indicator.setStroke(stroke);
    }

    public void applyAttributes(Context context, AttributeSet attrs) {
        // No default style attribute or style resource is given (both are 0).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView, 0, 0);
        readIndicatorAttrs(typedArray);
        readColorAttrs(typedArray);
        readAnimationAttrs(typedArray);
        readOrientationAttrs(typedArray);
        // Recycling returns the array for reuse, so it must come after the last read, and the
        // array must not be used afterwards.
        typedArray.recycle();
    }
}
