/*
 * Supplies and cleans up local files used for saving photos.
 */
package com.garlaro.solnovo.domain.repository;

import java.io.File;

public interface LocalFilesRepository {

    void removeTempPhotoFiles();

    /**
     * BitmapManipulationRepositoryImpl.saveBitmap writes its cropped JPEG into the file returned
     * here.
     */
    File getTempFileForPhotoSaving();

    File getFileForHuaweiDrivePhotoSaving(String key);

    void removeHuaweiDrivePhotoFiles();
}
