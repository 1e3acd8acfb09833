package com.garlaro.solnovo.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.garlaro.solnovo.domain.model.Filters;

/**
 * Builder that collects rotation and flips and applies them in one bitmap copy; the filter is
 * stored but not applied here.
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

    public Bitmap getTransformedBitmap() {
        Bitmap transformedBitmap = mBitmap;

        Matrix matrix = new Matrix();

        if (mRotation != NO_ROTATION) {
            // Order matters: rotation happens first, then flips along the screen axes of the
            // rotated image.
            matrix.postRotate(mRotation);
        }

        if (mFlipHorizontal) {
            matrix.postScale(-1, 1);
        }

        if (mFlipVertical) {
            matrix.postScale(1, -1);
        }

        // Returns the original bitmap, not a copy, when nothing changes.
        if (!matrix.isIdentity()) {
            // Filtering is on, so rotations other than multiples of 90 degrees are smoothed.
            transformedBitmap = Bitmap.createBitmap(
                    transformedBitmap, 0, 0, transformedBitmap.getWidth(), transformedBitmap.getHeight(), matrix, true);
        }

        return transformedBitmap;
    }
}
