/*
 * Creates albums, fetches per-album upload configuration and uploads photos, returning RxJava 1
 * Single and Observable types.
 */
package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.data.repository.empik.EmpikCreateAlbumResponse;
import com.garlaro.solnovo.data.repository.empik.UploadProgressListener;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.UploadConfig;
import com.garlaro.solnovo.domain.model.UploadedPhotoResult;

import rx.Observable;
import rx.Single;

public interface EmpikAlbumRepository {
    Single<EmpikCreateAlbumResponse> createAlbum(String name);

    Single<EmpikCreateAlbumResponse> createHiddenAlbum(String photoType);

    /**
     * The UploadConfig from this call is a parameter of both upload methods, so it is fetched for
     * the album and photo type first.
     */
    Single<UploadConfig> getUploadConfig(String albumId, String photoType);

    /**
     * This copy-based upload takes a description and a von string and has no progress listener.
     */
    Observable<UploadedPhotoResult> uploadPhotoByCopy(String token, String fileName, String albumId, String photoId, String description, String filePath, String photoType, String von, Photo photo, boolean shouldSetExif, UploadConfig uploadConfig, int saveHeight, int compression);

    /**
     * This upload reports progress through UploadProgressListener and also takes a source and a
     * width string.
     */
    Observable<UploadedPhotoResult> uploadPhoto(String token, String albumId, String photoId, String filePath, String photoType, UploadProgressListener uploadProgressListener, Photo photo, boolean shouldSetExif, UploadConfig uploadConfig, String filename, int saveHeight, int compression, String source, final String width);

    /**
     * Cancels in-flight requests started through this repository.
     */
    void cancelAllRequest();
}
