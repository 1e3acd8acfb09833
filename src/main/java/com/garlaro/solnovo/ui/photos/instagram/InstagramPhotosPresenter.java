/*
 * Gives the base photos presenter the repository bound under the Instagram photos name.
 */
package com.garlaro.solnovo.ui.photos.instagram;

import com.garlaro.solnovo.domain.repository.PhotosRepository;
import com.garlaro.solnovo.ui.photos.BasePhotosPresenter;
import com.garlaro.solnovo.ui.photos.PhotosView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Loads the photos of the signed-in Instagram account.
 */
public class InstagramPhotosPresenter extends BasePhotosPresenter<PhotosView> {

    /**
     * getPhotosRepository returns null until the members injector has set this field.
     */
    @Inject
    @Named("instagramPhotos") PhotosRepository mInstagramPhotosRepository;

    @Override
    protected PhotosRepository getPhotosRepository() {
        return mInstagramPhotosRepository;
    }
}
