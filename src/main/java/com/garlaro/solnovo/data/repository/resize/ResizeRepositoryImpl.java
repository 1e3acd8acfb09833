/*
 * Prepares photo files for upload by measuring, downscaling and re-encoding them as JPEG.
 * getFileDimensions reads the stored size corrected for EXIF rotation. getScale turns that size
 * into one factor that keeps both sides within 16000 pixels, and getTargetWidth and
 * getTargetHeight apply it for resizeFile, which decodes the image through Glide and writes the
 * result to an app-private temp file. shouldCompressPhoto and compressFile apply a separate 30 MB
 * limit by lowering JPEG quality step by step. The sizing methods first run a private device-type
 * check and leave photos from that special source unscaled; scaling also requires the user's
 * resize setting.
 */
package com.garlaro.solnovo.data.repository.resize;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.target.Target;
import com.garlaro.solnovo.domain.exceptions.FileCorruptedException;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.ResizeRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class ResizeRepositoryImpl implements ResizeRepository {


    /**
     * Directory name passed to Context.getDir; every file from createImageFile lives in this
     * app-private directory.
     */
    private static final String TEMP_DIR = "resize_temp_dir";
    private final Context context;
    private final ConfigRepository configRepository;
    /**
     * Supplies the resize toggle read by getScale and shouldCompressPhoto.
     */
    private final UserSettings userSettings;

    @Inject
    public ResizeRepositoryImpl(Context context, ConfigRepository configRepository, UserSettings userSettingsUploadingPhotos) {
        this.context = context;

        this.configRepository = configRepository;
        this.userSettings = userSettingsUploadingPhotos;
    }

    /**
     * Truncates width times getScale toward zero; a 20000x10000 photo gets scale 0.8 and width
     * 16000. The special source type returns the width unchanged.
     */
    @Override
    public int getTargetWidth(float width, float height, String originalDeviceType) {
        if (isEmpikSource(originalDeviceType))
            return (int) width;
        float scale = getScale(width, height, originalDeviceType);
        width *= scale;
        return (int) width;

    }

    /**
     * Uses one factor for both sides so the aspect ratio is kept: fit the width first, then fit
     * the height instead if it still exceeds the limit at that scale. With the 16000 limit,
     * 10000x32000 keeps 1 after the width test, then 32000 > 16000 gives 0.5, so 5000x16000. The
     * result is never above 1.
     */
    @Override
    public float getScale(float width, float height, String originalDeviceType) {
        // If the photo comes from the Empik source or upload photos resize option is not enabled
        if (isEmpikSource(originalDeviceType) || !userSettings.isUploadPhotosResizeEnabled()) {
            return 1f;
        } else {
            float maxResolution = getMaxResolution();
            float scale = 1f;

            // If Width is over max settings resolution set scale to given width
            if (width > maxResolution) {
                scale = maxResolution / width;
            }

            // If scaled Height is over max settings resolution set scale to given height
            if (height * scale > maxResolution) {
                scale = maxResolution / height;
            }

            return scale;
        }
    }

    /**
     * Same rule as getTargetWidth applied to the height; the 20000x10000 example yields 8000.
     */
    @Override
    public int getTargetHeight(float width, float height, String originalDeviceType) {
        if (isEmpikSource(originalDeviceType))
            return (int) height;
        float scale = getScale(width, height, originalDeviceType);

        height *= scale;

        return (int) height;
    }

    /**
     * Writes the bitmap as JPEG at the given quality, 0 to 100 per Bitmap.compress, replaces any
     * earlier content of output and returns that same File.
     */
    @Override
    public File compressAndSave(Bitmap bitmapResource,
                                int quality,
                                File output) throws Exception {
        FileOutputStream fos = new FileOutputStream(output);
        bitmapResource.compress(Bitmap.CompressFormat.JPEG, quality, fos);

        fos.flush();
        fos.close();

        return output;
    }

    /**
     * Only builds the path imageName.jpg and does not create the file. A given name always maps to
     * the same path, so each resize or compress call overwrites the previous output.
     */
    @Override
    public File createImageFile(final String imageName) {
        File storageDir = getSaveTempDirectory();
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }

        return new File(storageDir, imageName + ".jpg");
    }

    private File getSaveTempDirectory() {
        return context.getDir(TEMP_DIR, Context.MODE_PRIVATE);
    }


    /**
     * True only for the exact special device-type string; null never matches.
     */
    private boolean isEmpikSource(String orginalDeviceType) {
        return orginalDeviceType != null && orginalDeviceType.compareTo("EMPIK") == 0;
    }

    /**
     * Returns the displayed (width, height), or null for the special source type. Bounds-only
     * decoding reads just the header and allocates no pixels. A missing file becomes the domain
     * FileNotFoundException and other read errors become a RuntimeException.
     */
    @Override
    public Pair<Integer, Integer> getFileDimensions(File file, String originalDeviceType) {
        if (isEmpikSource(originalDeviceType))
            return null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        int orientation;
        InputStream is = null;
        try {
            is = new FileInputStream(file.getAbsolutePath());
            ImageHeaderParser parser = new ImageHeaderParser(is);
            orientation = parser.getOrientation();
        } catch (FileNotFoundException e) {
            throw new com.garlaro.solnovo.domain.exceptions.FileNotFoundException();
        } catch (IOException exception) {
            exception.printStackTrace();
            throw new RuntimeException(exception);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        }

        // A photo stored as 4000x3000 with a 90 or 270 degree EXIF orientation is reported as
        // 3000x4000.
        int degree = TransformationUtils.getExifOrientationDegrees(orientation);

        int height = options.outHeight;
        int width = options.outWidth;

        // Rotated images report swapped dimensions
        if (degree == 90 || degree == 270) {
            height = options.outWidth;
            width = options.outHeight;
        }

        return new Pair<>(width, height);
    }

    /**
     * Re-encodes at quality 90 within the box from getTargetWidth and getTargetHeight. Any
     * exception is swallowed and the original file is returned instead.
     */
    @Override
    public File resizeFile(File file, Pair<Integer, Integer> originalDimensions, String originalDeviceType) {
        try {
            int width = getTargetWidth(originalDimensions.first, originalDimensions.second, originalDeviceType);
            int height = getTargetHeight(originalDimensions.first, originalDimensions.second, originalDeviceType);

            // Caches are off, so the bitmap always reflects the current file. fitCenter scales it
            // into the box while keeping the ratio, and get() blocks until decoding ends, so this
            // must run off the main thread.
            Bitmap source = Glide.with(context)
                    .load(file)
                    .asBitmap()
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(width, height)
                    .get();

            int quality = 90;

            {
                File realFile = createImageFile("resize");

                return compressAndSave(source, quality, realFile);
            }

        } catch (Exception ignored) {
        }
        return file;
    }

    /**
     * Adds a 0.5 MB margin, so with the 30 MB limit a 29.6 MB file (30.1) needs compression while
     * a 29.4 MB file does not. Returns false for the special source or when resizing is off.
     */
    @Override
    public boolean shouldCompressPhoto(File file, String originalDeviceType) {
        if (isEmpikSource(originalDeviceType))
            return false;

        if (userSettings.isUploadPhotosResizeEnabled()) {
            float sizeFile = getImageSizeMB(file) + 0.5f;
            return sizeFile > getMaxSize();
        }
        return false;
    }

    /**
     * Uses binary megabytes: 1 MB is 1048576 bytes.
     */
    private float getImageSizeMB(File file) {
        return file.length() / (1024f * 1024);
    }

    /**
     * Decodes at full size, then rewrites one temp file at falling quality until it passes the
     * same margin test as shouldCompressPhoto. A failure to decode or to write becomes
     * FileCorruptedException.
     */
    @Override
    public File compressFile(File file) {
        Bitmap bitmap;
        try {
            bitmap = Glide.with(context)
                    .load(file)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (Exception ignored) {
            throw new FileCorruptedException();
        }

        int quality = 95;
        File realFile = createImageFile("compress");
        File finalFile = null;
        // Lower the JPEG quality until the file fits under the size limit
        do {
            // Quality drops before each write, so the first attempt uses 90. It steps by 5 until
            // it falls below 10, then by 1: 90, 85, …, 10, 5, 4, 3, and so on.
            if (quality < 10) {
                quality -= 1;
            } else {
                quality -= 5;
            }
            try {
                finalFile = compressAndSave(bitmap, quality, realFile);
            } catch (Exception exception) {
                throw new FileCorruptedException();
            }
        } while (getImageSizeMB(finalFile) + 0.5f > getMaxSize());
        return finalFile;
    }

    /**
     * Longest side in pixels allowed by getScale.
     */
    private int getMaxResolution() {
        return 16000;
    }

    /**
     * Size limit in MB used by shouldCompressPhoto and compressFile.
     */
    private int getMaxSize() {
        return 30;
    }
}
