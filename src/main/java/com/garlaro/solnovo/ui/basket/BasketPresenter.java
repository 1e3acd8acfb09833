/*
 * Presenter for the basket screen. It reads and writes basket state through BasketStorage and
 * answers product questions by delegating to ProductsRepository. It also runs three restartable
 * background tasks that onCreate registers and that are launched later by id with start. The
 * discount task sends mBasketDiscountItem through BasketUseCase, stores the voucher code when the
 * response carries a voucher value, and passes the result or the error to the view. The
 * app-version and Google Photos access checks follow the same pattern. Work runs on the io
 * scheduler and results arrive on the Android main thread; every start call depends on the
 * registrations made in onCreate.
 */
package com.garlaro.solnovo.ui.basket;

import android.os.Bundle;

import com.solnovo.AnalyticsKt;
import com.solnovo.analytics.BeginCheckoutEvent;
import com.solnovo.analytics.SolnoVoAnalytics;
import com.garlaro.solnovo.data.repository.googlephotos.GooglePhotosRepository;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.BasketDiscountItem;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.repository.AppVersionRepository;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.domain.usecases.BasketUseCase;
import com.garlaro.solnovo.domain.usecases.ShippingMethodUseCase;
import com.garlaro.solnovo.ui.base.BasePresenter;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivityPresenter;
import com.garlaro.solnovo.ui.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BasketPresenter extends BasePresenter<BasketView> {

    /**
     * Ids for the restartable tasks; each must be distinct within this presenter.
     */
    private static final int BASKET_RESTARTABLE_ID = 1, CHECK_APP_VERSION = 2, CHECK_GOOGLE_REPOSITORY_ACCESS = 5;

    @Inject
    UserSettings mUserSettings;

    @Inject
    AppVersionRepository mAppVersionRepository;

    @Inject
    BasketUseCase mBasketUseCase;

    @Inject
    ShippingMethodUseCase mShippingMethodUseCase;

    @Inject
    UserSession mUserSession;

    @Inject
    BasketStorage mBasketStorage;

    @Inject
    UserStorage mUserStorage;

    @Inject
    ProductsRepository mProductsRepository;

    @Inject
    GooglePhotosRepository mGooglePhotosRepository;

    @Inject
    ConfigRepository config;

    @Inject
    LogRepository logRepository;

    /**
     * Input for the discount task, read only when the task runs, so it must be set before
     * start(BASKET_RESTARTABLE_ID), as sendDiscountRequest does.
     */
    BasketDiscountItem mBasketDiscountItem;

    @Inject
    SolnoVoAnalytics analytics;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableLatestCache(
                BASKET_RESTARTABLE_ID,
                () -> mBasketUseCase.execute(mBasketDiscountItem, true, mBasketStorage)
                        .flatMap(res -> storeVoucherCode(res.currentVoucherValue() != null ? mBasketDiscountItem.voucherCode() : null).andThen(Observable.just(res)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                (view, discountResponse) -> {
                    view.onDiscountSuccess(discountResponse);
                    // Stopped after each delivery so the result is handled once; the next
                    // sendDiscountRequest starts the task again.
                    stop(BASKET_RESTARTABLE_ID);
                },
                (view, throwable) -> {
                    view.onDiscountError(throwable);
                    stop(BASKET_RESTARTABLE_ID);
                }
        );

        restartableFirst(
                CHECK_APP_VERSION,
                () -> mAppVersionRepository.checkAppVersion()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view, response) -> view.onCheckUpdateSuccess(response.message(), response.url(), BaseMainActivityPresenter.isSoft(response)),
                (view, throwable) -> view.onCheckUpdateError(throwable)
        );

        restartableFirst(
                CHECK_GOOGLE_REPOSITORY_ACCESS,
                () -> mGooglePhotosRepository.hasGoogleToken()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view, hasAccess) -> {
                    // Exactly one view callback runs per successful check. On error the task only
                    // stops and the view hears nothing.
                    if (hasAccess) view.hasGoogleAccountAccess();
                    else view.requestAccountAccess();
                    stop(CHECK_GOOGLE_REPOSITORY_ACCESS);
                },
                (view, throwable) -> stop(CHECK_GOOGLE_REPOSITORY_ACCESS)
        );
    }

    void sendDiscountRequest(BasketDiscountItem discountItem) {
        // Any running discount task is stopped first, so an older request cannot deliver its
        // result after the new item is set.
        if (!isUnsubscribed(BASKET_RESTARTABLE_ID)) stop(BASKET_RESTARTABLE_ID);
        mBasketDiscountItem = discountItem;
        start(BASKET_RESTARTABLE_ID);
    }

    ArrayList<BasketItem> getBasketItemsFromStorage() {
        // Returns a new list, so adding or removing entries does not change the storage's list;
        // the items themselves are shared.
        return new ArrayList<>(mBasketStorage.getBasketStorage());
    }

    public List<ProductType> getProductTypes() {
        return mProductsRepository.getNotFilteredProductsTypes();
    }

    public BasketStorage getBasketStorage() {
        return mBasketStorage;
    }

    public void setPromoCode(String promoCode) {
        mBasketStorage.setPromoCode(promoCode);
    }

    void setOrderValue(BigDecimal value) {
        mBasketStorage.setOrderValue(value);
    }

    void setOrderDiscount(BigDecimal discount) {
        mBasketStorage.setOrderDiscount(discount);
    }

    boolean checkIfLoggedIn() {
        // Logged in means only that a token is present; its validity is not checked here.
        return mUserSession.getToken() != null;
    }

    void checkAppVersion() {
        start(CHECK_APP_VERSION);
    }

    public String getPromoCode() {
        return mBasketStorage.getPromoCode();
    }

    public boolean isLegacyPrint(Product product) {
        return mProductsRepository.isLegacyPrint(product);
    }

    public boolean isItemCalendar(Product product) {
        return mProductsRepository.isItemCalendar(product);
    }

    public boolean isItemBook(Product product) {
        return mProductsRepository.isItemBook(product);
    }

    public boolean isItemAntigro(Product product) {
        return mProductsRepository.isProductAntigro(product);
    }

    public UserSettings getUserSettings() {
        return mUserSettings;
    }

    void connectGooglePhotosIfNeeded() {
        // With no Google photo in the basket, the view is told directly that access is granted, so
        // its flow goes on without the check. The null check covers a detached view.
        if (hasGooglePhotosInBasket()) start(CHECK_GOOGLE_REPOSITORY_ACCESS);
        else if (getView() != null) getView().hasGoogleAccountAccess();
    }

    private boolean hasGooglePhotosInBasket() {
        String sourceGoogle = mGooglePhotosRepository.getSourceName();
        // An empty basket skips the scan and reports false.
        if (mBasketStorage.getSize() > 0)
            for (Photo photo : Utils.getUniquePhotos(mBasketStorage.getBasketStorage())) {
                // A compareTo result of 0 means the photo's source string equals the Google source
                // name.
                if (photo.source().compareTo(sourceGoogle) == 0) return true;
            }

        return false;
    }

    public List<ProductType> getProductsTypes() {
        return mProductsRepository.getNotFilteredProductsTypes();
    }

    public boolean isPhotoRequired(Product product) {
        return mProductsRepository.isPhotoRequired(product);
    }

    Product checkRecommendations(final List<BasketItem> basketItems, final ProductCategory keepPhotoCategory, final ProductCategory quantityLimitCategory) {
        return mProductsRepository.getCheapestProductsForRecommendation(basketItems, keepPhotoCategory, quantityLimitCategory);
    }

    public void logBasket() {
        logRepository.logBasketBeforeUpload(getBasketStorage());
    }

    public boolean voucherPaymentFlag() {
        return config.voucherPayment();
    }

    /**
     * Deferred: setVoucherCode runs only when the Completable is subscribed, which in the discount
     * chain happens on the io scheduler.
     */
    public Completable storeVoucherCode(final String code) {
        return Completable.fromAction(() -> mBasketStorage.setVoucherCode(code));
    }

    public String voucherCode() {
        return mBasketStorage.getVoucherCode();
    }

    @Nonnull
    SolnoVoAnalytics analytics() {
        return analytics;
    }

    void handleBeginCheckout(@Nonnull final DiscountRequest request) {
        // The event is built from the user's currency, the stored basket items and the request's
        // products, then logged once.
        final BeginCheckoutEvent ev = AnalyticsKt.createBeginCheckoutEvent(getUserSettings().getCurrency(), getBasketStorage().getBasketStorage(), request.products());
        analytics().log(ev);
    }
}
