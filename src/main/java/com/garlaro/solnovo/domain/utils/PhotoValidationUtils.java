/*
 * Decides from a MIME type string alone, accepting JPEG, JPG or PNG.
 */
package com.garlaro.solnovo.domain.utils;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Tells which photo files the app can print.
 */
public class PhotoValidationUtils {

    private static final String MIME_JPEG = "image/jpeg";
    private static final String MIME_JPG = "image/jpg";
    private static final String MIME_PNG = "image/png";

    @Inject
    public PhotoValidationUtils() {
    }

    public boolean isSupportedMimeType(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        // Locale.ROOT makes "IMAGE/PNG" match regardless of the device locale; null input has
        // already returned false.
        String type = mimeType.toLowerCase(Locale.ROOT);
        return MIME_JPEG.equals(type) || MIME_JPG.equals(type) || MIME_PNG.equals(type);
    }
}
