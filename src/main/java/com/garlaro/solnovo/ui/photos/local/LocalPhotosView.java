package com.garlaro.solnovo.ui.photos.local;

import com.garlaro.solnovo.domain.model.Album;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.ui.photos.BasePhotosView;

import java.util.List;

/**
 * The device photos screen: its albums, the photos of one album, and the timeline of all photos.
 */
public interface LocalPhotosView extends BasePhotosView<LocalPhotosPresenter> {
    void onLocalPhotosAlbumsSuccess(List<Album> albums);

    void onLocalPhotosInAlbumsSuccess(List<Photo> photos);

    void onLocalPhotosTimelineSuccess(List<Photo> photos);

    /**
     * A single failure callback is shared by all three loads, so on its own it cannot tell which
     * load failed.
     */
    void onLocalPhotosError(Throwable throwable);
}
