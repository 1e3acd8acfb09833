/*
 * Gives the base photos presenter the repository bound under the cloud-photos name, and the base
 * class loads albums and photos from it.
 */
package com.garlaro.solnovo.ui.photos.empik;

import com.garlaro.solnovo.domain.repository.PhotosRepository;
import com.garlaro.solnovo.ui.photos.BasePhotosPresenter;
import com.garlaro.solnovo.ui.photos.PhotosView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Loads the albums and photos of the user's cloud account.
 */
public class EmpikPhotosPresenter extends BasePhotosPresenter<PhotosView> {

    /**
     * Null until the members injector runs.
     */
    @Inject
    @Named("empikPhotos") PhotosRepository mEmpikPhotosRepository;

    @Override
    protected PhotosRepository getPhotosRepository() {
        return mEmpikPhotosRepository;
    }
}
