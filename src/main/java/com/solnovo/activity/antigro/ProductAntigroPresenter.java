/*
 * Backs the antigro product screen with its injected collaborators and keeps three kinds of screen
 * state in local storage under fixed keys: a basket item, a translation map and a photo list. Each
 * kind has a save, a delete and a restore method, and all three go through LocalStorageRepository
 * with the same key. A restore therefore returns only what the matching save wrote, and a delete
 * removes it. The save methods ignore null input, so any value stored earlier stays in place. The
 * remaining getters hand the view the user settings, analytics, basket storage and the photo-gift
 * category list.
 */
package com.solnovo.activity.antigro;

import android.os.Bundle;

import com.solnovo.activity.photobook.ProductPhotoBookPresenter;
import com.solnovo.analytics.SolnoVoAnalytics;
import com.solnovo.product.ProductSource;
import com.fasterxml.jackson.core.type.TypeReference;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

public class ProductAntigroPresenter extends BasePresenter {
    private static final String TRANSLATIONS_KEY = "translationsCacheKey";
    /**
     * The key joins this class's simple name with a suffix, giving
     * "ProductAntigroPresenterbasketItem", which keeps it apart from the photo and translation
     * keys.
     */
    private static final String BASKET_KEY = ProductAntigroPresenter.class.getSimpleName() + "basketItem";
    /**
     * Built from ProductPhotoBookPresenter's simple name, not this class's, so the stored photo
     * list sits under "ProductPhotoBookPresenterphotos".
     */
    private static final String PHOTOS_KEY = ProductPhotoBookPresenter.class.getSimpleName() + "photos";

    @Inject
    SolnoVoAnalytics analytics;
    @Inject
    @Named("apiVersion")
    Provider<String> apiVersion;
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
    @Inject
    LocalStorageRepository mLocalStorageRepository;
    @Inject
    ProductSource productSource;
    @Inject
    ConfigRepository config;

    BasketStorage getBasketStorage() {
        return mBasketStorage;
    }

    void saveBasketItemState(BasketItem item) {
        if (item != null) {
            mLocalStorageRepository.saveObject(BASKET_KEY, item);
        }
    }

    void deleteBasketItemState() {
        mLocalStorageRepository.deleteObject(BASKET_KEY);
    }

    BasketItem restoreBasketItemState() {
        // The anonymous TypeReference subclass keeps the generic type at run time, so the loader
        // knows to rebuild a BasketItem.
        return mLocalStorageRepository.loadGenericsObject(BASKET_KEY, new TypeReference<BasketItem>() { });
    }

    void saveTranslationsState(Bundle bundle) {
        if (bundle != null) {
            // The Bundle is copied into a plain string map so it can be stored as an object; each
            // value is read with getString, so an entry that is not a string becomes null.
            HashMap<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                map.put(key, bundle.getString(key));
            }
            mLocalStorageRepository.saveObject(TRANSLATIONS_KEY, map);
        }
    }

    void deleteTranslationsState() {
        mLocalStorageRepository.deleteObject(TRANSLATIONS_KEY);
    }

    Bundle restoreTranslationsState() {
        // Rebuilds a fresh Bundle from the stored map with one putString per entry, the reverse of
        // saveTranslationsState.
        HashMap<String, String> stringStringHashMap = mLocalStorageRepository.loadGenericsObject(TRANSLATIONS_KEY, new TypeReference<HashMap<String, String>>() {});
        Bundle bundle = new Bundle();
        for (String key : stringStringHashMap.keySet()) {
            bundle.putString(key, stringStringHashMap.get(key));
        }
        return bundle;
    }

    void savePhotosState(ArrayList<Photo> photos) {
        if (photos != null) {
            mLocalStorageRepository.saveObject(PHOTOS_KEY, photos);
        }
    }

    void deletePhotosState() {
        mLocalStorageRepository.deleteObject(PHOTOS_KEY);
    }

    ArrayList<Photo> restorePhotosState() {
        return mLocalStorageRepository.loadGenericsObject(PHOTOS_KEY, new TypeReference<ArrayList<Photo>>() {});
    }

    public UserSettings getUserSettings() {
        return mUserSettings;
    }

    public List<ProductCategory> getProductCategory() {
        return mProductsRepository.getPhotoGiftFragmentCategories();
    }
    public SolnoVoAnalytics analytics(){
        return  analytics;
    }
}
