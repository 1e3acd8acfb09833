/*
 * Loads the user's album list for an upload screen, passes it to an AlbumsView, and can clear
 * stored user data on request. onCreate registers one restartable request under
 * ALBUM_RESTARTABLE_ID, and getAlbums runs it by that same id, so getAlbums only works after
 * onCreate has run. Both collaborators are injected fields that an outside injector sets before
 * use.
 */
package com.garlaro.solnovo.ui.photos.empik.upload;

import android.os.Bundle;

import com.garlaro.solnovo.data.repository.empik.EmpikPhotosRepository;
import com.garlaro.solnovo.domain.model.Album;
import com.garlaro.solnovo.domain.model.PagedResult;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

@SuppressWarnings("WeakerAccess")
public class EmpikAlbumsPresenter extends BasePresenter<AlbumsView> {

    /**
     * Links the registration in onCreate to the start call in getAlbums, so both places must use
     * this same value.
     */
    private static final int ALBUM_RESTARTABLE_ID = 1;

    /**
     * Not private because EmpikAlbumsPresenter_MembersInjector assigns this field directly from
     * its static setter.
     */
    @Inject EmpikPhotosRepository mEmpikPhotosRepository;
    @Inject UserStorage mUserStorage;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(ALBUM_RESTARTABLE_ID,
                new Func0<Observable<PagedResult<String, List<Album>>>>() {
                    @Override
                    public Observable<PagedResult<String, List<Album>>> call() {
                        // The request is subscribed on the io scheduler and its result or error is
                        // delivered on the main thread, so the view callbacks below can safely
                        // touch UI widgets.
                        return mEmpikPhotosRepository.albums(null)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io());
                    }
                },
                new Action2<AlbumsView, PagedResult<String, List<Album>>>() {
                    @Override
                    public void call(AlbumsView view, PagedResult<String, List<Album>> response) {
                        // Only the page data reaches the view; any other part of the paged result
                        // is dropped here.
                        view.onAlbumsLoadingSuccess(response.getPageData());
                    }
                },
                new Action2<AlbumsView, Throwable>() {
                    @Override
                    public void call(AlbumsView view, Throwable error) {
                        view.onAlbumsLoadingFailed(error);
                    }
                });
    }

    void getAlbums() {
        start(ALBUM_RESTARTABLE_ID);
    }

    /**
     * Delegates straight to the injected storage and does not touch the album request or the view.
     */
    void clearUserStorage() {
        mUserStorage.clearUserStorage();
    }
}
