/*
 * Gets an image's rotation from its header alone: the EXIF orientation is parsed and mapped to
 * degrees, so orientation 6 gives 90 and an image without an orientation gives 0.
 */
package com.garlaro.solnovo.ui.utils;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads only the EXIF orientation of an image stream and gives the rotation in degrees.
 */
public class BitmapOrientationStreamDecoder implements ResourceDecoder<InputStream, Integer> {

    @Override
    public Resource<Integer> decode(InputStream source, int width, int height) throws IOException {
        // Only the header is read; the requested width and height are not used.
        int orientation = new ImageHeaderParser(source).getOrientation();
        return new SimpleResource<>(TransformationUtils.getExifOrientationDegrees(orientation));
    }

    @Override
    public String getId() {
        return getClass().getName();
    }
}
