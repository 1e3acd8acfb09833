/*
 * Decides whether a photo file needs compression, computes target sizes from width, height and
 * extension, and resizes, compresses or creates image files.
 */
package com.garlaro.solnovo.domain.repository;

import android.graphics.Bitmap;
import android.util.Pair;

import java.io.File;

public interface ResizeRepository {
    boolean shouldCompressPhoto(File file, String extension);

    /**
     * Dimensions come back as an Android Pair, the same type resizeFile takes as its target size.
     */
    Pair<Integer, Integer> getFileDimensions(File file, String extension);

    float getScale(float width, float height, String extension);

    int getTargetWidth(float width, float height, String extension);

    int getTargetHeight(float width, float height, String extension);

    File resizeFile(File file, Pair<Integer, Integer> pair, String extension);

    File compressFile(File file);

    /**
     * The only method here declared to throw a checked exception, so callers must handle failures
     * when writing the bitmap.
     */
    File compressAndSave(Bitmap bitmap, int quality, File folderCacheHQ) throws Exception;

    File createImageFile(String extension);
}
