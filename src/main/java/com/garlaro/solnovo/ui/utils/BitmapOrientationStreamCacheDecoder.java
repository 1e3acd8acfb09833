/*
 * Reads the image rotation from a cached file by opening it and passing the stream to
 * BitmapOrientationStreamDecoder.
 */
package com.garlaro.solnovo.ui.utils;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the rotation in degrees from an image that Glide keeps in its disk cache.
 */
public class BitmapOrientationStreamCacheDecoder implements ResourceDecoder<File, Integer> {

    private final BitmapOrientationStreamDecoder streamDecoder = new BitmapOrientationStreamDecoder();

    @Override
    public Resource<Integer> decode(File source, int width, int height) throws IOException {
        // try-with-resources closes the file even when header parsing throws.
        try (InputStream inputStream = new FileInputStream(source)) {
            return streamDecoder.decode(inputStream, width, height);
        }
    }

    @Override
    public String getId() {
        // The class name is the id that Glide mixes into cache keys.
        return getClass().getName();
    }
}
