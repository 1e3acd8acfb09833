/*
 * Runs album creation as a Nucleus restartable. createAlbum stores the name and starts the
 * restartable, and the single result or error is delivered to the attached view through the two
 * view callbacks.
 */
package com.garlaro.solnovo.ui.photos.empik.create;

import android.os.Bundle;

import com.garlaro.solnovo.domain.usecases.CreateAlbumUseCase;
import com.garlaro.solnovo.ui.base.BasePresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Creates a cloud album under the name the user typed.
 */
public class EmpikCreateAlbumPresenter extends BasePresenter<EmpikCreateAlbumView> {

    /**
     * Links the registration in onCreate to the start call. It only has to be unique within this
     * presenter.
     */
    private static final int CREATE_ALBUM_RESTARTABLE_ID = 1;

    @Inject CreateAlbumUseCase mCreateAlbumUseCase;

    /**
     * Read by the restartable when it starts, so it is set before start.
     */
    private String mAlbumName;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The restartable has to be registered here before start can use its id. The use case runs
        // on the io scheduler, and delivery switches to the main thread, where the view is
        // touched.
        restartableFirst(CREATE_ALBUM_RESTARTABLE_ID,
                () -> mCreateAlbumUseCase.execute(mAlbumName)
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                EmpikCreateAlbumView::onAlbumCreated,
                EmpikCreateAlbumView::onAlbumCreateError);
    }

    /**
     * Each call starts the restartable again with whatever name was stored last.
     */
    void createAlbum(String albumName) {
        mAlbumName = albumName;
        start(CREATE_ALBUM_RESTARTABLE_ID);
    }
}
