/*
 * Backs the photo selection screen. It keeps the chosen photos in UserStorage, saves and restores
 * a collage under one fixed key in local storage, and copies the selection into a basket item or a
 * photo book. setStorage drops duplicate photos before storing. addNewPhotosToBasket and
 * addNewPhotosToBook both read the stored selection and discard basket content whose URL is no
 * longer in it. Product-type checks and the config flag are passed straight to their repositories.
 * Every dependency is field-injected, so each is null until an injector has run on the instance.
 */
package com.garlaro.solnovo.ui.photos;

import com.fasterxml.jackson.core.type.TypeReference;
import com.garlaro.solnovo.domain.model.BasketBookPageDefinition;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.PhotoBookCollagePhotoDefinition;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

public class PhotosMainPresenter extends BasePresenter {
    @Inject UserStorage mUserStorage;
    @Inject UserSession mUserSession;
    @Inject BasketStorage mBasketStorage;
    @Inject LocalStorageRepository mLocalStorageRepository;
    @Inject UserSettings mUserSettings;
    @Inject ProductsRepository mProductsRepository;
    @Inject ConfigRepository configRepository;
    /**
     * Prefixed with the class name, giving the key "PhotosMainPresentercollage" in the shared
     * local storage.
     */
    private static final String COLLAGE_KEY = "PhotosMainPresenter" + "collage";

    public PhotosMainPresenter() {
    }

    void clearPhotoStorage() {
        mUserStorage.setUserStorage(null);
    }

    boolean checkIfAlreadyLoggedIn() {
        // Login is judged only by a token being present; this method does not check whether the
        // token is valid.
        return mUserSession.getToken() != null;
    }

    int getStorageCount() {
        return mUserStorage.getUserStorage().size();
    }

    LinkedHashSet<Photo> getStoragePhotos() {
        return mUserStorage.getUserStorage();
    }

    /**
     * Keeps the first of each group of photos that Photo.isTheSamePhoto treats as the same, in
     * input order. Each photo is compared with every photo kept so far, so the cost grows with the
     * square of the count. For example, [A, B, A2] where A2 matches A stores [A, B].
     */
    void setStorage(List<Photo> photos) {
        List<Photo> distinctPhotos = new ArrayList<>();
        for (Photo photo : photos) {
            boolean added = false;
            for (Photo distinctPhoto : distinctPhotos) {
                if(Photo.isTheSamePhoto(photo, distinctPhoto)){
                    added = true;
                    break;
                }
            }
            // A photo is added only if it matches none of those kept so far. An empty input stores
            // an empty list.
            if(!added) distinctPhotos.add(photo);
        }
        mUserStorage.setUserStorage(distinctPhotos);
    }

    BasketStorage getBasketStorage() {
        return mBasketStorage;
    }

    void saveCollageState(Collage collage) {
        // A null collage is ignored, which leaves any earlier saved state in place.
        if (collage != null) {
            mLocalStorageRepository.saveObject(COLLAGE_KEY, collage);
        }
    }

    void deleteCollageState() {
        mLocalStorageRepository.deleteObject(COLLAGE_KEY);
    }

    Collage restoreCollageState() {
        // The anonymous TypeReference subclass carries the full Collage type at runtime for the
        // loader.
        return mLocalStorageRepository.loadGenericsObject(COLLAGE_KEY, new TypeReference<Collage>(){});
    }

    public UserSettings getUserSettings() {
        return mUserSettings;
    }

