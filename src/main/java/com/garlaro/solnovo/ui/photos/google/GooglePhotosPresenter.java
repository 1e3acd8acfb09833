/*
 * Gives the shared photos presenter the repository qualified as googlePhotos and adds one
 * restartable, id 4, that asks that repository for a picture-picking URI. onCreate registers the
 * restartable and openPicker starts it. The URI is fetched on the io scheduler and handed, on the
 * main thread, to the view's openPhotosPicker, while failures go to onPhotosLoadingError.
 */
package com.garlaro.solnovo.ui.photos.google;

import android.os.Bundle;

import com.garlaro.solnovo.domain.repository.PhotosRepository;
import com.garlaro.solnovo.ui.photos.BasePhotosPresenter;
import com.garlaro.solnovo.ui.photos.PhotosView;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GooglePhotosPresenter extends BasePhotosPresenter<PhotosView> {

  private static final int GOOGLE_PHOTOS_PICKER_RESTARTABLE_ID = 4;

  @Inject
  @Named("googlePhotos") PhotosRepository mGooglePhotosRepository;

  @Override
  protected PhotosRepository getPhotosRepository() {
    return mGooglePhotosRepository;
  }

  @Override
  protected void onCreate(Bundle savedState) {
    super.onCreate(savedState);

    registerGooglePhotosPickerRestartable(GOOGLE_PHOTOS_PICKER_RESTARTABLE_ID);
  }

  /**
   * Relies on onCreate having registered id 4 beforehand.
   */
  protected void openPicker() {
    start(GOOGLE_PHOTOS_PICKER_RESTARTABLE_ID);
  }

  /**
   * Registers the restartable that fetches the picker URI and opens the photos picker with it.
   */
  private void registerGooglePhotosPickerRestartable(int restartableId) {
    restartableFirst(restartableId,
        () -> getPhotosRepository().getPicturePickingUri()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()),
        PhotosView::openPhotosPicker,
        PhotosView::onPhotosLoadingError
    );
  }
}
