/*
 * Static 2D helpers for sticker geometry: angles and distances between points, rotation and
 * translation of PointF values in place, line intersection, interpolation and rectangle padding.
 * Point and array overloads unpack their coordinates and delegate to the float versions, so angle,
 * distance and angleSnapped each share one implementation. Rotation and translation methods change
 * the passed points rather than returning new ones, so any caller holding the same PointF sees the
 * change. The unsnapped angle path returns degrees, while the snapped path returns radians.
 */
package com.solnetec.lm.sticker;

import android.graphics.PointF;
import android.graphics.RectF;

public class GeometryUtils {

    /**
     * Each array needs x at index 0 and y at index 1. With no snapping, the result is the degree
     * value that normalizeAngle produces.
     */
    public static double angle(float[] p1, float[] p2) {
        return angleSnapped(p1[0], p1[1], p2[0], p2[1], 0);
    }

    public static double distance(float[] p1, float[] p2) {
        return distance(p1[0], p1[1], p2[0], p2[1]);
    }

    /**
     * Rotates inPoint about center in place: shift so center is the origin, apply the 2D rotation
     * matrix, then shift back. For example, 90 degrees moves (center.x + 1, center.y) to
     * (center.x, center.y + 1).
     */
    public static void rotatePoint(PointF inPoint, PointF center, float degree) {
        double radAngle = (float) degToRad(degree);
        float sinRad = (float) Math.sin(radAngle);
        float cosRad = (float) Math.cos(radAngle);
        // The shift must happen before both formulas. outX is held in a local so that the outY
        // formula still reads the shifted x rather than the new one.
        inPoint.x -= center.x;
        inPoint.y -= center.y;
        float outX = inPoint.x * cosRad - inPoint.y * sinRad;
        float outY = inPoint.x * sinRad + inPoint.y * cosRad;
        inPoint.x = outX + center.x;
        inPoint.y = outY + center.y;
    }

    /**
     * Coincident points return 0 early. atan2 takes the x difference first, so the angle is
     * measured from the y axis: same x with y1 > y2 gives 0. With snapRad > 0, the radian angle is
     * rounded to the nearest multiple, so 0.9 with snap 0.5 becomes 1.0. Otherwise the angle is
     * converted to degrees and passed through normalizeAngle.
     */
    public static double angleSnapped(float x1, float y1,
                                      float x2, float y2, float snapRad) {
        if (x1 == x2 && y1 == y2) {
            return 0.0;
        }
        double angle = Math.atan2(x1 - x2, y1 - y2);
        if (snapRad > 0) {
            return Math.round(angle / snapRad) * snapRad;
        } else {
            return normalizeAngle(radToDeg(angle));
        }
    }

    public static double distance(PointF p1, PointF p2) {
        return distance(p1.x, p1.y, p2.x, p2.y);
    }

    /**
     * Performs the same rotation about center as rotatePoint, but in double precision. oldX is
     * saved because inPoint.x is overwritten before the y formula needs the original x.
     */
    public static void rotatePointDegrees(PointF inPoint, PointF center,
                                          float angle) {
        double radAngle = angle * 0.0174532925199433;
        double cos = Math.cos(radAngle);
        double sin = Math.sin(radAngle);
        float oldX = inPoint.x;
        inPoint.x = (float) ((oldX - center.x) * cos
                - (inPoint.y - center.y) * sin + center.x);
        inPoint.y = (float) ((oldX - center.x) * sin
                + (inPoint.y - center.y) * cos + center.y);
    }

    public static double angle(PointF p1, PointF p2) {
        return angleSnapped(p1, p2, 0);
    }

    public static double angleSnapped(PointF p1, PointF p2, float snapRad) {
        return angleSnapped(p1.x, p1.y, p2.x, p2.y, snapRad);
    }

