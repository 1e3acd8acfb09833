/*
 * Produces a new bitmap with a colour filter, a rotation and flips applied. Callers set any of
 * them with the chained setters, in any order, and then call getTransformedBitmap, which uses the
 * values set last. The source bitmap is never drawn into.
 */
package com.garlaro.solnovo.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.garlaro.solnovo.domain.model.Filters;

/**
 * Builder that collects a colour filter, rotation and flips; the filter is drawn onto a copy, then
 * rotation and flips are applied in one bitmap copy.
 */
public class ImageTransformations{
    private static final int NO_ROTATION = 0;

    private final Bitmap mBitmap;
    private Filters mFilter = null;
    private int mRotation = NO_ROTATION;
    private boolean mFlipHorizontal = false;
    private boolean mFlipVertical = false;

    public ImageTransformations(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public ImageTransformations addFilter(Filters filter) {
        mFilter = filter;
        return this;
    }

    public ImageTransformations rotate(int degrees) {
        mRotation = degrees;
        return this;
    }

    public ImageTransformations flipHorizontal(boolean flip) {
        mFlipHorizontal = flip;
        return this;
    }

    public ImageTransformations flipVertical(boolean flip) {
        mFlipVertical = flip;
        return this;
    }

    /**
     * Returns mBitmap itself when there is no filter and the matrix stays identity, so callers
     * must not recycle the result as if it were a copy.
     */
    public Bitmap getTransformedBitmap() {
        Bitmap transformedBitmap = mBitmap;

        float[] colorMatrix = getColorMatrix(mFilter);
        if (colorMatrix != null) {
            // The filtered copy is always ARGB_8888 and the same size as the source, whatever
            // config the source has.
            transformedBitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            new Canvas(transformedBitmap).drawBitmap(mBitmap, 0, 0, paint);
        }

        Matrix matrix = new Matrix();

        // The matrix applies the rotation first, then the horizontal flip, then the vertical flip,
        // each in the rotated frame; flipping both ways equals a 180 degree turn.
        if (mRotation != NO_ROTATION) {
            matrix.postRotate(mRotation);
        }

        if (mFlipHorizontal) {
            matrix.postScale(-1, 1);
        }

        if (mFlipVertical) {
            matrix.postScale(1, -1);
        }

        if (!matrix.isIdentity()) {
            // The output takes the size of the transformed bounds, so a 400x300 bitmap rotated by
            // 90 comes back 300x400; the final true turns on bilinear filtering.
            transformedBitmap = Bitmap.createBitmap(
                    transformedBitmap, 0, 0, transformedBitmap.getWidth(), transformedBitmap.getHeight(), matrix, true);
        }

        return transformedBitmap;
    }

    /**
     * The 4x5 colour matrix of each filter (rows red, green, blue, alpha; the last column is an
     * offset in 0..255), or null for ORIGINAL, which leaves the colours as they are.
     */
    private static float[] getColorMatrix(Filters filter) {
        if (filter == null) {
            return null;
        }
        switch (filter) {
            case SEPIATONE:
                return new float[]{
                        0.393f, 0.769f, 0.189f, 0, 0,
                        0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0,
                        0, 0, 0, 1, 0};
            case GRAYSCALE:
                // Every colour channel becomes the same luminance: pixel (200, 100, 50) gives
                // 0.299*200 + 0.587*100 + 0.114*50 = 124.2 in red, green and blue.
                return new float[]{
                        0.299f, 0.587f, 0.114f, 0, 0,
                        0.299f, 0.587f, 0.114f, 0, 0,
                        0.299f, 0.587f, 0.114f, 0, 0,
                        0, 0, 0, 1, 0};
            case SUNSHINE:
                // Results are clamped to 0..255, so red 220 gives 1.2*220 + 10 = 274, which is
                // stored as 255.
                return new float[]{
                        1.2f, 0, 0, 0, 10,
                        0, 1.1f, 0, 0, 10,
                        0, 0, 0.9f, 0, 0,
                        0, 0, 0, 1, 0};
            case VINTAGE:
                return new float[]{
                        0.6f, 0.3f, 0.1f, 0, 30,
                        0.2f, 0.7f, 0.1f, 0, 20,
                        0.2f, 0.1f, 0.5f, 0, 10,
                        0, 0, 0, 1, 0};
            default:
                return null;
        }
    }
}
