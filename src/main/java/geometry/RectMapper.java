/*
 * Maps single points, and turns a rectangle plus its rank into a result of whatever type T the
 * caller chooses.
 */
package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public interface RectMapper<T> {
    PointF mapPoint(PointF point);

    T mapRect(RectF rect, int rank);
}
