package app.geometry;

import com.google.zxing.common.detector.MathUtils;

/**
 * Encapsulates a point in 2-D space.
 */
public class Point2D {
    /**
     * 2-D space X coordinate.
     */
    public final float coordX;
    /**
     * 2-D space Y coordinate.
     */
    public final float coordY;

    /**
     * Orders an array of three vertices by orientation. The middle vertex is the opposite vertex
     * of the edge with the longest length
     *
     * @param marks the array of three vertices to be ordered
     */
    public static void orientVertices(Point2D[] marks) {
        // Requires at least three non-null points and reorders the first three in place. Edge B
        // joins marks[1] and marks[2], so its opposite vertex is marks[0]; likewise C is opposite
        // marks[1] and A is opposite marks[2].
        Point2D op; // Opposite vertex
        Point2D a;
        Point2D b;

        // Calculates edges
        float A = distance(marks[0], marks[1]);
        float B = distance(marks[1], marks[2]);
        float C = distance(marks[0], marks[2]);

        // Find opposite vertex
        if (B >= A && B >= C) {
            // Ties go to B, then C, so an equilateral triangle keeps marks[0] as the middle
            // vertex.
            op = marks[0];
            a = marks[1];
            b = marks[2];
        } else if (C >= B && C >= A) {
            op = marks[1];
            a = marks[0];
            b = marks[2];
        } else {
            op = marks[2];
            a = marks[0];
            b = marks[1];
        }

        // Cross product of the two edges leaving the opposite vertex
        float p1 = (a.coordY - op.coordY) * (b.coordX - op.coordX);
        float p2 = (a.coordX - op.coordX) * (b.coordY - op.coordY);

        // Order vertices by the sign of the cross product
        if (p1 - p2 < 0) {
            // Example: op (0,0), a (1,0), b (0,1) gives p1 0 and p2 1, so a and b swap. Collinear
            // points give 0 and keep their order.
            Point2D temp = a;
            a = b;
            b = temp;
        }

        marks[0] = a;
        marks[1] = op;
        marks[2] = b;
    }

    public Point2D(float coordX, float coordY) {
        this.coordX = coordX;
        this.coordY = coordY;
    }

    /**
     * Calculates the distance between two points/vertices.
     *
     * @param p1 a point/vertex
     * @param p2 another point/vertex
     * @return the distance between the two points/vertices
     */
    public static float distance(Point2D p1, Point2D p2) {
        return MathUtils.distance(p1.coordX, p1.coordY, p2.coordX, p2.coordY);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Point2D) {
            Point2D point = (Point2D) o;
            return coordX == point.coordX && coordY == point.coordY;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return 31 * Float.floatToIntBits(coordX) + Float.floatToIntBits(coordY);
    }

    @Override
    public final String toString() {
        // 25 is only the starting capacity; longer coordinates grow the builder.
        StringBuilder builder = new StringBuilder(25);
        builder.append('(').append(coordX).append(',').append(coordY).append(')');
        return builder.toString();
    }
}
