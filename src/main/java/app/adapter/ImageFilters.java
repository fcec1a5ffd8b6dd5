package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * The photo filters of the DP filter previews: each returns a new bitmap, the source drawn through
 * one colour matrix.
 */
public final class ImageFilters {

    private static Bitmap apply(Bitmap source, ColorMatrix matrix) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0f, 0f, paint);
        return result;
    }

    private static Bitmap apply(Bitmap source, float[] values) {
        return apply(source, new ColorMatrix(values));
    }

    private static Bitmap scale(Bitmap source, float r, float g, float b, float offset) {
        return apply(source, new float[]{r, 0, 0, 0, offset, 0, g, 0, 0, offset, 0, 0, b, 0, offset, 0, 0, 0, 1, 0});
    }

    private static Bitmap saturation(Bitmap source, float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        return apply(source, matrix);
    }

    public Bitmap grayscale(Context context, Bitmap source) {
        return saturation(source, 0f);
    }

    public Bitmap sepia(Context context, Bitmap source) {
        return apply(source, new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0});
    }

    public Bitmap invert(Context context, Bitmap source) {
        return apply(source, new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
    }

    public Bitmap brighten(Context context, Bitmap source) {
        return scale(source, 1f, 1f, 1f, 40f);
    }

    public Bitmap darken(Context context, Bitmap source) {
        return scale(source, 1f, 1f, 1f, -40f);
    }

    public Bitmap highContrast(Context context, Bitmap source) {
        return scale(source, 1.5f, 1.5f, 1.5f, -64f);
    }

    public Bitmap warm(Context context, Bitmap source) {
        return scale(source, 1.15f, 1.05f, 0.85f, 0f);
    }

    public Bitmap cool(Context context, Bitmap source) {
        return scale(source, 0.85f, 1f, 1.15f, 0f);
    }

    public Bitmap vintage(Context context, Bitmap source) {
        return scale(source, 0.9f, 0.8f, 0.6f, 30f);
    }

    public Bitmap saturate(Context context, Bitmap source) {
        return saturation(source, 1.8f);
    }

    public Bitmap fade(Context context, Bitmap source) {
        return scale(source, 0.8f, 0.8f, 0.8f, 40f);
    }
}
