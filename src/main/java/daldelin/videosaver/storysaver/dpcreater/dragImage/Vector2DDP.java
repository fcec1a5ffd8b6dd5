/*
 * A PointF used as a 2D vector, with in-place unit scaling and a signed angle in degrees between
 * two directions.
 */
package daldelin.videosaver.storysaver.dpcreater.dragImage;

import android.graphics.PointF;

public class Vector2DDP extends PointF {

    /**
     * Normalizes both arguments in place, so the callers' vectors change.
     */
    public static float getAngle(Vector2DDP firstVector, Vector2DDP secondVector) {
        firstVector.normalize();
        secondVector.normalize();

        float angle = (float) ((Math.atan2(secondVector.y, secondVector.x) - Math.atan2(firstVector.y, firstVector.x)) * (180f / Math.PI));

        return angle;
    }

    public void normalize() {
        float length = (float) Math.sqrt(x * x + y * y);
        x /= length;
        y /= length;
    }

}
