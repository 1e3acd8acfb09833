package com.garlaro.solnovo.ui.photos.empik.upload;

import com.garlaro.solnovo.domain.model.Album;

import java.util.List;

/**
 * The cloud albums list that the selected photos are uploaded to.
 */
public interface AlbumsView {
    /**
     * On success the shown list is replaced; on failure it is left as it was.
     */
    void onAlbumsLoadingSuccess(List<Album> albums);

    void onAlbumsLoadingFailed(Throwable error);
}
