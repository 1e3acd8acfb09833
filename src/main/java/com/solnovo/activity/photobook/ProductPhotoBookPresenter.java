/*
 * Backs the photobook product screen with injected repositories for product lookups, the user's
 * photo storage and the basket. It also keeps the fragment's basket item and photo list across
 * recreation by writing them to local storage under fixed keys. The fragment saves them in
 * onSaveInstanceState, reloads them in onCreate after recreation, and deletes them on a fresh
 * start.
 */
package com.solnovo.activity.photobook;

import android.os.Bundle;

import com.fasterxml.jackson.core.type.TypeReference;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;
import com.garlaro.solnovo.ui.shop.product.photogift.PhotoGiftView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

public class ProductPhotoBookPresenter extends BasePresenter<PhotoGiftView> {

    /**
     * Each key is the class's simple name plus a fixed suffix, so every instance of this presenter
     * reads and writes the same two slots.
     */
    private static final String BASKET_KEY = ProductPhotoBookPresenter.class.getSimpleName() + "basketItem";
    private static final String PHOTOS_KEY = ProductPhotoBookPresenter.class.getSimpleName() + "photos";

    @Inject
    LocalStorageRepository mLocalStorageRepository;
    @Inject
    UserStorage mUserStorage;
    @Inject
    UserSession mUserSession;
    @Inject
    BasketStorage mBasketStorage;
    @Inject
    ProductsRepository mProductsRepository;
    @Inject
    UserSettings mUserSettings;
    /**
     * Injected as a provider, so the string is obtained only when get() is called on it.
     */
    @Inject
    @Named("apiVersion")
    Provider<String> apiVersion;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
    }

    public List<ProductType> getProductsTypes() {
        return mProductsRepository.getProductsTypes();
    }

    public List<ProductCategory> getProductCategory() {
        return this.mProductsRepository.getPhotoGiftFragmentCategories();
    }

    void clearStorageEditedPhotos() {
        // An empty storage is left as it is. Otherwise a copy has each photo passed through
        // Photo.clearEdited, and the whole list is written back in one call.
        if (mUserStorage.getUserStorage().size() > 0) {
            ArrayList<Photo> updatedUserStorage = new ArrayList<>(mUserStorage.getUserStorage());

            for (int i = 0; i < updatedUserStorage.size(); i++) {
                updatedUserStorage.set(i, Photo.clearEdited(updatedUserStorage.get(i)));
            }
            mUserStorage.setUserStorage(updatedUserStorage);
        }
    }

    public void clearUserStorage() {
        mUserStorage.clearUserStorage();
    }

    /**
     * Replaces the whole user storage with a one-photo list, dropping any other stored photos.
     */
    void replaceStoragePhoto(Photo photo) {

        ArrayList<Photo> arrayList = new ArrayList<>();
        arrayList.add(photo);

        mUserStorage.setUserStorage(arrayList);
    }

    BasketStorage getBasketStorage() {
        return this.mBasketStorage;
    }

    /**
     * Save/restore state methods, use for data other than primitive types
     */
    void saveBasketItemState(final BasketItem basketItem) {
        // A null item is not written, so whatever is already stored under the key stays there.
        if (basketItem != null) {
            mLocalStorageRepository.saveObject(BASKET_KEY, basketItem);
        }
    }

    void deleteBasketItemState() {
        mLocalStorageRepository.deleteObject(BASKET_KEY);
    }

    BasketItem restoreBasketItemState() {
        // The anonymous TypeReference subclass captures BasketItem as the target type for reading
        // the stored object back.
        return mLocalStorageRepository.loadGenericsObject(BASKET_KEY, new TypeReference<BasketItem>() {
        });
    }

    void savePhotosState(final ArrayList<Photo> photos) {
        if (photos != null) {
            mLocalStorageRepository.saveObject(PHOTOS_KEY, photos);
        }
    }

    void deletePhotosState() {
        mLocalStorageRepository.deleteObject(PHOTOS_KEY);
    }

    ArrayList<Photo> restorePhotosState() {
        // The TypeReference carries ArrayList<Photo> including its element type, so the stored
        // items are read back as Photo objects rather than untyped maps.
        return mLocalStorageRepository.loadGenericsObject(PHOTOS_KEY, new TypeReference<ArrayList<Photo>>() {
        });
    }

    public boolean isItemCalendar(Product product) {
        return mProductsRepository.isItemCalendar(product);
    }

    public UserSettings getUserSettings() {
        return mUserSettings;
    }

    public UserSession getUserSession() {
        return mUserSession;
    }
}
