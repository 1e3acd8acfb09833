package com.garlaro.solnovo.ui.edit_photo;

import android.graphics.Bitmap;

/**
 * Results of the photo editor's background bitmap jobs.
 */
public interface EditPhotoView {
    /**
     * Saving reports failure as a null path; the other callbacks carry the resulting bitmap.
     */
    void onBitmapRotated(Bitmap bitmap);

    /**
     * Gets the path of the saved file, or null when saving failed.
     */
    void onBitmapSaved(String path);

    void onBitmapTransformed(Bitmap bitmap);

    void onBitmapRestored(Bitmap bitmap);
}
