/*
 * Drives photo and album loading for a photos screen, and wraps the user's chosen-photo storage,
 * saved screen state and product checks. onCreate registers two restartable loads under ids 1 and
 * 2. loadPhotos and loadAlbums store their arguments in fields and then start the matching load,
 * whose factory reads those fields only when it runs, so the fields must be set before start. The
 * repository work runs on the io scheduler and results reach the view's success or error callbacks
 * on the main thread. Subclasses supply the repository through getPhotosRepository.
 */
package com.garlaro.solnovo.ui.photos;

import android.os.Bundle;

import com.fasterxml.jackson.core.type.TypeReference;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.PhotosRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

abstract public class BasePhotosPresenter<ViewType extends PhotosView> extends BasePresenter<ViewType> {

    private static final int LOAD_PHOTOS_RESTARTABLE_ID = 1;
    private static final int LOAD_ALBUMS_RESTARTABLE_ID = 2;

    /**
     * The prefix is the simple name of this base class, not of a subclass, so every subclass reads
     * and writes the same two saved entries.
     */
    private static final String PHOTOS_KEY = BasePhotosPresenter.class.getSimpleName() + "photos";
    private static final String COLLAGE_KEY = BasePhotosPresenter.class.getSimpleName() + "collage";

    @Inject UserStorage mUserStorage;
    @Inject LocalStorageRepository mLocalStorageRepository;
    @Inject ProductsRepository mProductsRepository;
    /**
     * These three fields are read lazily by the load factories, so a load sees whatever the latest
     * loadPhotos or loadAlbums call stored.
     */
    private String mPageId;
    private String mAlbumId;
    private String mStorage;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Both ids are registered here so that later start and stop calls refer to known
        // restartables.
        registerLoadPhotosRestartable(LOAD_PHOTOS_RESTARTABLE_ID);
        registerLoadAlbumRestartable(LOAD_ALBUMS_RESTARTABLE_ID);
    }

    protected void registerLoadPhotosRestartable(int id) {
        // subscribeOn moves the repository call to the io scheduler, and observeOn hands the
        // result back to the main thread before the view callback runs.
        restartableFirst(id,
                () -> getPhotosRepository().photos(mAlbumId, mPageId, mStorage)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                PhotosView::onPhotosLoadingSuccess,
                PhotosView::onPhotosLoadingError);
    }

    protected void registerLoadAlbumRestartable(int id) {
        // Album failures are sent to onPhotosLoadingError as well, the same callback used for
        // photo failures.
        restartableFirst(id,
                () -> getPhotosRepository().albums(mPageId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                PhotosView::onAlbumsLoadingSuccess,
                PhotosView::onPhotosLoadingError);
    }

    public void loadPhotos(String albumId, String pageId, String storage) {
        // Any running album load is stopped before the photo load begins.
        stop(LOAD_ALBUMS_RESTARTABLE_ID);
        // All three fields are assigned before start because the factory reads them when start
        // runs it.
        mPageId = pageId;
        mAlbumId = albumId;
        mStorage = storage;
        start(LOAD_PHOTOS_RESTARTABLE_ID);
    }

    protected abstract PhotosRepository getPhotosRepository();

    public void loadAlbums(String pageId) {
        // Only the page id changes here; the album id and storage keep their previous values for
        // the next photo load.
        mPageId = pageId;

        start(LOAD_ALBUMS_RESTARTABLE_ID);
    }

    void addPhotosToStorage(List<Photo> photos) { mUserStorage.addToUserStorage(photos); }

    void addPhotoToStorage(Photo photo) { mUserStorage.addToUserStorage(photo); }

    void removePhotosFromStorage(List<Photo> photos) { mUserStorage.removeFromUserStorage(photos); }

    void removePhotoFromStorage(Photo photo) { mUserStorage.removeFromUserStorage(photo); }

    void saveStorage() { mUserStorage.save(); }

    /**
     * Size of the same set that getStorage returns.
     */
    public int getStorageCount() { return mUserStorage.getUserStorage().size(); }

    LinkedHashSet<Photo> getStorage() { return mUserStorage.getUserStorage(); }

    void savePhotosState(ArrayList<Photo> photos) {
        // A null list is ignored and any copy saved earlier stays in place; deletePhotosState is
        // the way to clear it.
        if (photos != null) {
            mLocalStorageRepository.saveObject(PHOTOS_KEY, photos);
        }
    }

    void deletePhotosState() { mLocalStorageRepository.deleteObject(PHOTOS_KEY); }

    ArrayList<Photo> restorePhotosState() {
        // The anonymous TypeReference subclass keeps the full generic type ArrayList<Photo> at
        // runtime, so Jackson can rebuild the element type.
        return mLocalStorageRepository.loadGenericsObject(PHOTOS_KEY, new TypeReference<ArrayList<Photo>>() {});
    }

    void saveCollageState(Collage collage) {
        if (collage != null) {
            mLocalStorageRepository.saveObject(COLLAGE_KEY, collage);
        }
    }

    void deleteCollageState() { mLocalStorageRepository.deleteObject(COLLAGE_KEY); }

    Collage restoreCollageState() {
        return mLocalStorageRepository.loadGenericsObject(COLLAGE_KEY, new TypeReference<Collage>() {});
    }

    public boolean isItemPrintHorizontal(Product product) {
        return mProductsRepository.isItemPrintHorizontal(product);
    }

    boolean isVariableProductSize(Product product){
        // True for a calendar or a book; isItemBook is consulted only when isItemCalendar returns
        // false.
        return  mProductsRepository.isItemCalendar(product) || mProductsRepository.isItemBook(product);
    }

    boolean isCollageBlocked(Product product) {
        return mProductsRepository.isCollageBlocked(product);
    }

    public void stopPhotoDownload(){
        // Only the photo load is stopped; an album load keeps running.
        stop(LOAD_PHOTOS_RESTARTABLE_ID);
    }


    boolean isItemCalendar(Product product) {
        return mProductsRepository.isItemCalendar(product);
    }

    boolean isItemBook(Product product) {
        return mProductsRepository.isItemBook(product);
    }

    public boolean isLegacyPrint(Product product) {
        return mProductsRepository.isLegacyPrint(product);
    }
}
