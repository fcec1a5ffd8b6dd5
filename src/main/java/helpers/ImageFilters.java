/*
 * Builds colour effects as 4x5 ColorMatrix values and runs them pixel by pixel in
 * applyColorMatrix. Most filters chain a base step with a contrast or offset matrix through
 * postConcat, so the second step works on the first step's output. Filter 11 instead runs a
 * separable box blur: one pass along rows, then one along columns. Every path copies the source
 * pixels into an int array and writes the result into a fresh ARGB_8888 bitmap; no filter reads
 * its context argument.
 */
package helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * The DP editor's photo filters, in the order of the editor's filter list: 1 Saturate, 2 Mono,
 * 3 Tone, 4 Natural, 5 Mellow, 6 Luv, 7 Soft, 8 Grey, 9 Sketchy, 10 Emerald, 11 Blurry (0,
 * Original, is the photo itself). Each returns a new bitmap and leaves the source as it is.
 */
public final class ImageFilters {
    public final int kind;

    public ImageFilters(int kind) {
        this.kind = kind;
    }

    /** Saturate: colours twice as strong. */
    public Bitmap applyFilter1(Context context, Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 2 pushes each channel away from the pixel's grey value, so strong colours
        // clip at 0 or 255 in clamp.
        matrix.setSaturation(2f);
        return applyColorMatrix(source, matrix);
    }

    /** Mono: grey with raised contrast. */
    public Bitmap applyFilter2(Context context, Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        matrix.postConcat(contrast(1.5f));
        return applyColorMatrix(source, matrix);
    }

    /** Tone: sepia. */
    public Bitmap applyFilter3(Context context, Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        ColorMatrix sepia = new ColorMatrix();
        // After greyscale all three channels are equal, so these scales give a brown tint; grey
        // 200 becomes (200, 190, 164).
        sepia.setScale(1f, 0.95f, 0.82f, 1f);
        matrix.postConcat(sepia);
        return applyColorMatrix(source, matrix);
    }

