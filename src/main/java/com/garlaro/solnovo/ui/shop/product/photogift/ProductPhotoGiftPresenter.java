/*
 * Backs the photo-gift product screen. It answers the view's direct questions about products,
 * photos and collages by passing them to injected repositories. It also runs three background
 * requests, for shipping methods, external project creation and an anonymous session token, which
 * onCreate registers once under ids 2, 3 and 4. getShippings and createExternalProject store their
 * inputs in fields before starting a request, because the request factories read those fields only
 * when they run. With no session token, the token request runs first and its success starts
 * project creation. Basket item, collage and photo-list state is saved under class-prefixed keys
 * in local storage.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import android.os.Bundle;

import com.solnovo.AnalyticsKt;
import com.solnovo.analytics.SolnoVoAnalytics;
import com.solnovo.analytics.ItemListContext;
import com.solnovo.analytics.ProductViewEvent;
import com.fasterxml.jackson.core.type.TypeReference;
import com.garlaro.solnovo.data.repository.anonymous_session.AnonymousSessionTokenRepository;
import com.garlaro.solnovo.data.repository.anonymous_session.AnonymousSessionTokenResponse;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.CategoryPromo;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.CollageItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.domain.usecases.ExternalProjectUseCase;
import com.garlaro.solnovo.domain.usecases.ShippingMethodUseCase;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.receivers.NotificationsReceiver;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class ProductPhotoGiftPresenter extends BasePresenter<PhotoGiftView> {

    /**
     * Ids 2, 3 and 4 tie each start and stop call to the matching request registered in onCreate,
     * so they must stay distinct.
     */
    private static final int SHIPPING_RESTARTABLE_ID = 2;
    private static final int CREATE_EXTERNAL_PROJECT_RESTARTABLE_ID = 3;
    private static final int GET_ANONYMOUS_TOKEN = 4;

    /**
     * The simple class name is joined with no separator, so this key is
     * "ProductPhotoGiftPresenterbasketItem". The collage and photos keys follow the same pattern.
     */
    private static final String BASKET_KEY = ProductPhotoGiftPresenter.class.getSimpleName() + "basketItem";
    private static final String COLLAGE_KEY = ProductPhotoGiftPresenter.class.getSimpleName() + "collage";
    private static final String PHOTOS_KEY = ProductPhotoGiftPresenter.class.getSimpleName() + "photos";

    @Inject
    UserStorage mUserStorage;
    @Inject
    BasketStorage mBasketStorage;
    @Inject
    SettingsStorage mSettingsStorage;
    @Inject
    ProductsRepository mProductsRepository;
    @Inject
    UserSettings mUserSettings;
    @Inject
    UserSession mUserSession;
    @Inject
    LocalStorageRepository mLocalStorageRepository;
    @Inject
    ShippingMethodUseCase mShippingMethodUseCase;
    @Inject
    ExternalProjectUseCase mExternalProjectUseCase;
    @Inject
    AnonymousSessionTokenRepository mAnonymousSessionTokenRepository;
    @Inject
    SolnoVoAnalytics analytics;
    @Inject
    ConfigRepository configRepository;

    /**
     * Lazy cache for getCategoryPromo. getItemsPrice resets it to null, so the next
     * getCategoryPromo call fetches fresh promos.
     */
    private List<CategoryPromo> mPromoList;

    /**
     * Inputs read by the request factories when they run, not when they are registered.
     * getShippings sets the id and legacy flag, and createExternalProject sets the id and editor.
     */
    private Integer mProductId;
    private boolean mLegacy;
    private String mEditor;
    /**
     * Set only on the branch of createExternalProject that has no session token, just before the
     * token request starts.
     */
    private String appInstanceToken;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Queries shipping methods for the current API language, upper-cased, plus mProductId and
        // mLegacy as they are when the request starts. getApiLanguage must therefore return
        // non-null by then. The work runs on the computation scheduler and results come back on
        // the Android main thread.
        restartableLatestCache(SHIPPING_RESTARTABLE_ID,
                () -> mShippingMethodUseCase.getProductsShippingMethods(getCountryCode().toUpperCase(), mProductId, mLegacy)
                        .toObservable()
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()),
                (photoGiftView, shippingMethods) -> {
                    // Success and error both stop this request before calling the view.
                    stop(SHIPPING_RESTARTABLE_ID);
                    photoGiftView.onGetShippingMethodSuccess(shippingMethods.shippingMethods(), shippingMethods.bestExpressDeliveryMethodId(), shippingMethods.bestStandardDeliveryMethodId());
                },
                (photoGiftView, throwable) -> {
                    stop(SHIPPING_RESTARTABLE_ID);
                    photoGiftView.onGetShippingMethodError(throwable);
                });

        // Reads the session's current token when the factory runs. When started from the token
        // callback below, it therefore sees whatever the session holds after setAnonymousToken.
        restartableLatestCache(CREATE_EXTERNAL_PROJECT_RESTARTABLE_ID,
                () -> mExternalProjectUseCase.createExternalProject(mProductId, mEditor, mUserSession.getCurrentToken())
                        .toObservable()
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()),
                (photoGiftView, externalProject) -> {
                    stop(CREATE_EXTERNAL_PROJECT_RESTARTABLE_ID);
                    photoGiftView.onCreateExternalProjectSuccess(externalProject);
                },
                (photoGiftView, throwable) -> {
                    stop(CREATE_EXTERNAL_PROJECT_RESTARTABLE_ID);
                    photoGiftView.onCreateExternalProjectError(throwable);
                });

        // First step for users with no session token. Its success stores the returned token and
        // then starts project creation.
        restartableLatestCache(GET_ANONYMOUS_TOKEN, new Func0<Observable<AnonymousSessionTokenResponse>>() {
                    @Override
                    public Observable<AnonymousSessionTokenResponse> call() {
                        // In RxJava, subscribeOn applies to the upstream wherever it sits in the
                        // chain. The request therefore still runs on the io scheduler, and results
                        // arrive on the main thread.
                        return mAnonymousSessionTokenRepository.getAnonymousSessionToken(appInstanceToken)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io());
                    }
                },
                new Action2<PhotoGiftView, AnonymousSessionTokenResponse>() {
                    @Override
                    public void call(PhotoGiftView view, AnonymousSessionTokenResponse anonymousSessionTokenResponse) {
                        // The token is stored before project creation starts, because that request
                        // reads the session token when its factory runs.
                        mUserSession.setAnonymousToken(anonymousSessionTokenResponse.token());
                        stop(GET_ANONYMOUS_TOKEN);
                        start(CREATE_EXTERNAL_PROJECT_RESTARTABLE_ID);
                    }
                },
                new Action2<PhotoGiftView, Throwable>() {
                    @Override
                    public void call(PhotoGiftView view, Throwable throwable) {
                        // A token failure goes to the same view callback as a project-creation
                        // failure, so the view handles one error path for both steps.
                        stop(GET_ANONYMOUS_TOKEN);
                        view.onCreateExternalProjectError(throwable);
                    }
                });
    }

    /**
     * Clears the promo cache as a side effect, then returns the repository's cached filtered
     * products with prices.
     */
    List<Product> getItemsPrice() {
        mPromoList = null;
        return mProductsRepository.getFilteredProductWithPricesCache();
    }

    /**
     * Both fields must be set before start, since the shipping factory reads them when it runs.
     */
    void getShippings(Integer productId, boolean legacy) {
        this.mProductId = productId;
        this.mLegacy = legacy;
        start(SHIPPING_RESTARTABLE_ID);
    }

    /**
     * Takes the id and editor from the product, then picks a path based on the session. With a
     * token, it creates the project directly. Without one, it fetches an anonymous token, whose
     * success callback then starts creation.
     */
    void createExternalProject(Product product) {
        this.mProductId = product.id();
        this.mEditor = product.editor();

        if (mUserSession.getCurrentToken() != null) {
            start(CREATE_EXTERNAL_PROJECT_RESTARTABLE_ID);
        } else {
            appInstanceToken = mSettingsStorage.getAppInstanceToken();
            start(GET_ANONYMOUS_TOKEN);
        }
    }

    public List<ProductType> getProductsTypes() {
        return mProductsRepository.getFilteredProductTypes();
    }

    public List<ProductCategory> getProductCategory() {
        return mProductsRepository.getPhotoGiftFragmentCategories();
    }

    /**
     * Returns a copy of the user's photos. It returns null, not an empty list, when storage holds
     * none, so callers must handle null.
     */
    ArrayList<Photo> getStoragePhotos() {
        if (mUserStorage.getUserStorage().size() > 0) {
            return new ArrayList<>(mUserStorage.getUserStorage());
        }
        return null;
    }

    /**
     * Works on a copy, replaces each photo with Photo.clearEdited of itself, then writes the whole
     * list back. Empty storage is left untouched.
     */
    void clearStorageEditedPhotos() {
        if (mUserStorage.getUserStorage().size() > 0) {
            ArrayList<Photo> tempStorage = new ArrayList<>(mUserStorage.getUserStorage());
            for (int i = 0; i < tempStorage.size(); i++) {
                tempStorage.set(i, Photo.clearEdited(tempStorage.get(i)));
            }
            mUserStorage.setUserStorage(tempStorage);
        }
    }

    public void clearUserStorage() {
        mUserStorage.clearUserStorage();
    }

    /**
     * Replaces the entire storage with a one-photo list, so storage holding three photos ends up
     * holding just photoItem.
     */
    void replaceStoragePhoto(Photo photoItem) {
        ArrayList<Photo> tempStorage = new ArrayList<>();
        tempStorage.add(photoItem);
        mUserStorage.setUserStorage(tempStorage);
    }

    BasketStorage getBasketStorage() {
        return mBasketStorage;
    }

    /**
     * A null item is skipped rather than deleted, so any state saved earlier under this key stays.
     * Use deleteBasketItemState to remove it.
     */
    void saveBasketItemState(BasketItem basketItem) {
        if (basketItem != null) {
            mLocalStorageRepository.saveObject(BASKET_KEY, basketItem);
        }
    }

    void deleteBasketItemState() {
        mLocalStorageRepository.deleteObject(BASKET_KEY);
    }

    /**
     * The anonymous TypeReference subclass keeps the generic type for Jackson. This matters most
     * for the ArrayList<Photo> restore below.
     */
    BasketItem restoreBasketItemState() {
        return mLocalStorageRepository.loadGenericsObject(BASKET_KEY, new TypeReference<BasketItem>() {
        });
    }

    void saveCollageState(Collage collage) {
        if (collage != null) {
            mLocalStorageRepository.saveObject(COLLAGE_KEY, collage);
        }
    }

    void deleteCollageState() {
        mLocalStorageRepository.deleteObject(COLLAGE_KEY);
    }

    Collage restoreCollageState() {
        return mLocalStorageRepository.loadGenericsObject(COLLAGE_KEY, new TypeReference<Collage>() {
        });
    }

    /**
     * Like the other save methods, null input leaves the previously stored list in place.
     */
    void savePhotosState(ArrayList<Photo> photos) {
        if (photos != null) {
            mLocalStorageRepository.saveObject(PHOTOS_KEY, photos);
        }
    }

    void deletePhotosState() {
        mLocalStorageRepository.deleteObject(PHOTOS_KEY);
    }

    ArrayList<Photo> restorePhotosState() {
        return mLocalStorageRepository.loadGenericsObject(PHOTOS_KEY, new TypeReference<ArrayList<Photo>>() {
        });
    }

    boolean shouldShowDropTest(Product product) {
        return mProductsRepository.isProductPhotoImage(product);
    }

    boolean isPrint(Product product) {
        return mProductsRepository.isPrint(product);
    }

    boolean isLegacyPrint(Product product) {
        return mProductsRepository.isLegacyPrint(product);

    }

    public boolean isItemCalendar(Product product) {
        return mProductsRepository.isItemCalendar(product);
    }

    public boolean isProductAntigro(Product product) {
        return mProductsRepository.isProductAntigro(product);
    }

    /**
     * Fetches promos only while the cache is null. Later calls return the same list until
     * getItemsPrice clears it.
     */
    List<CategoryPromo> getCategoryPromo() {
        if (mPromoList == null) {
            mPromoList = mProductsRepository.getCategoryPromos();
        }
        return mPromoList;
    }

    void setBasketPromoCode(String categoryFragmentPromoCode) {
        mBasketStorage.setPromoCode(categoryFragmentPromoCode);
    }

    public UserSettings getUserSettings() {
        return mUserSettings;
    }

    /**
     * Stores only the product id, under the key owned by NotificationsReceiver, so both classes
     * share that entry. The product must be non-null.
     */
    void saveProduct(Product product) {
        mLocalStorageRepository.saveObject(NotificationsReceiver.NOTIFICATION_PRODUCT_KEY, product.id());
    }

    /**
     * Despite the name, it returns the API language setting. The shipping request upper-cases this
     * value and sends it as the country code.
     */
    public String getCountryCode() {
        return mUserSettings.getApiLanguage();
    }

    public boolean isPhotoRequired(Product display) {
        return mProductsRepository.isPhotoRequired(display);
    }

    /**
     * Returns false at the first item whose photo matches the repository's broken-photo
     * replacement, else true. A collage with no items yields true.
     */
    public boolean areAllBrokenPhotosReplaced(Collage collage) {
        Photo brokenPhotoReplacement = mProductsRepository.getBrokenPhotoReplacement();
        for (CollageItem item : collage.items()) {
            if (Photo.isTheSamePhoto(item.photo(), brokenPhotoReplacement)) {
                return false;
            }
        }

        return true;
    }

    /**
     * The single-photo counterpart: true when the photo is not the broken-photo replacement.
     */
    public boolean isBrokenPhotoReplaced(Photo photo) {
        return !Photo.isTheSamePhoto(photo, mProductsRepository.getBrokenPhotoReplacement());
    }

    ConfigRepository getConfigRepository() {
        return configRepository;
    }

    String getLanguage() {
        return mUserSettings.getLanguage();
    }

    public boolean isItemBook(Product mCollage) {
        return mProductsRepository.isItemBook(mCollage);
    }

    /**
     * Builds the product view event with the user's currency setting and the given list position
     * and context, then logs it through the analytics instance.
     */
    void logProductView(@Nonnull Product product, @Nonnull ProductType productType, int position, @Nonnull ItemListContext itemListContext) {
        ProductViewEvent productViewEvent = AnalyticsKt.createProductViewEvent(product, productType, position, analyticsCurrency(), itemListContext);
        analytics.log(productViewEvent);
    }

    private String analyticsCurrency() {
        return mUserSettings.getCurrency();
    }

    @Nonnull
    SolnoVoAnalytics analytics() {
        return analytics;
    }
}
