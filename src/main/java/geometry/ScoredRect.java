/*
 * Pairs a rectangle with an integer rank and orders instances with the highest rank first. New
 * instances are derived by clipping to an image size or by mapping the corners through a
 * RectMapper, and every such operation returns a new ScoredRect that keeps the same rank.
 */
package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.size.Size;

class ScoredRect implements Comparable<ScoredRect> {
    final RectF rect;
    final int rank;

    ScoredRect(RectF rect, int rank) {
        this.rect = rect;
        this.rank = rank;
    }

    private void expand(RectF outerRect, PointF point) {
        outerRect.left = Math.min(outerRect.left, point.x);
        outerRect.top = Math.min(outerRect.top, point.y);
        outerRect.right = Math.max(outerRect.right, point.x);
        outerRect.bottom = Math.max(outerRect.bottom, point.y);
    }

    /**
     * When the two rectangles do not overlap, left can end up greater than right, or top greater
     * than bottom. These values are stored exactly as computed.
     */
    ScoredRect intersect(RectF rect) {
        RectF intersectRect = new RectF();
        intersectRect.set(
            Math.max(rect.left, this.rect.left),
            Math.max(rect.top, this.rect.top),
            Math.min(rect.right, this.rect.right),
            Math.min(rect.bottom, this.rect.bottom)
        );
        return new ScoredRect(intersectRect, rank);
    }

    ScoredRect transform(RectMapper mapper) {
        // The rectangle starts inverted at the float extremes, so the first corner sets all four
        // sides, and each mapped corner is folded in before p is reset for the next one. Example:
        // (0,0,2,1) passed through a mapper that swaps x and y yields the box (0,0,1,2).
        RectF mapped = new RectF(
            Float.MAX_VALUE,
            Float.MAX_VALUE,
            -Float.MAX_VALUE,
            -Float.MAX_VALUE
        );
        PointF p = new PointF();
        p.set(rect.left, rect.top);
        p = mapper.mapPoint(p);
        expand(mapped, p);
        p.set(rect.right, rect.top);
        p = mapper.mapPoint(p);
        expand(mapped, p);
        p.set(rect.right, rect.bottom);
        p = mapper.mapPoint(p);
        expand(mapped, p);
        p.set(rect.left, rect.bottom);
        p = mapper.mapPoint(p);
        expand(mapped, p);
        return new ScoredRect(mapped, rank);
    }

    /**
     * Example: with a 100x50 image, the rectangle (-10,10,30,60) becomes (0,10,30,50).
     */
    ScoredRect clipTo(Size imageSize) {
        float w = imageSize.getWidth();
        float h = imageSize.getHeight();
        RectF clipRect = new RectF();
        clipRect.set(0, 0, w, h);
        return intersect(clipRect);
    }

    @Override
    public int compareTo(@NonNull ScoredRect other) {
        // Negating the result puts higher ranks first, so a rank of 1000 sorts before 100.
        return -Integer.valueOf(rank).compareTo(other.rank);
    }
}
