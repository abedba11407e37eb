package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.otaliastudios.cameraview.size.Size;

/**
 * An ordered list of ranked rectangles built around a rectangle or point of interest.
 */
public class RectCandidates {
    final List<ScoredRect> rects;

    private RectCandidates(List<ScoredRect> rects) {
        this.rects = rects;
    }

    /**
     * Creates the candidates from a rectangle of interest.
     * Optionally an additional 1.5 times larger rectangle with a tenth of the rank is added.
     * @param imageSize Image size. Is used to clip rectangles outside the image
     * @param mainRect Rectangle of interest
     * @param mainRank Rank of rectangle of interest
     * @param addExpanded Add additional 1.5 times expanded rectangle.
     */
    public static RectCandidates create(
        Size imageSize,
        RectF mainRect,
        int mainRank,
        boolean addExpanded
    ) {
        var rectArrayList = new ArrayList<ScoredRect>();
        var center = new PointF(mainRect.centerX(), mainRect.centerY());
        float mainW = mainRect.width();
        float mainH = mainRect.height();
        // Clipping below replaces every rect with a new RectF, so the caller's mainRect object is
        // not kept.
        rectArrayList.add(new ScoredRect(mainRect, mainRank));
        if (addExpanded) {
            // Same center with each side 1.5 times as long, e.g. 40x20 becomes 60x30.
            var expandedRect = centered(center, 1.5f * mainW, 1.5f * mainH);
            // A rounded tenth: 1000 gives 100, 5 gives 1 (0.5 rounds up) and 4 gives 0.
            var expandedRank = Math.round(0.1f * mainRank);
            rectArrayList.add(new ScoredRect(expandedRect, expandedRank));
        }
        // Clip rectangles
        List<ScoredRect> clippedRectList = new ArrayList<>();
        for (ScoredRect rr : rectArrayList) {
            clippedRectList.add(rr.clipTo(imageSize));
        }
        // Constructor
        return new RectCandidates(clippedRectList);
    }

    /**
     * Creates the candidates from a point of interest.
     * An additional larger rectangle is always added.
     * @param imageSize Image size. Is used to determine the size of a rectangle around the interest point.
     * @param point Point of interest
     * @param pointRank Rank of point of interest
     */
    public static RectCandidates fromPoint(
        Size imageSize,
        PointF point,
        int pointRank
    ) {
        // The box is 5% of each image dimension, e.g. a 1000x800 image gives a 50x40 box centered
        // on the point.
        float w = 0.05f * imageSize.getWidth();
        float h = 0.05f * imageSize.getHeight();
        var rect = centered(point, w, h);
        var addExpanded = true;
        return create(imageSize, rect, pointRank, addExpanded);
    }

    /**
     * Outputs the highest ranked rectangle candidates
     * @param maxHits Number of maximum hits to output
     * @param mapper Maps a rectangle and its rank to the target type
     * @return List of top candidates mapped to <T> type
     * @param <T> Target type
     */
    public <T> List<T> topResults(
        int maxHits,
        RectMapper<T> mapper
    ) {
        List<T> transformedCandidates = new ArrayList<>();
        // This is not a copy. Sorting reorders this object's own list, highest rank first. The
        // sort is stable, so equal ranks keep their insertion order.
        var sortedRects = rects;
        Collections.sort(sortedRects);
        for (ScoredRect rr : sortedRects) {
            // Every candidate is mapped, including those past maxHits.
            transformedCandidates.add(mapper.mapRect(rr.rect, rr.rank));
        }
        // A maxHits above the count returns all of them. A negative maxHits makes subList throw.
        int resultNum = Math.min(maxHits, transformedCandidates.size());
        // The result is a view backed by transformedCandidates.
        return transformedCandidates.subList(0, resultNum);
    }

    /**
     * Transforms the rectangles by mapping their corner points
     * @param mapper Function mapping a point
     * @return rectangles mapped to a new list of rectangles
     */
    public RectCandidates transform(
        RectMapper mapper
    ) {
        List<ScoredRect> transformedRects = new ArrayList<>();
        for (ScoredRect r : rects) {
            // Ranks carry over unchanged. Only corner points go through the mapper, and mapRect is
            // not used here.
            transformedRects.add(r.transform(mapper));
        }
        return new RectCandidates(transformedRects);
    }

    private static RectF centered(PointF center, float w, float h) {
        return new RectF(
            center.x - w / 2f,
            center.y - h / 2f,
            center.x + w / 2f,
            center.y + h / 2f
        );
    }

    public static RectCandidates fromPointDefault(
        Size imageSize,
        PointF point
    ) {
        // Default rank 1000, so the expanded candidate gets 100.
        return fromPoint(imageSize, point, 1000);
    }

}