    public Completable downloadHuaweiDrivePhotos() {
        // fromCallable defers reading UserStorage until subscription, so the photos used are the
        // selection at that moment.
        return Observable.fromCallable(new Callable<LinkedHashSet<Photo>>() {
            @Override
            public LinkedHashSet<Photo> call() throws Exception {
                return mUserStorage.getUserStorage();
            }
        })
                .flatMapCompletable(new Func1<LinkedHashSet<Photo>, Completable>() {
                    @Override
                    public Completable call(LinkedHashSet<Photo> photos) {
                        final List<Photo> photosToSave = new ArrayList<>();
                        final List<Single<Photo>> singleDownloadPhotos = new ArrayList<>();

                        // photosToSave starts with the current selection, so photos added later
                        // are stored after the existing ones.
                        photosToSave.addAll(photos);

                        if(singleDownloadPhotos.isEmpty()){
                            return Completable.complete();
                        } else {
                            return Single
                                    .zip(singleDownloadPhotos, new FuncN<List<Photo>>() {
                                        @Override
                                        public List<Photo> call(Object... args) {
                                            final List<Photo> photos = new ArrayList<>();
                                            // zip passes the results as Object in the order of the
                                            // source list, so this cast relies on every source
                                            // emitting a Photo.
                                            for (Object result : args) {
                                                photos.add((Photo)result);
                                            }
                                            photosToSave.addAll(photos);
                                            mUserStorage.setUserStorage(photosToSave);
                                            return photos;
                                        }
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .toCompletable();
                        }
                    }
                })
                .toCompletable();
    }

    /**
     * Works in two passes. The first appends every stored photo not already in the basket by
     * equals. The second removes basket photos whose URL is missing from the stored set. For
     * example, basket {X, Y} with storage {Y, Z} becomes {X, Y, Z}, then {Y, Z}.
     */
    void addNewPhotosToBasket(BasketItem basketItem){
        // The ArrayList copy gives both loops a fixed snapshot of the stored selection.
        List<Photo> storagePhotos = new ArrayList<>(getStoragePhotos());
        for (Photo storagePhoto : storagePhotos) {
            boolean found = false;
            for (Photo basketPhoto : basketItem.photos()) {
                if(storagePhoto.equals(basketPhoto)){
                    found = true;
                    break;
                }
            }
            if(!found) basketItem.photos().add(storagePhoto);
        }

        Set<String> storagePhotosUrls = getPhotosUrls(storagePhotos);

        // Removal goes through Iterator.remove. Removing through the collection inside a for-each
        // loop would throw ConcurrentModificationException.
        Iterator<Photo> basketPhotoIterator = basketItem.photos().iterator();
        while (basketPhotoIterator.hasNext()) {
            Photo basketPhoto = basketPhotoIterator.next();
            if (!storagePhotosUrls.contains(basketPhoto.url())) {
                basketPhotoIterator.remove();
            }
        }
    }

    /**
     * Photos that share a URL collapse into one entry in the set.
     */
    private Set<String> getPhotosUrls(List<Photo> photos){
        Set<String> photosUrlSet = new HashSet<>();
        for (Photo photo : photos) {
            photosUrlSet.add(photo.url());
        }
        return photosUrlSet;
    }

    boolean isItemCalendar(Product product) {
        return mProductsRepository.isItemCalendar(product);
    }

    boolean isItemBook(Product product) {
        return mProductsRepository.isItemBook(product);
    }

    boolean isLegacyPrint(Product product) {
        return mProductsRepository.isLegacyPrint(product);
    }

    /**
     * Unlike the basket path, this replaces the book's photo list outright with the stored photos
     * in their stored order. It then turns every collage slot whose photo URL is no longer stored
     * into a createNoPhoto copy of that slot. Pages without a collage item and slots that already
     * have no photo are left as they are. For example, slots [a, b] with storage {a} keep slot a
     * and turn slot b into an empty slot built from its old definition.
     */
    void addNewPhotosToBook(BasketItem basketItem){
        ArrayList<Photo> storagePhotos = new ArrayList<>(getStoragePhotos());
        basketItem.photos().clear();
        basketItem.photos().addAll(storagePhotos);

        Set<String> storagePhotosUrls = getPhotosUrls(storagePhotos);

        for (BasketBookPageDefinition basketBookPage : basketItem.basketBookDefinition()) {
            if(basketBookPage.photoBookCollageItem() == null) continue;
            // An index loop lets set(i, …) replace entries in place without changing the list
            // size.
            for (int i = 0; i < basketBookPage.photoBookCollageItem().items().size(); i++) {
                PhotoBookCollagePhotoDefinition photo = basketBookPage.photoBookCollageItem().items().get(i);
                if(photo.photo() != null && !storagePhotosUrls.contains(photo.photo().url())){
                    basketBookPage.photoBookCollageItem()
                            .items().set(i, PhotoBookCollagePhotoDefinition.createNoPhoto(photo));
                }
            }
        }
    }

    public boolean isGoogleVisible() {
        return configRepository.isGoogleEnabled();
    }
}
