/*
 * Formats thumbnail URLs, resolves URLs from URIs, and registers or clears photo entries.
 */
package com.garlaro.solnovo.domain.repository;

public interface GooglePhotosHelper {
    String formatThumbUrl(String url, int width, int height);

    String getUrlFromUri(String uri);

    String add(String filePath, String photoId, String photoType);

    void clear();
}
