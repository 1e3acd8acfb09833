/*
 * Drives the phone case product screen: it loads shipping methods, creates an external project for
 * a chosen product, and picks which producers, phone and cheapest product to show from repository
 * data. Network work runs as three restartable tasks registered in onCreate under integer ids.
 * Callers set fields such as mProductId and mEditor and then call start, and each task factory
 * reads those fields when it runs. Creating a project without a current user token first fetches
 * an anonymous token, and only then starts the project task.
 */
package com.garlaro.solnovo.ui.shop.product.phone_case;

import android.os.Bundle;

import com.solnovo.AnalyticsKt;
import com.solnovo.analytics.SolnoVoAnalytics;
import com.solnovo.analytics.ItemListContext;
import com.solnovo.analytics.ProductViewEvent;
import com.garlaro.solnovo.data.repository.anonymous_session.AnonymousSessionTokenRepository;
import com.garlaro.solnovo.data.repository.anonymous_session.AnonymousSessionTokenResponse;
import com.garlaro.solnovo.domain.model.CategoryPromo;
import com.garlaro.solnovo.domain.model.PhoneCaseProducer;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.repository.BasketStorage;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class PhoneCasePresenter extends BasePresenter<PhoneCaseView> {

    /**
     * Ids under which the restartable tasks are registered with the base presenter; each id must
     * be distinct.
     */
    private static final int SHIPPING_RESTARTABLE_ID = 2;
    private static final int CREATE_EXTERNAL_PROJECT_RESTARTABLE_ID = 3;
    private static final int GET_ANONYMOUS_TOKEN = 4;
    private static final String ANTIGRO = "ANTIGRO";

    @Inject
    ProductsRepository mProductsRepository;
    @Inject
    UserSettings mUserSettings;
    @Inject
    BasketStorage mBasketStorage;
    @Inject
    ShippingMethodUseCase mShippingMethodUseCase;
    @Inject
    UserStorage mUserStorage;
    @Inject
    LocalStorageRepository mLocalStorageRepository;
    @Inject
    ExternalProjectUseCase mExternalProjectUseCase;
    @Inject
    UserSession mUserSession;
    @Inject
    SettingsStorage mSettingsStorage;
    @Inject
    AnonymousSessionTokenRepository mAnonymousSessionTokenRepository;

    @Inject
    SolnoVoAnalytics analytics;

    /**
     * Task factories read these inputs when a task starts, so they must be set before start is
     * called.
     */
    private Integer mProductId;
    private boolean mLegacy;
    private String mEditor;
    private String appInstanceToken;

    /**
     * Filled lazily by getCategoryPromo and reset to null by getItemsPrice.
     */
    private List<CategoryPromo> mPromoList;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Each task stops itself in both its success handler and its error handler, so one start
        // gives one result to the view on the main thread.
        restartableLatestCache(SHIPPING_RESTARTABLE_ID,
                () -> mShippingMethodUseCase.getProductsShippingMethods(getCountryCode().toUpperCase(), mProductId, mLegacy)
                        .toObservable()
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view, shippingMethodResponse) -> {
                    stop(SHIPPING_RESTARTABLE_ID);
                    view.onGetShippingMethodSuccess(shippingMethodResponse.shippingMethods(), shippingMethodResponse.bestExpressDeliveryMethodId(), shippingMethodResponse.bestStandardDeliveryMethodId());
                },
                (view, throwable) -> {
                    stop(SHIPPING_RESTARTABLE_ID);
                    view.onGetShippingMethodError(throwable);
                }
        );

        // Reads mProductId, mEditor and the session's current token at the moment the task starts.
        restartableLatestCache(CREATE_EXTERNAL_PROJECT_RESTARTABLE_ID,
                () -> mExternalProjectUseCase.createExternalProject(mProductId, mEditor, mUserSession.getCurrentToken())
                        .toObservable()
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view, externalProjectResponse) -> {
                    stop(CREATE_EXTERNAL_PROJECT_RESTARTABLE_ID);
                    view.onCreateExternalProjectSuccess(externalProjectResponse);
                },
                (view, throwable) -> {
                    stop(CREATE_EXTERNAL_PROJECT_RESTARTABLE_ID);
                    view.onCreateExternalProjectError(throwable);
                }
        );

        restartableLatestCache(GET_ANONYMOUS_TOKEN,
                new Func0<Observable<AnonymousSessionTokenResponse>>() {
                    @Override
                    public Observable<AnonymousSessionTokenResponse> call() {
                        // subscribeOn applies to the whole chain wherever it is placed, so the
                        // fetch runs on the io scheduler and the result still arrives on the main
                        // thread.
                        return mAnonymousSessionTokenRepository.getAnonymousSessionToken(appInstanceToken)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io());
                    }
                },
                new Action2<PhoneCaseView, AnonymousSessionTokenResponse>() {
                    @Override
                    public void call(PhoneCaseView view, AnonymousSessionTokenResponse anonymousTokenResponse) {
                        // The anonymous token is stored before the project task starts, because
                        // that task reads the session token when it runs.
                        mUserSession.setAnonymousToken(anonymousTokenResponse.token());
                        stop(GET_ANONYMOUS_TOKEN);
                        start(CREATE_EXTERNAL_PROJECT_RESTARTABLE_ID);
                    }
                },
                new Action2<PhoneCaseView, Throwable>() {
                    @Override
                    public void call(PhoneCaseView view, Throwable throwable) {
                        stop(GET_ANONYMOUS_TOKEN);
                        // A failed token fetch is reported as a project creation error, so the
                        // view handles both failures through one callback.
                        view.onCreateExternalProjectError(throwable);
                    }
                }
        );

    }

    /**
     * Clearing mPromoList makes the next getCategoryPromo call reload promos from the repository,
     * in step with the fresh price list.
     */
    List<Product> getItemsPrice() {
        mPromoList = null;
        return mProductsRepository.getFilteredProductWithPricesCache();
    }

    void getShippings(Integer productId, boolean legacy) {
        // Stored before start because the shipping task factory reads these fields when it runs.
        mProductId = productId;
        mLegacy = legacy;
        start(SHIPPING_RESTARTABLE_ID);
    }

    void createProject(Product product) {
        mProductId = product.id();
        mEditor = product.editor();
        // With a current token the project is created at once. Otherwise the app instance token is
        // read and the anonymous token task runs first, and its success handler starts the project
        // task.
        if (mUserSession.getCurrentToken() != null) {
            start(CREATE_EXTERNAL_PROJECT_RESTARTABLE_ID);
        } else {
            appInstanceToken = mSettingsStorage.getAppInstanceToken();
            start(GET_ANONYMOUS_TOKEN);
        }
    }

    List<CategoryPromo> getCategoryPromo() {
        // If the repository returns null, the cache stays empty and the next call asks the
        // repository again.
        if (mPromoList == null) {
            mPromoList = mProductsRepository.getCategoryPromos();
        }
        return mPromoList;
    }

    public UserSettings getUserSettings() {
        return mUserSettings;
    }

    public String getCountryCode() {
        // The API language value serves as the country code; the shipping task upper-cases it
        // before use.
        return mUserSettings.getApiLanguage();
    }

    void setBasketPromoCode(String promoCode) {
        mBasketStorage.setPromoCode(promoCode);
    }

    /**
     * Keeps producers, in repository order, whose first product type matches at least one product
     * by type id and whose editor equals the lower-cased ANTIGRO constant. Other types in a
     * producer's list are ignored, and producers with no types are dropped.
     */
    ArrayList<PhoneCaseProducer> getPhoneCaseProducerList(ArrayList<Product> products) {
        ArrayList<PhoneCaseProducer> inputList = mProductsRepository.getPhoneCaseProducerList();
        ArrayList<PhoneCaseProducer> result = new ArrayList<>();

        for (PhoneCaseProducer mPhoneCaseProducer : inputList) {
            ProductType productType = null;
            if (mPhoneCaseProducer.productType().size() > 0) {
                productType = mPhoneCaseProducer.productType().get(0);
            }
            if (productType != null) {
                for (Product product : products) {
                    if (product.typeId() == productType.id() && product.editor().equals(ANTIGRO.toLowerCase())) {
                        result.add(mPhoneCaseProducer);
                        // Stops at the first match so each producer is added at most once.
                        break;
                    }
                }
            }
        }
        return result;
    }

    List<ProductType> getProductsTypes() {
        return mProductsRepository.getFilteredProductTypes();
    }

    /**
     * Makes two passes: the first considers only types with a model system name, the second any
     * type, so a product of a named model wins. Example: types [A unnamed, B named] and products
     * [pA, pB] gives pB in the first pass; if B were unnamed too, the second pass would give pA.
     * Returns null when no product matches any type.
     */
    Product findFirstPhone(ArrayList<ProductType> phoneProductTypes, ArrayList<Product> products) {
        for (ProductType productType : phoneProductTypes) {
            if (productType.modelSystemName() != null) {
                for (Product product : products) {
                    if (product.typeId() == productType.id()) {
                        return product;
                    }
                }
            }
        }
        for (ProductType productType : phoneProductTypes) {
            for (Product product : products) {
                if (product.typeId() == productType.id()) {
                    return product;
                }
            }
        }
        return null;
    }

    void saveProduct(Product product) {
        // Stores only the product id under the notification product key.
        mLocalStorageRepository.saveObject(NotificationsReceiver.NOTIFICATION_PRODUCT_KEY, product.id());
    }

    public Product getCheapestProduct(ArrayList<PhoneCaseProducer> mPhoneCaseProducerList, ArrayList<Product> products) {
        // Collects products that match any type of any producer; a product appears twice if its
        // type is listed under two producers, which does not change the minimum.
        ArrayList<Product> productsByTypeList = new ArrayList<>();
        for (PhoneCaseProducer mPhoneCaseProducer : mPhoneCaseProducerList) {
            for (ProductType productType : mPhoneCaseProducer.productType()) {
                for (Product product : products) {
                    if (product.typeId() == productType.id()) {
                        productsByTypeList.add(product);
                    }
                }
            }
        }

        // The running minimum starts at Double.MAX_VALUE, so any real price is lower. Price and
        // discount price are both compared against it, so the winner is the product with the
        // lowest of either. Example: p1 with price 30 and discount 20, then p2 with price 25: test
        // becomes 30, then 20, and 25 is not lower, so p1 is returned. Ties keep the earlier
        // product because the comparison is strict.
        BigDecimal test = BigDecimal.valueOf(Double.MAX_VALUE);
        Product minPriceProduct = null;

        for (Product product : productsByTypeList) {
            if (product.price() != null && product.price().compareTo(test) < 0) {
                test = product.price();
                minPriceProduct = product;
            }
            if (product.discountPrice() != null && product.discountPrice().compareTo(test) < 0) {
                test = product.discountPrice();
                minPriceProduct = product;
            }
        }
        // Falls back to the first product when nothing matched or no price was set; with an empty
        // products list this get throws IndexOutOfBoundsException.
        if (minPriceProduct == null) {
            minPriceProduct = products.get(0);
        }
        return minPriceProduct;
    }

    void logProductView(
        @Nonnull Product product,
        @Nonnull ProductType productType,
        int quantity,
        @Nonnull ItemListContext itemListContext
    ) {
        // The currency is read from user settings at the time of the call, not taken from the
        // product.
        final ProductViewEvent event = AnalyticsKt.createProductViewEvent(
            product,
            productType,
            quantity,
            analyticsCurrency(),
            itemListContext
        );
        analytics.log(event);
    }

    private String analyticsCurrency() {
        return mUserSettings.getCurrency();
    }
}
