package com.garlaro.solnovo.ui.photos.empik.create;

import com.garlaro.solnovo.data.repository.empik.EmpikCreateAlbumResponse;

/**
 * Result of creating a cloud album.
 */
public interface EmpikCreateAlbumView {
    /**
     * Each started create ends in exactly one of these two calls.
     */
    void onAlbumCreated(EmpikCreateAlbumResponse response);

    void onAlbumCreateError(Throwable error);
}
