/*
 * Drives the local photos screen, which lists device albums, a timeline of all local photos, or
 * the photos of one chosen album, and answers the view's questions about storage and products.
 * onCreate registers one restartable per listing, and the list methods start them. Each listing
 * queries the localPhotosAlbums repository off the main thread and hands only the page data to the
 * matching view callback, with errors going to onLocalPhotosError. The chosen album id survives
 * recreation through the saved-state bundle, while photo and collage state are kept in local
 * storage under fixed keys.
 */
package com.garlaro.solnovo.ui.photos.local;

import android.os.Bundle;

import com.fasterxml.jackson.core.type.TypeReference;
import com.garlaro.solnovo.domain.model.Album;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.PagedResult;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.PhotosRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class LocalPhotosPresenter extends BasePresenter<LocalPhotosView> {
    /**
     * Each id ties a start call to the restartable registered under it in onCreate, so the three
     * values must stay distinct.
     */
    private static final int LOCAL_PHOTOS_ALBUMS_RESTARTABLE_ID = 1;
    private static final int LOCAL_PHOTOS_TIMELINE_RESTARTABLE_ID = 2;
    private static final int LOCAL_PHOTOS_IN_ALBUMS_RESTARTABLE_ID = 3;

    /**
     * Each key is the class name followed by a suffix with no separator, for example
     * LocalPhotosPresenterphotos.
     */
    private static final String PHOTOS_KEY = "LocalPhotosPresenter" + "photos";
    private static final String COLLAGE_KEY = "LocalPhotosPresenter" + "collage";
    private static final String ALBUM_ID_KEY = "LocalPhotosPresenter" + "albumId";

    // repos
    @Inject
    @Named("localPhotosAlbums") PhotosRepository mLocalPhotosAlbumsRepository;
    @Inject
    ProductsRepository mProductsRepository;
    @Inject
    UserStorage mUserStorage;
    @Inject
    LocalStorageRepository mLocalStorageRepository;
    @Inject
    UserSettings mUserSettings;

    // album to list from
    private String mAlbumId;

    /**
     * The list methods start ids registered here, so they rely on this having run.
     */
    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The album id is restored before any restartable runs, so a restarted in-album request
        // queries the same album.
        if (savedState != null) mAlbumId = savedState.getString(ALBUM_ID_KEY);

        // Lists local albums
        restartableFirst(LOCAL_PHOTOS_ALBUMS_RESTARTABLE_ID,
                new Func0<Observable<PagedResult<String, List<Album>>>>() {
                    @Override
                    public Observable<PagedResult<String, List<Album>>> call() {
                        // subscribeOn makes the query run on the io scheduler wherever it appears
                        // in the chain, and observeOn brings results back to the main thread.
                        return mLocalPhotosAlbumsRepository.albums(null)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io());
                    }
                },
                new Action2<LocalPhotosView, PagedResult<String, List<Album>>>() {
                    @Override
                    public void call(LocalPhotosView localPhotosView, PagedResult<String, List<Album>> listPagedResult) {
                        // Only getPageData reaches the view, and the rest of the PagedResult is
                        // not used.
                        localPhotosView.onLocalPhotosAlbumsSuccess(listPagedResult.getPageData());
                    }
                },
                new Action2<LocalPhotosView, Throwable>() {
                    @Override
                    public void call(LocalPhotosView localPhotosView, Throwable o) {
                        localPhotosView.onLocalPhotosError(o);
                    }
                }
        );

        // Timeline of all local photos
        restartableFirst(LOCAL_PHOTOS_TIMELINE_RESTARTABLE_ID,
                new Func0<Observable<PagedResult<String, List<Photo>>>>() {
                    @Override
                    public Observable<PagedResult<String, List<Photo>>> call() {
                        // Unlike the in-album query, no album id is given here, so all three
                        // arguments are null.
                        return mLocalPhotosAlbumsRepository.photos(null, null, null)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io());
                    }
                },
                new Action2<LocalPhotosView, PagedResult<String, List<Photo>>>() {
                    @Override
                    public void call(LocalPhotosView localPhotosView, PagedResult<String, List<Photo>> listPagedResult) {
                        localPhotosView.onLocalPhotosTimelineSuccess(listPagedResult.getPageData());
                    }
                },
                new Action2<LocalPhotosView, Throwable>() {
                    @Override
                    public void call(LocalPhotosView localPhotosView, Throwable o) {
                        localPhotosView.onLocalPhotosError(o);
                    }
                }
        );

        // Photos in the selected album, needs mAlbumId
        restartableFirst(LOCAL_PHOTOS_IN_ALBUMS_RESTARTABLE_ID,
                new Func0<Observable<PagedResult<String, List<Photo>>>>() {
                    @Override
                    public Observable<PagedResult<String, List<Photo>>> call() {
                        // mAlbumId is read each time this factory is called, not when it is
                        // registered, so it reflects the latest listUserPhotosInAlbum call.
                        return mLocalPhotosAlbumsRepository.photos(mAlbumId, null, null)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io());
                    }
                },
                new Action2<LocalPhotosView, PagedResult<String, List<Photo>>>() {
                    @Override
                    public void call(LocalPhotosView localPhotosView, PagedResult<String, List<Photo>> listPagedResult) {
                        localPhotosView.onLocalPhotosInAlbumsSuccess(listPagedResult.getPageData());
                    }
                },
                new Action2<LocalPhotosView, Throwable>() {
                    @Override
                    public void call(LocalPhotosView localPhotosView, Throwable o) {
                        localPhotosView.onLocalPhotosError(o);
                    }
                }
        );
    }

    @Override
    protected void onSave(Bundle state) {
        super.onSave(state);
        // May store null when no album has been chosen, in which case onCreate restores null as
        // well.
        state.putString(ALBUM_ID_KEY, mAlbumId);
    }

    void listUserPhotosAlbums() {
        start(LOCAL_PHOTOS_ALBUMS_RESTARTABLE_ID);
    }

    void listUserPhotosTimeline() {
        start(LOCAL_PHOTOS_TIMELINE_RESTARTABLE_ID);
    }

    void listUserPhotosInAlbum(Album album) {
        // mAlbumId is written to savedState in onSave and restored in onCreate, so a resumed
        // request after process recreation sees the same album.
        mAlbumId = album.id(); // remember ID to display photos from
        start(LOCAL_PHOTOS_IN_ALBUMS_RESTARTABLE_ID);
    }

    void addPhotosToStorage(List<Photo> photos) {
        mUserStorage.addToUserStorage(photos);
    }

    void addPhotoToStorage(Photo photo) {
        mUserStorage.addToUserStorage(photo);
    }

    void removePhotosFromStorage(List<Photo> photos) {
        mUserStorage.removeFromUserStorage(photos);
    }

    /**
     * Writes the user storage through UserStorage.save, while the add and remove methods here only
     * call UserStorage's add and remove.
     */
    void saveStorage() {
        mUserStorage.save();
    }

    int getStorageCount() {
        return mUserStorage.getUserStorage().size();
    }

    LinkedHashSet<Photo> getStorage() {
        return mUserStorage.getUserStorage();
    }

    void removePhotoFromStorage(Photo photo) {
        mUserStorage.removeFromUserStorage(photo);
    }

    /**
     * A null list is ignored rather than overwriting what is already saved.
     */
    void savePhotosState(ArrayList<Photo> photos) {
        if(photos != null) mLocalStorageRepository.saveObject(PHOTOS_KEY, photos);
    }

    String getLanguage() {
        return mUserSettings.getLanguage();
    }

    /**
     * Pairs with savePhotosState and restorePhotosState, and all three use PHOTOS_KEY.
     */
    void deletePhotosState() {
        mLocalStorageRepository.deleteObject(PHOTOS_KEY);
    }

    /**
     * The anonymous TypeReference subclass carries the full ArrayList<Photo> type, so the loader
     * can rebuild the list's element type despite erasure.
     */
    ArrayList<Photo> restorePhotosState() {
        return mLocalStorageRepository
                .loadGenericsObject(PHOTOS_KEY, new TypeReference<ArrayList<Photo>>() {});
    }

    /**
     * As with photos, a null collage leaves any stored collage in place.
     */
    void saveCollageState(Collage collage) {
        if(collage != null) mLocalStorageRepository.saveObject(COLLAGE_KEY, collage);
    }

    void deleteCollageState() {
        mLocalStorageRepository.deleteObject(COLLAGE_KEY);
    }

    Collage restoreCollageState() {
        return mLocalStorageRepository
                .loadGenericsObject(COLLAGE_KEY, new TypeReference<Collage>() {});
    }

    /**
     * Each product check below delegates to ProductsRepository, which holds the rules.
     */
    boolean isItemPrintHorizontal(Product product) {
        return mProductsRepository.isItemPrintHorizontal(product);
    }

    /**
     * A product counts as variable-size when the products repository classes it as a calendar or a
     * book. The book test runs only if the calendar test fails.
     */
    boolean isVariableProductSize(Product product) {
        return mProductsRepository.isItemCalendar(product) ||
                mProductsRepository.isItemBook(product);
    }

    boolean isCollageBlocked(Product product) {
        return mProductsRepository.isCollageBlocked(product);
    }

    boolean isItemCalendar(Product product) {
        return mProductsRepository.isItemCalendar(product);
    }

    public boolean isLegacyPrint(Product product) {
        return mProductsRepository.isLegacyPrint(product);
    }

    public boolean isItemBook(Product product) {
        return mProductsRepository.isItemBook(product);
    }
}
