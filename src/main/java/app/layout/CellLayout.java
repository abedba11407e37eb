/*
 * Value objects for a layout: a CellLayout holds bounds, an index and a list of CellItem entries,
 * each with a label, weight and count. Equality and hash codes cover every field, so two layouts
 * built from equal parts compare equal and hash alike.
 */
package app.layout;

import android.graphics.Rect;

import com.google.android.gms.common.internal.Objects;

import java.util.List;

public class CellLayout {

    private final Rect bounds;
    private final Integer index;
    private final List<CellItem> cells;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CellLayout)) {
            return false;
        }
        CellLayout rhs = ((CellLayout) o);
        // Objects.equal treats two nulls as equal. List equality also depends on item order, so
        // the same cells in another order are not equal.
        return
                Objects.equal(bounds, rhs.bounds) &&
                        Objects.equal(index, rhs.index) &&
                        Objects.equal(cells, rhs.cells);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(
                bounds,
                index,
                cells);
    }

    public CellLayout(Rect bounds, Integer index, List<CellItem> cells) {
        this.bounds = bounds;
        this.index = index;
        // The list reference is kept as passed and handed out by getCells, so changing that list
        // later changes equals and hashCode.
        this.cells = cells;
    }

    public List<CellItem> getCells() {
        return cells;
    }

    public Integer getIndex() {
        return index;
    }

    public static class CellItem {
        private final String label;
        private final float weight;
        private final int count;

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof CellItem)) {
                return false;
            }
            CellItem rhs = ((CellItem) o);
            // Float.compare makes NaN equal to NaN and tells 0.0f from -0.0f, which agrees with
            // the boxed Float hash used in hashCode.
            return
                    Objects.equal(label, rhs.label) &&
                            Float.compare(weight, rhs.getWeight()) == 0 &&
                            count == rhs.getCount();
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(
                    label,
                    weight,
                    count);
        }

        public CellItem(String label, float weight, int count) {
            this.label = label;
            this.weight = weight;
            this.count = count;
        }

        public float getWeight() {
            return weight;
        }

        public int getCount() {
            return count;
        }

        public String getLabel() {
            return label;
        }

    }
}
