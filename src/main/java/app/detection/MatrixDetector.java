/*
 * Geometry helpers over a ZXing BitMatrix for reading a 2D code. The constructor builds a
 * WhiteRectangleDetector centred on the image. isInside checks points against the matrix bounds,
 * and calculateTransitions counts colour changes along a line between two points. sampleGrid maps
 * four corner points onto a regular grid through a perspective transform. PointTransition records
 * one measured line and TransitionComparator orders them by transition count, while incrementCount
 * tallies points in a map. No method calls another, so they can be used in any order.
 */
package app.detection;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.common.detector.WhiteRectangleDetector;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

public final class MatrixDetector {
    public final BitMatrix matrix;
    public final WhiteRectangleDetector sampler;

    /**
     * WhiteRectangleDetector throws NotFoundException when a 10-pixel window centred on the image
     * does not fit; for a width of 8 the centre is 4 and the left edge is 4 - 5 = -1.
     */
    public MatrixDetector(BitMatrix matrix) throws NotFoundException {
        this.matrix = matrix;
        // The sampler is built once, from 10 and the halves of matrix.getWidth() and matrix.getHeight(); odd sizes
        // round down, so 21 gives 10.
        sampler = new WhiteRectangleDetector(matrix, 10, matrix.getWidth() / 2, matrix.getHeight() / 2);
    }

    /**
     * Pairs grid corner (0.5,0.5) with topLeft, (maxX,0.5) with topRight, (maxX,maxY) with
     * bottomRight and (0.5,maxY) with bottomLeft, then samples dimX by dimY modules. GridSampler
     * throws NotFoundException when sampled points fall outside the image.
     */
    public static BitMatrix sampleGrid(BitMatrix image, ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint bottomRight, ResultPoint topRight, int dimX, int dimY) throws NotFoundException {
        // The 0.5 offsets aim at module centres, so a 21-wide grid spans 0.5 to 20.5.
        float maxX = dimX - 0.5f;
        float maxY = dimY - 0.5f;
        return GridSampler.getInstance().sampleGrid(image, dimX, dimY, PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, maxX, 0.5f, maxX, maxY, 0.5f, maxY,
                topLeft.getX(), topLeft.getY(), topRight.getX(), topRight.getY(), bottomRight.getX(), bottomRight.getY(), bottomLeft.getX(), bottomLeft.getY()));
    }

    public final boolean isInside(ResultPoint point) {
        float x;
        // Coordinates are compared as floats against the matrix width and height.
        return (x = point.getX()) >= 0 && x < matrix.getWidth() && point.getY() > 0 && point.getY() < matrix.getHeight();
    }

    // Walks the line between both points (Bresenham) and counts colour changes along it.
    public final PointTransition calculateTransitions(ResultPoint from, ResultPoint to) {
        // Coordinates are truncated to whole pixels; targetX/targetY start from "from" and
        // currentX/currentY from "to".
        int targetX = (int) from.getX();
        int targetY = (int) from.getY();
        int currentX = (int) to.getX();
        int currentY = (int) to.getY();
        // When the line is steeper than 45 degrees the axes are swapped so x is the long axis and
        // moves one pixel per step; each matrix.get swaps them back.
        boolean steep = Math.abs(currentY - targetY) > Math.abs(currentX - targetX);
        if (steep) {
            int temp = targetX;
            targetX = targetY;
            targetY = temp;
            temp = currentX;
            currentX = currentY;
            currentY = temp;
        }

        int dx = Math.abs(currentX - targetX);
        int dy = Math.abs(currentY - targetY);

        // error starts at -dx/2 and gains dy each step, and y moves when it turns positive. For
        // dx=4 and dy=2 the values run 0, 2 (y+1, back to -2), 0, 2 (y+1), so y advances 2 over 4
        // steps.
        int error = -dx / 2;
        int stepY = targetY < currentY ? 1 : -1;
        int stepX = targetX < currentX ? 1 : -1;

        int transitions = 0;
        // Seeding lastPixel with the start pixel means the first read matches it, so the start can
        // never count as a transition.
        boolean lastPixel = matrix.get(steep ? targetY : targetX, steep ? targetX : targetY);
        int x = targetX;
        int y = targetY;
        // The loop stops before reading the end pixel, so from x=0 to x=3 it reads 0, 1 and 2.
        // Equal start and end pixels give 0 transitions.
        while (x != currentX) {
            boolean cur = matrix.get(steep ? y : x, steep ? x : y);
            if (cur != lastPixel) {
                transitions++;
                lastPixel = cur;
            }
            error += dy;
            if (error > 0) {
                if (y == currentY) break;
                y += stepY;
                error -= dx;
            }
            x += stepX;
        }
        // Stores the original float points, not the truncated pixels.
        return new PointTransition(from, to, transitions);
    }

    /**
     * Keys match by ResultPoint equality, which compares coordinates. A missing key starts at 1,
     * and a count of 2 becomes 3.
     */
    public static void incrementCount(Map<ResultPoint, Integer> table, ResultPoint key) {
        Integer value = table.get(key);
        table.put(key, value == null ? 1 : value + 1);
    }

    public static final class PointTransition {
        public final ResultPoint from;
        public final ResultPoint to;
        /**
         * The number of colour changes counted by calculateTransitions; never negative.
         */
        public final int transitionCount;

        public PointTransition(ResultPoint from, ResultPoint to, int transitionCount) {
            this.from = from;
            this.to = to;
            this.transitionCount = transitionCount;
        }

        @Override
        public final String toString() {
            // ResultPoint prints as "(x,y)", so a line from (1,2) to (3,4) with 5 changes prints
            // "(1.0,2.0)/(3.0,4.0)/5".
            return from + "/" + to + '/' + transitionCount;
        }

    }

    public static final class TransitionComparator implements Serializable, Comparator<PointTransition> {
        @Override
        public final int compare(PointTransition a, PointTransition b) {
            // Sorts ascending, fewest transitions first; counts are non-negative and bounded by
            // the image size, so the subtraction cannot overflow.
            return a.transitionCount - b.transitionCount;
        }
    }
}