    /** Natural: slightly warmer and richer. */
    public Bitmap applyFilter4(Context context, Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1.2f);
        ColorMatrix warm = new ColorMatrix();
        warm.setScale(1.06f, 1.02f, 0.94f, 1f);
        matrix.postConcat(warm);
        return applyColorMatrix(source, matrix);
    }

    /** Mellow: paler and brighter. */
    public Bitmap applyFilter5(Context context, Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.6f);
        matrix.postConcat(offset(20f, 20f, 10f));
        return applyColorMatrix(source, matrix);
    }

    /** Luv: a pink tint. */
    public Bitmap applyFilter6(Context context, Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        // Red is raised and green lowered, then red and blue get an offset; grey (100, 100, 100)
        // becomes (135, 90, 115).
        matrix.setScale(1.1f, 0.9f, 1f, 1f);
        matrix.postConcat(offset(25f, 0f, 15f));
        return applyColorMatrix(source, matrix);
    }

    /** Soft: lower contrast, a little brighter. */
    public Bitmap applyFilter7(Context context, Bitmap source) {
        // contrast(0.75) pulls channels toward 128 with a shift of 32, then 15 is added to each
        // channel: 0 becomes 47 and 255 becomes 238.
        ColorMatrix matrix = contrast(0.75f);
        matrix.postConcat(offset(15f, 15f, 15f));
        return applyColorMatrix(source, matrix);
    }

    /** Grey: no colour. */
    public Bitmap applyFilter8(Context context, Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        return applyColorMatrix(source, matrix);
    }

    /** Sketchy: grey with strong contrast, close to black and white. */
    public Bitmap applyFilter9(Context context, Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        // contrast(3) has a shift of -256: grey 100 becomes 44 and 128 stays 128. Anything below
        // about 86 clips to 0, and anything above about 170 clips to 255.
        matrix.postConcat(contrast(3f));
        return applyColorMatrix(source, matrix);
    }

    /** Emerald: a green tint. */
    public Bitmap applyFilter10(Context context, Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        // Grey (100, 100, 100) becomes (80, 135, 95): green is raised most, red is lowered.
        matrix.setScale(0.8f, 1.15f, 0.9f, 1f);
        matrix.postConcat(offset(0f, 20f, 5f));
        return applyColorMatrix(source, matrix);
    }

    /** Blurry: a box blur of radius 3. */
    public Bitmap applyFilter11(Context context, Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // The horizontal pass's output feeds the vertical pass, so each result pixel is the
        // average of a 7x7 square (radius 3 gives a window of 7).
        int[] horizontal = boxBlur(pixels, width, height, 3, true);
        int[] blurred = boxBlur(horizontal, width, height, 3, false);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(blurred, 0, width, 0, 0, width, height);
        return result;
    }

    /** Runs every pixel of source through the 4x5 colour matrix, into a new bitmap. */
    public static Bitmap applyColorMatrix(Bitmap source, ColorMatrix colorMatrix) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] m = colorMatrix.getArray();
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            // Unsigned shift keeps the alpha in 0..255; a signed shift would make alpha above 127
            // negative.
            float a = color >>> 24;
            float r = (color >> 16) & 0xFF;
            float g = (color >> 8) & 0xFF;
            float b = color & 0xFF;
            // The matrix array is row-major with 5 entries per row: red uses m[0..4], where m[4]
            // is a constant offset on the 0..255 scale.
            int newR = clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]);
            int newG = clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]);
            int newB = clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
            int newA = clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]);
            // The clamped values are all in 0..255, so the shifts cannot overlap; alpha 255, red
            // 10, green 20 and blue 30 pack as 0xFF0A141E.
            pixels[i] = (newA << 24) | (newR << 16) | (newG << 8) | newB;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static ColorMatrix contrast(float scale) {
        // The shift keeps mid-grey fixed, since 128 * scale + 128 * (1 - scale) = 128. A scale
        // above 1 spreads values away from 128, and a scale below 1 pulls them in.
        float shift = 128f * (1f - scale);
        return new ColorMatrix(new float[]{
                scale, 0, 0, 0, shift,
                0, scale, 0, 0, shift,
                0, 0, scale, 0, shift,
                0, 0, 0, 1, 0});
    }

    private static ColorMatrix offset(float red, float green, float blue) {
        return new ColorMatrix(new float[]{
                1, 0, 0, 0, red,
                0, 1, 0, 0, green,
                0, 0, 1, 0, blue,
                0, 0, 0, 1, 0});
    }

    private static int clamp(float value) {
        // Adding 0.5 before truncating rounds to the nearest value, which is correct because value
        // is positive here; 238.25 gives 238 and 44.5 gives 45.
        return value < 0f ? 0 : value > 255f ? 255 : (int) (value + 0.5f);
    }

    /** One pass of a box blur, along rows (horizontal) or columns; edges repeat the edge pixel. */
    private static int[] boxBlur(int[] pixels, int width, int height, int radius, boolean horizontal) {
        // Results go to a separate array, so every window sum reads only this pass's input.
        int[] out = new int[pixels.length];
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int sumA = 0, sumR = 0, sumG = 0, sumB = 0;
            // Seeds the sum for position 0 by clamping offsets -3..3 into the line. Index 0 counts
            // four times and indices 1 to 3 once each; the clamp to length - 1 also covers lines
            // shorter than the window.
            for (int k = -radius; k <= radius; k++) {
                int c = pixels[index(line, Math.min(Math.max(k, 0), length - 1), width, horizontal)];
                sumA += c >>> 24; sumR += (c >> 16) & 0xFF; sumG += (c >> 8) & 0xFF; sumB += c & 0xFF;
            }
            for (int pos = 0; pos < length; pos++) {
                // Channel sums are divided by the window of 7 in integer division, so averages
                // round down.
                out[index(line, pos, width, horizontal)] = ((sumA / window) << 24) | ((sumR / window) << 16) | ((sumG / window) << 8) | (sumB / window);
                // Slides the window in constant time: the pixel at pos - radius is dropped and the
                // one at pos + radius + 1 is added, both clamped to the line. After pos 0, one
                // copy of index 0 is dropped and index 4 is added, giving index 0 three times plus
                // indices 1 to 4, which is the clamped window -2..4 for pos 1.
                int leaving = pixels[index(line, Math.max(pos - radius, 0), width, horizontal)];
                int entering = pixels[index(line, Math.min(pos + radius + 1, length - 1), width, horizontal)];
                sumA += (entering >>> 24) - (leaving >>> 24);
                sumR += ((entering >> 16) & 0xFF) - ((leaving >> 16) & 0xFF);
                sumG += ((entering >> 8) & 0xFF) - ((leaving >> 8) & 0xFF);
                sumB += (entering & 0xFF) - (leaving & 0xFF);
            }
        }
        return out;
    }

    private static int index(int line, int pos, int width, boolean horizontal) {
        // Pixels are row-major. A horizontal pass walks pos along row line; a vertical pass walks
        // down column line with a stride of width.
        return horizontal ? line * width + pos : pos * width + line;
    }
}
