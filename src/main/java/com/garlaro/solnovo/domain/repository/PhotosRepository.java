/*
 * Pages through albums and their photos using a next-page string token.
 */
package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.domain.model.Album;
import com.garlaro.solnovo.domain.model.PagedResult;
import com.garlaro.solnovo.domain.model.Photo;

import java.util.List;

import rx.Observable;

public interface PhotosRepository {
    Observable<PagedResult<String, List<Album>>> albums(final String nextPage);

    /**
     * Filters photos within an album by MIME type and pages them with the same token scheme as
     * albums.
     */
    Observable<PagedResult<String, List<Photo>>> photos(String id, final String nextPage, String mimeType);

    /**
     * Default returns an observable that completes without emitting, so sources that do not
     * override it supply no picking URI.
     */
    default Observable<String> getPicturePickingUri() {
        return Observable.empty();
    }
}
