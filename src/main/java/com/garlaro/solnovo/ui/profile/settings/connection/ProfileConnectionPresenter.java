/*
 * Backs the connections screen. It loads the account list through a restartable request, logs out
 * from Google or Huawei and reports the disconnect to the view, and clears the basket when it
 * holds Google photos. The fragment calls getProfileConnectionsList to run the request registered
 * in onCreate; results reach ProfileConnectionView on the main thread.
 */
package com.garlaro.solnovo.ui.profile.settings.connection;

import android.os.Bundle;

import com.garlaro.solnovo.data.repository.googlephotos.GooglePhotosRepository;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.usecases.ConnectedProfilesUseCase;
import com.garlaro.solnovo.ui.profile.main.BaseProfilePresenter;
import com.garlaro.solnovo.ui.utils.Utils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileConnectionPresenter extends BaseProfilePresenter<ProfileConnectionView> {

  @Inject
  BasketStorage mBasketStorage;
  @Inject
  ConnectedProfilesUseCase connectedProfilesUseCase;
  @Inject
  GooglePhotosRepository mGooglePhotosRepository;

  /**
   * Identifies the restartable registered in onCreate, which loads the connections list.
   */
  private final int LOG_OUT_RESTARTABLE_ID = 10;

  @Override
  protected void onCreate(final Bundle savedState) {
    super.onCreate(savedState);
    // The request runs on the io scheduler and delivers to the main thread. Nucleus's
    // restartableFirst passes only the first emitted list, or the error, to the attached view.
    restartableFirst(LOG_OUT_RESTARTABLE_ID, () ->
        connectedProfilesUseCase.getConnectedProfilesList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()), ProfileConnectionView::onConnectedProfilesListSuccess,
        ProfileConnectionView::onConnectedProfilesListError);
  }

  @Override
  public void logOutFromGoogle() {
    super.logOutFromGoogle();
    // After the base logout, the view hides its progress bar and shows the type-2 disconnect
    // message, and the list is refreshed.
    socialDisconected(2);
  }

  @Override
  public void logOutFromHuawei() {
    super.logOutFromHuawei();
    socialDisconected(4);
  }

  private void socialDisconected(int type) {
    getView().hideProgressBar();
    getView().socialDisconnected(type);
  }

  void clearBasketIfHasGooglePhotos() {
    if (hasGooglePhotosInStorageOrBasket()) {
      mBasketStorage.clearBasketStorage();
    }
  }

  /**
   * Returns false at once for an empty basket. Otherwise each unique photo's source is compared
   * with the Google source name, and compareTo returning 0 means exact string equality.
   */
  private boolean hasGooglePhotosInStorageOrBasket() {
    String googleName = mGooglePhotosRepository.getSourceName();
    if (mBasketStorage.getSize() > 0) {
      for (Photo p : Utils.getUniquePhotos(mBasketStorage.getBasketStorage())) {
        if (p.source()
            .compareTo(googleName) == 0) {
          return true;
        }
      }
    }
    return false;
  }

  void getProfileConnectionsList() {
    // Each call starts the restartable again, so the list is fetched fresh.
    start(LOG_OUT_RESTARTABLE_ID);
  }

}
