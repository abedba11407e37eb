/*
 * Finds the four corners of a shape of set (black) pixels in a BitMatrix. detect grows a rectangle
 * outward from a small starting square, one side at a time, until every side lies on a column or
 * row with no black pixel. From each rectangle corner it then sweeps ever longer diagonal segments
 * inward and takes the first black pixel hit as that corner. The constructor fixes the starting
 * square and rejects one that does not fit the image. detect throws NotFoundException when the
 * rectangle reaches the image edge or a corner cannot be found.
 */
package app.scanner;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.detector.MathUtils;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

public final class QuadCornerFinder {
    private final BitMatrix image;
    /**
     * Starting box bounds, inclusive, fixed by the constructor. detect copies them into locals, so
     * repeated calls begin from the same square.
     */
    private final int topCoord;
    private final int leftCoord;
    private final int bottomCoord;
    private final int rightCoord;
    private final int height;
    private final int width;

    public ResultPoint[] detect() throws NotFoundException {
        int left = this.leftCoord;
        int right = this.rightCoord;
        int top = this.topCoord;
        int bottom = this.bottomCoord;
        boolean sizeExceeded = false;
        boolean sawTop = false;
        boolean sawRight = false;
        boolean sawBottom = false;
        boolean sawLeft = false;
        boolean foundOnBorder = false;
        // It starts true only to enter the loop. Each pass resets it, and a pass sets it again
        // only when a side advanced over black pixels.
        boolean expanded = true;

        // grow the box one side at a time until every border runs clear of black pixels
        while (expanded) {
            expanded = false;

            // The right side keeps stepping right while its column has black. Before the first
            // black column it also steps over clear ones, so the side first travels out to the
            // shape. Example: start 55, with 55 to 57 clear and 58 and 59 black, leaves right at
            // 60, the first clear column after black.
            boolean edgeFound = true;
            while ((edgeFound || !sawRight) && right < this.width) {
                edgeFound = this.hasBlackAlongLine(top, bottom, right, false);
                if (edgeFound) {
                    ++right;
                    sawRight = true;
                    expanded = true;
                } else if (!sawRight) {
                    ++right;
                }
            }

            // Reaching the image edge on any side ends the search in failure, and the remaining
            // sides of this pass are not scanned.
            if (right >= this.width) {
                sizeExceeded = true;
                break;
            }

            edgeFound = true;
            while ((edgeFound || !sawBottom) && bottom < this.height) {
                edgeFound = this.hasBlackAlongLine(left, right, bottom, true);
                if (edgeFound) {
                    ++bottom;
                    sawBottom = true;
                    expanded = true;
                } else if (!sawBottom) {
                    ++bottom;
                }
            }

            if (bottom >= this.height) {
                sizeExceeded = true;
                break;
            }

            edgeFound = true;
            while ((edgeFound || !sawLeft) && left >= 0) {
                edgeFound = this.hasBlackAlongLine(top, bottom, left, false);
                if (edgeFound) {
                    --left;
                    sawLeft = true;
                    expanded = true;
                } else if (!sawLeft) {
                    --left;
                }
            }

            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            edgeFound = true;
            while ((edgeFound || !sawTop) && top >= 0) {
                edgeFound = this.hasBlackAlongLine(left, right, top, true);
                if (edgeFound) {
                    --top;
                    expanded = true;
                    sawTop = true;
                } else if (!sawTop) {
                    --top;
                }
            }

            if (top < 0) {
                sizeExceeded = true;
                break;
            }

            // foundOnBorder records that some pass met black. The outer loop stops after the first
            // pass in which no side advanced over black.
            if (expanded) {
                foundOnBorder = true;
            }
        }

        if (sizeExceeded || !foundOnBorder) {
            throw NotFoundException.getNotFoundInstance();
        }

        // The box width caps how far the corner diagonals may grow, and the same cap serves all
        // four corners.
        int diagonalLength = right - left;

        ResultPoint bLeft = null;
        int down4 = 1;
        // Bottom-left corner: the segment from (left, bottom-d) to (left+d, bottom) cuts across
        // the corner at growing depth d. With d=1 the length 1.41 rounds to 1, so only (left,
        // bottom-1) is sampled.
        while (bLeft == null && down4 < diagonalLength) {
            bLeft = this.findBlackPoint(left, bottom - down4, left + down4, bottom);
            ++down4;
        }

        if (bLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint tLeft = null;
        int down3 = 1;
        while (tLeft == null && down3 < diagonalLength) {
            tLeft = this.findBlackPoint(left, top + down3, left + down3, top);
            ++down3;
        }

        if (tLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint tRight = null;
        int down2 = 1;
        while (tRight == null && down2 < diagonalLength) {
            // The right-hand corners start on the right column and run toward smaller x.
            tRight = this.findBlackPoint(right, top + down2, right - down2, top);
            ++down2;
        }

        if (tRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint bRight = null;
        int down = 1;
        while (bRight == null && down < diagonalLength) {
            bRight = this.findBlackPoint(right, bottom - down, right - down, bottom);
            ++down;
        }

        if (bRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Corners go in bottom-right first, but come back ordered top-left, bottom-left,
        // top-right, bottom-right.
        return this.expandCorners(bRight, bLeft, tRight, tLeft);
    }

    // moves each corner one pixel outward, depending on which half the bottom-right corner lies in
    private ResultPoint[] expandCorners(ResultPoint bRight, ResultPoint bLeft, ResultPoint tRight, ResultPoint tLeft) {
        float corrections = 1.0F;
        float bRightX = bRight.getX();
        float bRightY = bRight.getY();
        float bLeftX = bLeft.getX();
        float bLeftY = bLeft.getY();
        float tRightX = tRight.getX();
        float tRightY = tRight.getY();
        float tLeftX = tLeft.getX();
        float tLeftY = tLeft.getY();
        ResultPoint[] localColorStops;
        // When bottom-right lies left of the image centre, the shifts are: top-left moves left and
        // down, bottom-left right and down, top-right left and up, and bottom-right right and up.
        // Otherwise every corner moves one pixel diagonally toward the box interior.
        if (bRightX < (float) this.width / 2.0F) {
            localColorStops = new ResultPoint[]{
                    new ResultPoint(tLeftX - corrections, tLeftY + corrections),
                    new ResultPoint(bLeftX + corrections, bLeftY + corrections),
                    new ResultPoint(tRightX - corrections, tRightY - corrections),
                    new ResultPoint(bRightX + corrections, bRightY - corrections)
            };
        } else {
            localColorStops = new ResultPoint[]{
                    new ResultPoint(tLeftX + corrections, tLeftY + corrections),
                    new ResultPoint(bLeftX + corrections, bLeftY - corrections),
                    new ResultPoint(tRightX - corrections, tRightY + corrections),
                    new ResultPoint(bRightX - corrections, bRightY - corrections)
            };
        }

        return localColorStops;
    }

    // horizontal: scans x from start to end on row val; otherwise scans y on column val
    private boolean hasBlackAlongLine(int start, int end, int val, boolean horizontal) {
        if (horizontal) {
            // Both ends are inclusive and the scan stops at the first set pixel. BitMatrix.get
            // takes (x, y), so the row case passes pos first.
            for (int pos = start; pos <= end; ++pos) {
                if (this.image.get(pos, val)) {
                    return true;
                }
            }
        } else {
            for (int pos = start; pos <= end; ++pos) {
                if (this.image.get(val, pos)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Samples the segment at as many evenly spaced points as its rounded length and never samples
     * the end point itself. It returns the first set pixel at whole coordinates. If the length
     * rounds to 0, the loop never runs and null is returned.
     */
    private ResultPoint findBlackPoint(float leftX, float leftY, float rightX, float rightY) {
        int points = MathUtils.round(MathUtils.distance(leftX, leftY, rightX, rightY));
        float xStep = (rightX - leftX) / (float) points;
        float yStep = (rightY - leftY) / (float) points;

        int i;
        for (i = 0; i < points; ++i) {
            int x = MathUtils.round(leftX + (float) i * xStep);
            int y = MathUtils.round(leftY + (float) i * yStep);
            if (this.image.get(x, y)) {
                return new ResultPoint(x, y);
            }
        }

        return null;
    }

    public QuadCornerFinder(BitMatrix image) throws NotFoundException {
        // Default start is a 10-pixel square centred on the image. For example, 100×80 gives left
        // 45, right 55, top 35 and bottom 45.
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }

    public QuadCornerFinder(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
        this.image = image;
        this.height = image.getHeight();
        this.width = image.getWidth();
        int halfSize = initSize / 2;
        this.leftCoord = x - halfSize;
        this.rightCoord = x + halfSize;
        this.topCoord = y - halfSize;
        this.bottomCoord = y + halfSize;
        // The starting square must lie fully inside the image. With the default size, a
        // 10-pixel-wide image gives right = 10, which is not below 10, so it is rejected, while an
        // 11-pixel-wide image passes.
        if (this.topCoord >= 0 && this.leftCoord >= 0 && this.bottomCoord < this.height && this.rightCoord < this.width) {
        } else {
            throw NotFoundException.getNotFoundInstance();
        }
    }
}
