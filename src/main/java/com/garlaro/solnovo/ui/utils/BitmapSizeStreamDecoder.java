package com.garlaro.solnovo.ui.utils;

import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.InputStream;

/**
 * Reads only the bounds of an image stream, never its pixels; outWidth and outHeight are -1 when
 * the stream is not an image.
 */
public class BitmapSizeStreamDecoder implements ResourceDecoder<InputStream, BitmapFactory.Options> {

    @Override
    public Resource<BitmapFactory.Options> decode(InputStream source, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // decodeStream then returns null and only fills outWidth, outHeight and outMimeType, so no
        // bitmap memory is used.
        options.inJustDecodeBounds = true;
        // The requested width and height play no part here.
        BitmapFactory.decodeStream(source, null, options);
        return new SimpleResource<>(options);
    }

    @Override
    public String getId() {
        return getClass().getName();
    }
}
