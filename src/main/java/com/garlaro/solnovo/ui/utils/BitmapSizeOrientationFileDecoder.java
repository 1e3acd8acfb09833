/*
 * Reads an image file's pixel size and EXIF orientation without decoding its pixels, and hands
 * both to Glide as a BitmapInformation resource. The size comes from a bounds-only BitmapFactory
 * pass over the file. The orientation comes from a second stream read by Glide's
 * ImageHeaderParser. The requested width and height are not used.
 */
package com.garlaro.solnovo.ui.utils;

import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.garlaro.solnovo.domain.model.BitmapInformation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapSizeOrientationFileDecoder implements ResourceDecoder<File, BitmapInformation> {

    @Override
    public Resource<BitmapInformation> decode(File source, int width, int height) throws IOException {
        // Stays 0 when the header can't be read, and 0 maps to no rotation and no flip.
        int orientation = 0;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: only outWidth and outHeight are filled and no pixel memory is
        // allocated; both are -1 when the file can't be decoded.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(source.getAbsolutePath(), options);

        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(source.getAbsolutePath());

            ImageHeaderParser imageHeaderParser = new ImageHeaderParser(inputStream);

            orientation = imageHeaderParser.getOrientation();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed even when parsing throws.
            if (inputStream!=null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Glide maps EXIF values to degrees: 3 and 4 give 180, 5 and 6 give 90, 7 and 8 give 270,
        // and anything else gives 0.
        int degreesRotated = TransformationUtils.getExifOrientationDegrees(orientation);
        // EXIF values 2, 4, 5 and 7 are the mirrored orientations, so orientation 7 yields 270
        // degrees plus a horizontal flip.
        boolean horizontalFlip = orientation == 2 || orientation == 4 || orientation == 5 || orientation == 7;

        BitmapInformation bitmapInformation = BitmapInformation.create(
                options.outWidth, options.outHeight,
                degreesRotated, horizontalFlip
        );

        return new SimpleResource<>(bitmapInformation);
    }

    @Override
    public String getId() {
        // The class name serves as this decoder's fixed Glide id.
        return getClass().getName();
    }
}
