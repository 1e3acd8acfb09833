/*
 * Glide bitmap transformation that optionally mirrors the image, center-crops it to the requested
 * size into a pooled bitmap, then rotates it by the configured angle. The crop runs before the
 * rotation, so with 90 degrees the returned bitmap is outHeight wide and outWidth tall. getId
 * gives Glide a distinct cache key for each angle and flip combination.
 */
package com.garlaro.solnovo.ui.photos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.garlaro.solnovo.ui.utils.ImageTransformations;

public class RotateFlipTransformation extends BitmapTransformation {

    /**
     * Degrees passed to Matrix.postRotate. The values 0, 360 and -360 skip the rotation step.
     */
    private final int rotateRotationAngle;

    private final boolean flipHorizontal;

    public RotateFlipTransformation(Context context, int rotateRotationAngle, boolean flipHorizontal) {
        super(context);
        this.rotateRotationAngle = rotateRotationAngle;
        this.flipHorizontal = flipHorizontal;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap flipBitmap = toTransform;

        if (flipHorizontal) {
            flipBitmap = new ImageTransformations(toTransform).flipHorizontal(true).getTransformedBitmap();
        }

        // A bitmap with no known config falls back to ARGB_8888, so the pool request always names
        // a config.
        Bitmap.Config config = flipBitmap.getConfig() != null ? flipBitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap pooled = pool.get(outWidth, outHeight, config);

        Bitmap result = TransformationUtils.centerCrop(pooled, flipBitmap, outWidth, outHeight);

        // the pooled bitmap was not reused by centerCrop, so give it back
        if (pooled != null && pooled != result && !pool.put(pooled)) {
            // pool.put returns false when the pool refuses the bitmap, and recycle then frees it
            // because nothing else holds it.
            pooled.recycle();
        }

        if (rotateRotationAngle != 0 && rotateRotationAngle != 360 && rotateRotationAngle != -360) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotateRotationAngle);

            // The true filter flag smooths the rotated pixels. For angles that are not multiples
            // of 90, the output grows to hold the rotated bounds.
            return Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
        } else {
            return result;
        }
    }

    @Override
    public String getId() {
        // The cache key holds the angle and, when set, the horizontal flip.
        return "rotate" + rotateRotationAngle + (flipHorizontal ? "flip" : "");
    }
}
