/*
 * Presenter of the prints editor. sendDiscountRequest stores the item and starts a restartable
 * that runs the basket use case on an IO thread and gives the view one success or error. Row
 * removal uses a second restartable: startPhotoItemRemoval records the pending row and starts a
 * timer, stopPhotoItemRemoval cancels it, and either finishPhotoItemRemoval or the timer hands the
 * row to the view's onRemovalFinished after clearing the pending field. Editor state is saved,
 * loaded and deleted in local storage under fixed keys, and the remaining methods pass through to
 * repositories and storages.
 */
package com.garlaro.solnovo.ui.shop.product.photocopy;

import android.os.Bundle;

import com.fasterxml.jackson.core.type.TypeReference;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.BasketDiscountItem;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.GooglePhotosHelper;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.ResizeRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.domain.usecases.BasketUseCase;
import com.garlaro.solnovo.ui.base.BasePresenter;
import com.solnovo.analytics.SolnoVoAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps the prints editor's state across recreation, prices the item with the current copy
 * counts, and removes a row only after a delay in which the removal can be undone.
 */
public class PhotoCopyEditPresenter extends BasePresenter<PhotoCopyView> {

    /**
     * Restartable keys; they only need to differ from each other within this presenter.
     */
    private static final int DISCOUNT_RESTARTABLE_ID = 1;
    private static final int REMOVAL_RESTARTABLE_ID = 2;
    /**
     * How long a removed row can be brought back.
     */
    private static final long REMOVAL_DELAY_MS = 2000;

    /**
     * Storage keys prefixed with the class name; the save, restore and delete methods for each
     * kind use the same key.
     */
    private static final String BASKET_ITEM_KEY = "PhotoCopyEditPresenter" + "basketItem";
    private static final String PHOTO_COPY_MODELS_KEY = "PhotoCopyEditPresenter" + "photoCopyModels";

    @Inject SolnoVoAnalytics analytics;
    @Inject BasketStorage mBasketStorage;
    @Inject LocalStorageRepository mLocalStorageRepository;
    @Inject ProductsRepository mProductsRepository;
    @Inject BasketUseCase mBasketUseCase;
    @Inject UserSettings mUserSettings;
    @Inject UserStorage mUserStorage;
    @Inject ResizeRepository resizeRepository;
    @Inject GooglePhotosHelper mGooglePhotosHelper;

    /**
     * The discount factory reads this when the restartable starts, so it must be set first, as
     * sendDiscountRequest does.
     */
    private BasketDiscountItem mBasketDiscountItem;
    /**
     * The row whose removal is pending, or null.
     */
    private PhotoCopyModel mItemBeingRemoved;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableLatestCache(DISCOUNT_RESTARTABLE_ID,
                () -> mBasketUseCase.execute(mBasketDiscountItem, false, mBasketStorage)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                (view, discountRequest) -> {
                    view.onDiscountSuccess(discountRequest);
                    // One answer per request; a reattached view does not get it again.
                    stop(DISCOUNT_RESTARTABLE_ID);
                },
                (view, throwable) -> {
                    view.onDiscountError(throwable);
                    stop(DISCOUNT_RESTARTABLE_ID);
                });
        // The timer fires once after the delay on the main thread, and map reads the pending field
        // at that moment, not when the timer starts.
        restartableFirst(REMOVAL_RESTARTABLE_ID,
                () -> Observable.timer(REMOVAL_DELAY_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .map(tick -> mItemBeingRemoved),
                (view, item) -> {
                    // Cleared before notifying, so a later finish or stop sees nothing pending.
                    mItemBeingRemoved = null;
                    view.onRemovalFinished(item);
                });
    }

    void sendDiscountRequest(BasketDiscountItem basketDiscountItem) {
        // Stored before start because the restartable's factory reads it.
        mBasketDiscountItem = basketDiscountItem;
        start(DISCOUNT_RESTARTABLE_ID);
    }

    /**
     * A second removal while one is pending finishes the first one at once.
     */
    void startPhotoItemRemoval(PhotoCopyModel item) {
        finishPhotoItemRemoval();
        // Set after the previous row is finished, so the earlier row is delivered before this one
        // is recorded.
        mItemBeingRemoved = item;
        start(REMOVAL_RESTARTABLE_ID);
    }

