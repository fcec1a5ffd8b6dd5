/*
 * Shape path step that appends an elliptical arc, inside fixed bounds, to a Material shape path;
 * the start and sweep angles are set on the instance after construction.
 */
package app.graphics.path;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.shape.ShapePath;

public final class ArcPath extends ShapePath.PathOperation {

    /**
     * One rectangle shared by every instance and refilled on each call, so no allocation happens
     * per arc.
     */
    public static final RectF scratchRect = new RectF();

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcPath(final float left, final float top, final float right, final float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyToPath(final Matrix matrix, final Path path) {
        // Add the arc in untransformed coordinates, then apply the transform again
        Matrix matrix2 = this.matrix;
        matrix.invert(matrix2);
        path.transform(matrix2);
        scratchRect.set(this.left, this.top, this.right, this.bottom);
        // forceMoveTo false joins the arc to the path's last point with a straight line.
        path.arcTo(scratchRect, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
