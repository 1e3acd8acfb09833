package com.garlaro.solnovo.domain.repository;

import android.util.Pair;

/**
 * Stores last album id and storage and a map with saved photo ids, so that
 * already saved photos can be skipped.
 */
public interface BackendAlbumHelper {

    /**
     * Replacing the album also empties the saved photo-id map.
     */
    void setAlbum(String albumId, String storage);

    /**
     * Returns null unless both album and storage are set.
     */
    Pair<String, String> getAlbumStoragePair();

    void clear();

    void addPhotoId(String serverId, String localId);

    boolean hasPhotoInAlbum(String serverId, String localId);

}
