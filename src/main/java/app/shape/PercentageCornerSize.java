package app.shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * Corner size taken as a fraction of the bounds' height.
 */
public final class PercentageCornerSize implements CornerSize {

    /** The percentage to apply to the height of the Shape to compute the CornerSize. */
    private final float percent;

    public PercentageCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Float comparison is exact, so 0.5 and a computed 0.49999 are different sizes.
        if (!(o instanceof PercentageCornerSize)) {
            return false;
        }
        PercentageCornerSize that = (PercentageCornerSize) o;
        //use percent to compare
        return percent == that.percent;
    }

    @Override
    public int hashCode() {
        //use percent to hash
        return Arrays.hashCode(new Object[]{percent});
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // Width is ignored: percent 0.5 on a 40-high rect gives 20 for any width.
        return percent * bounds.height();
    }
}
