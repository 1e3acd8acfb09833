/*
 * Gives the base photos presenter the photos repository bound under the name "huaweiPhotos", so
 * the shared album and photo loading runs against the Huawei source.
 */
package com.garlaro.solnovo.ui.photos.huawei;

import com.garlaro.solnovo.domain.repository.PhotosRepository;
import com.garlaro.solnovo.ui.photos.BasePhotosPresenter;
import com.garlaro.solnovo.ui.photos.PhotosView;

import javax.inject.Inject;
import javax.inject.Named;

public class HuaweiPhotosPresenter extends BasePhotosPresenter<PhotosView> {

    @Inject
    @Named("huaweiPhotos")
    PhotosRepository mHuaweiPhotosRepository;

    @Override
    protected PhotosRepository getPhotosRepository() {
        return mHuaweiPhotosRepository;
    }

}
