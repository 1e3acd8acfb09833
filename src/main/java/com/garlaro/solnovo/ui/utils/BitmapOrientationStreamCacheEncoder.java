package com.garlaro.solnovo.ui.utils;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.OutputStream;

/**
 * Result encoder for the orientation requests: the rotation is read again from the cached source,
 * so the result itself is not written to the cache.
 */
public class BitmapOrientationStreamCacheEncoder implements ResourceEncoder<Integer> {

    @Override
    public boolean encode(Resource<Integer> data, OutputStream os) {
        // False tells Glide that nothing was written.
        return false;
    }

    @Override
    public String getId() {
        // The class name serves as the id in Glide's cache keys.
        return getClass().getName();
    }
}
