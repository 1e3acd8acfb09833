/*
 * Loads the basket's shipping methods as a restartable request and hands either the result or the
 * error to the view. It reads and writes the chosen method through ShippingInfoRepository. The
 * request is registered in onCreate but runs only when downloadShippings starts it. Its arguments
 * (API language, basket products, order value) are built at that moment from the injected storage.
 * The analytics helpers log shipping and payment choices from the same basket data.
 */
package com.garlaro.solnovo.ui.summary.delivery_type;

import android.os.Bundle;

import com.solnovo.AnalyticsKt;
import com.solnovo.analytics.SolnoVoAnalytics;
import com.solnovo.shipping.ShippingInfo;
import com.solnovo.shipping.ShippingInfoRepository;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.GetShippingMethodsProduct;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.ShippingMethodUseCase;
import com.garlaro.solnovo.ui.base.BasePresenter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Downloads the shipping methods for the basket's products and saves the one the user chose.
 */
public class DeliveryTypePresenter extends BasePresenter<DeliveryTypeView> {

    /**
     * Key that ties start and stop to the restartable registered in onCreate.
     */
    private static final int SHIPPINGS_RESTARTABLE_ID = 1;

    @Inject
    SolnoVoAnalytics analytics;
    @Inject
    ShippingMethodUseCase mShippingMethodUseCase;
    @Inject
    UserSettings mUserSettings;
    @Inject
    ProductsRepository productsRepository;
    @Inject
    BasketStorage basketStorage;
    @Inject
    ShippingInfoRepository shippingInfoRepository;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Only the first item is delivered. The request runs on the io scheduler and its callbacks
        // on the main thread, so the view methods may touch the UI.
        restartableFirst(SHIPPINGS_RESTARTABLE_ID,
                () -> mShippingMethodUseCase.getCartShippingMethods(getCountryCode(), getShippingProducts(), getCartPrice())
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view, response) -> {
                    view.onGetShippingMethodSuccess(ShippingInfo.create(response.shippingMethods()), response.bestExpressDeliveryMethodId());
                    // Both outcomes stop the restartable, so the next downloadShippings call
                    // starts a new request instead of leaving this one active.
                    stop(SHIPPINGS_RESTARTABLE_ID);
                },
                (view, throwable) -> {
                    view.onGetShippingMethodError(throwable);
                    stop(SHIPPINGS_RESTARTABLE_ID);
                });
    }

    /**
     * Passes the repository's Maybe straight through; subscribing is left to the caller.
     */
    Maybe<ShippingInfo> shippingInfo() {
        return shippingInfoRepository.get();
    }

    /**
     * Must follow onCreate, which registers the restartable under this id.
     */
    void downloadShippings() {
        start(SHIPPINGS_RESTARTABLE_ID);
    }

    /**
     * Stores the choice for the summary, which reloads its prices when shipping changed.
     */
    Completable selectShipping(@Nullable ShippingInfo shipping) {
        return shippingInfoRepository.put(shipping);
    }

    void logAddShippingInfoEvent(@Nonnull String shippingTier) {
        analytics.log(AnalyticsKt.createAddShippingInfoEvent(basketStorage, mUserSettings, shippingTier, productsRepository));
    }

    void logAddPaymentInfoEvent(@Nonnull String paymentName) {
        analytics.log(AnalyticsKt.createAddPaymentInfoEvent(basketStorage, mUserSettings, paymentName, productsRepository));
    }

    private String getCountryCode() {
        // The country code sent for shipping methods is the API language setting, not a separate
        // country field.
        return mUserSettings.getApiLanguage();
    }

    private List<GetShippingMethodsProduct> getShippingProducts() {
        List<GetShippingMethodsProduct> products = new ArrayList<>();
        for (BasketItem item : basketStorage.getBasketStorage()) {
            // Each basket line becomes one entry holding the product id as a string and its legacy
            // flag. The same product in two lines is therefore sent twice.
            products.add(GetShippingMethodsProduct.create(String.valueOf(item.product().id()), item.product().legacy()));
        }
        return products;
    }

    private String getCartPrice() {
        BigDecimal orderValue = basketStorage.getOrderValue();
        // A missing order value is sent as null, not as zero. toPlainString avoids exponent
        // notation, so a value of 1.2E+2 is sent as 120.
        return orderValue != null ? orderValue.toPlainString() : null;
    }
}
