/*
 * Callbacks a photo-source screen receives from its presenter: a page of albums, a page of photos,
 * a loading error, and a request to open the photo picker with an earlier media list id.
 */
package com.garlaro.solnovo.ui.photos;

import com.garlaro.solnovo.domain.model.Album;
import com.garlaro.solnovo.domain.model.PagedResult;
import com.garlaro.solnovo.domain.model.Photo;

import java.util.List;

public interface PhotosView<P extends BasePhotosPresenter> extends BasePhotosView<P> {
    void onAlbumsLoadingSuccess(PagedResult<String, List<Album>> pagedResult);

    void onPhotosLoadingSuccess(PagedResult<String, List<Photo>> removeDuplicates);

    void onPhotosLoadingError(Throwable error);

    void openPhotosPicker(String oldMediaListId);
}