    public static double distance(float x1, float y1, float x2, float y2) {
        return Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    public static double diagonal(RectF rect) {
        return Math.sqrt(Math.pow(rect.right - rect.left, 2)
                + Math.pow(rect.bottom - rect.top, 2));
    }

    /**
     * Rotates every point about the origin (0, 0), not about a center. Translate the points first
     * if another pivot is needed.
     */
    public static void rotateAll(PointF[] inPoints, double angle) {
        for (int i = 0; i < inPoints.length; i++) {
            rotatePointRadians(inPoints[i], angle);
        }
    }

    /**
     * 顺时针顺点
     */
    public static void rotatePointRadians(PointF inPoint, double angle) {
        // Rotates about the origin in place. Both coordinates are copied to locals so the new x
        // does not feed the y formula. With angle π/2, (1, 0) becomes (0, 1).
        float x = inPoint.x;
        float y = inPoint.y;
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        inPoint.x = (float) (x * cos - y * sin);
        inPoint.y = (float) (x * sin + y * cos);
    }

    public static void translateAll(PointF[] points, float tx, float ty) {
        for (int i = 0; i < points.length; i++) {
            translatePoint(points[i], tx, ty);
        }
    }

    public static void translatePoint(PointF p, float tx, float ty) {
        p.x += tx;
        p.y += ty;
    }

    /**
     * Returns where the infinite lines through line1[0]–line1[1] and line2[0]–line2[1] meet, using
     * the determinant formula; x and y share one denominator. Parallel or coincident lines make
     * that denominator zero, and the float division then yields infinity or NaN rather than
     * throwing. Example: (0,0)–(2,2) with (0,2)–(2,0) gives a denominator of -8 and the result (1,
     * 1).
     */
    public static PointF intersection(PointF[] line1, PointF[] line2) {
        float a1 = line1[0].x;
        float b1 = line1[0].y;
        float a2 = line1[1].x;
        float b2 = line1[1].y;
        float c1 = line2[0].x;
        float d1 = line2[0].y;
        float c2 = line2[1].x;
        float d2 = line2[1].y;
        float x = ((a1 * b2 - b1 * a2) * (c1 - c2) - (a1 - a2)
                * (c1 * d2 - d1 * c2))
                / ((a1 - a2) * (d1 - d2) - (b1 - b2) * (c1 - c2));
        float y = ((a1 * b2 - b1 * a2) * (d1 - d2) - (b1 - b2)
                * (c1 * d2 - d1 * c2))
                / ((a1 - a2) * (d1 - d2) - (b1 - b2) * (c1 - c2));
        return new PointF(x, y);
    }

    /**
     * Needs at least four points. The x part is points[1].x minus points[0].x, and the y part is
     * points[3].y minus points[0].y.
     */
    public static PointF edgeVector(PointF[] points) {
        return new PointF(points[1].x - points[0].x, points[3].y - points[0].y);
    }

    /**
     * Writes the linear blend into destPoint. fract 0 gives p1 and fract 1 gives p2; 0.25 between
     * (0,0) and (8,4) gives (2,1). Values outside 0 to 1 extrapolate beyond the two points.
     */
    public static void lerpPoint(PointF p1, PointF p2, float fract,
                                 PointF destPoint) {
        destPoint.set(p1.x + fract * (p2.x - p1.x),
                p1.y + fract * (p2.y - p1.y));
    }

    /**
     * Grows the rect by padx in total width and pady in total height, half on each side. Negative
     * values shrink it.
     */
    public static void inflateRect(RectF rect, float padx, float pady) {
        rect.left -= (padx / 2);
        rect.top -= (pady / 2);
        rect.right += (padx / 2);
        rect.bottom += (pady / 2);
    }

    /**
     * angleSnapped passes degrees here despite the parameter name. The value is folded by
     * remainder with 360: 450 gives 90, and -90 gives 270 because -90 % -360 is -90 before 360 is
     * added.
     */
    public static double normalizeAngle(double radAngle) {
        double angle;
        if (radAngle < 0)
            angle = ((radAngle % (-360)) + 360);
        else
            angle = radAngle % 360;
        return angle;
    }

    public static double radToDeg(double radAngle) {
        return radAngle * (180.0 / Math.PI);
    }

    /**
     * Multiplies by the radians-per-degree factor, so 180 gives about 3.14159.
     */
    public static double degToRad(double angle) {
        return angle * 0.0174532925199433;
    }
}
