/*
 * Manages two scratch directories under the app's private files directory: one for temporary
 * photos and one named hiphotos for downloaded photos. Each directory has a method that returns a
 * file inside it, creating the directory when needed, and a method that empties it after clearing
 * Glide's memory cache.
 */
package com.garlaro.solnovo.data.repository;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.garlaro.solnovo.domain.repository.LocalFilesRepository;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class LocalFilesRepositoryImpl implements LocalFilesRepository {
  private static final String TMP_IMAGES_DIR = "/tempImages/";
  private static final String HUAWEI_DRIVE_PHOTOS_DIR = "/hiphotos/";

  private final Context mContext;

  @Inject
  public LocalFilesRepositoryImpl(Context context) {
    mContext = context;
  }

  @Override
  public File getTempFileForPhotoSaving() {
    File tempDirectory = getTempDirectory();
    // mkdir creates only the last path element and does nothing if the directory already exists.
    tempDirectory.mkdir();

    File tempFile = null;
    try {
      // The millisecond prefix plus the random part added by createTempFile keeps names distinct;
      // a null suffix gives a .tmp extension. On failure null is returned.
      tempFile = File.createTempFile("photo" + System.currentTimeMillis(), null, tempDirectory);
    } catch (IOException e) {
      e.printStackTrace();
    }

    return tempFile;
  }

  @Override
  public void removeTempPhotoFiles() {
    Glide.get(mContext).clearMemory();
    File tempDirectory = getTempDirectory();

    String[] children = tempDirectory.list();
    // list returns null when the directory does not exist yet, so there is nothing to remove.
    if (children == null) return;

    for (int i = 0; i < children.length; i++) {
      // Only direct children are deleted; a non-empty subdirectory would remain.
      new File(tempDirectory, children[i]).delete();
    }
  }

  @Override
  public File getFileForHuaweiDrivePhotoSaving(String fileName) {
    File huaweiDrivePhotosDirectory = getHuaweiDrivePhotosDirectory();
    huaweiDrivePhotosDirectory.mkdir();

    // A name "a.jpg" becomes hiphotos/hiphotoa.jpg; an existing file is returned unchanged,
    // keeping its contents.
    String prefixedFileName = "hiphoto" + fileName;
    File file = new File(huaweiDrivePhotosDirectory + "/" + prefixedFileName);
    if (file.exists()) return file;
    try {
      file.createNewFile();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return file;
  }

  @Override
  public void removeHuaweiDrivePhotoFiles() {
    Glide.get(mContext).clearMemory();
    File huaweiDrivePhotosDirectory = getHuaweiDrivePhotosDirectory();
    String[] children = huaweiDrivePhotosDirectory.list();
    if (children == null) return;
    for (String child : children) {
      new File(huaweiDrivePhotosDirectory, child).delete();
    }
  }

  private File getTempDirectory() {
    return new File(mContext.getFilesDir() + TMP_IMAGES_DIR);
  }
  private File getHuaweiDrivePhotosDirectory() {
    return new File(mContext.getFilesDir() + HUAWEI_DRIVE_PHOTOS_DIR);
  }
}