    void stopPhotoItemRemoval() {
        // Only cancels the timer and forgets the row; nothing is removed.
        stop(REMOVAL_RESTARTABLE_ID);
        mItemBeingRemoved = null;
    }

    /**
     * Removes the pending row now instead of after the delay.
     */
    void finishPhotoItemRemoval() {
        if (mItemBeingRemoved == null) {
            return;
        }
        // Stopped first so the timer cannot fire later and deliver the same row a second time.
        stop(REMOVAL_RESTARTABLE_ID);
        PhotoCopyModel item = mItemBeingRemoved;
        mItemBeingRemoved = null;
        // With no view attached the row is not delivered, and because the pending field is already
        // cleared it is not retried.
        if (getView() != null) {
            getView().onRemovalFinished(item);
        }
    }

    /**
     * Photos come out in list order, one for each model.
     */
    List<Photo> getPhotosFromPhotoCopyList(List<PhotoCopyModel> photoCopyModels) {
        List<Photo> photos = new ArrayList<>();
        for (PhotoCopyModel photoCopyModel : photoCopyModels) {
            photos.add(photoCopyModel.photo());
        }
        return photos;
    }

    /**
     * Index of the first photo that stands in for a broken one, or -1.
     */
    int getFirstBrokenPhotoPosition(List<Photo> photos) {
        // For example, if only the third photo matches, the result is 2.
        Photo brokenPhoto = getBrokenPhoto();
        for (int i = 0; i < photos.size(); i++) {
            if (Photo.isTheSamePhoto(photos.get(i), brokenPhoto)) {
                return i;
            }
        }
        return -1;
    }

    void addToBasket(List<Photo> photos, BasketItem basketItem) {
        mBasketStorage.addToBasketStorage(BasketItem.create(basketItem, photos));
    }

    void clearPhotoStorage() {
        mUserStorage.clearUserStorage();
    }

    void setPhotoStorage(List<Photo> photos) {
        mUserStorage.setUserStorage(photos);
    }

    void saveBasketItemState(BasketItem basketItem) {
        // A null item is not saved, so whatever was stored before stays under the key.
        if (basketItem != null) {
            mLocalStorageRepository.saveObject(BASKET_ITEM_KEY, basketItem);
        }
    }

    BasketItem restoreBasketItemState() {
        // The anonymous TypeReference keeps the generic type for Jackson; the result is whatever
        // the storage holds under the key.
        return mLocalStorageRepository.loadGenericsObject(BASKET_ITEM_KEY, new TypeReference<BasketItem>() {});
    }

    void deleteBasketItemState() {
        mLocalStorageRepository.deleteObject(BASKET_ITEM_KEY);
    }

    void savePhotoCopyModelState(ArrayList<PhotoCopyModel> photoCopyModels) {
        // Null is skipped here as in saveBasketItemState.
        if (photoCopyModels != null) {
            mLocalStorageRepository.saveObject(PHOTO_COPY_MODELS_KEY, photoCopyModels);
        }
    }

    ArrayList<PhotoCopyModel> restorePhotoCopyModelState() {
        // The TypeReference carries the element type, so entries come back as PhotoCopyModel
        // rather than generic maps.
        return mLocalStorageRepository.loadGenericsObject(PHOTO_COPY_MODELS_KEY, new TypeReference<ArrayList<PhotoCopyModel>>() {});
    }

    void deletePhotoCopyModelState() {
        mLocalStorageRepository.deleteObject(PHOTO_COPY_MODELS_KEY);
    }

    Photo getBrokenPhoto() {
        return mProductsRepository.getBrokenPhotoReplacement();
    }

    List<ProductType> getProductsTypes() {
        return mProductsRepository.getProductsTypes();
    }

    boolean isItemRetroPrint(Product product) {
        return mProductsRepository.isItemRetroPrint(product);
    }

    ResizeRepository getResizeRepository() {
        return resizeRepository;
    }

    GooglePhotosHelper googlePhotosHelper() {
        return mGooglePhotosHelper;
    }

    BasketStorage getBasketStorage() {
        return mBasketStorage;
    }

    UserSettings getUserSettings() {
        return mUserSettings;
    }

    SolnoVoAnalytics analytics() {
        return analytics;
    }
}
