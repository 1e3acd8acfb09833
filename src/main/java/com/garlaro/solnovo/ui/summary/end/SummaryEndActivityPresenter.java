/*
 * Serves the order confirmation screen with injected repositories. It exposes product lookups and
 * the basket storage for the screen's analytics, records the time of the last purchase, clears the
 * basket state after an order and sends a purchase event. Three dependencies are marked nullable,
 * and deleteBasketState checks all three before acting.
 */
package com.garlaro.solnovo.ui.summary.end;

import com.solnovo.AnalyticsKt;
import com.solnovo.analytics.SolnoVoAnalytics;
import com.solnovo.analytics.PurchaseEvent;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.DiscountProduct;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.LocalFilesRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageKey;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.receivers.NotificationsReceiver;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.util.Calendar;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

public class SummaryEndActivityPresenter extends BasePresenter {

    @Inject
    ProductsRepository mProductsRepository;
    @Nullable
    @Inject
    BasketStorage mBasketStorage;
    @Nullable
    @Inject
    LocalStorageRepository mLocalStorageRepository;
    @Nullable
    @Inject
    LocalFilesRepository mLocalFilesRepository;
    @Inject
    UserSettings mUserSettings;
    @Inject
    SolnoVoAnalytics analytics;

    @Nullable
    public BasketStorage getBasketStorage() {
        return mBasketStorage;
    }

    public List<ProductType> getProductsTypes() {
        return mProductsRepository.getNotFilteredProductsTypes();
    }

    boolean isLegacyPrint(Product product) {
        return mProductsRepository.isLegacyPrint(product);
    }

    public void saveLastPurchaseDate() {
        // Stores the current time as milliseconds since the epoch, a long, under the notifications
        // receiver's order key rather than as a formatted date.
        mLocalStorageRepository.saveObject(NotificationsReceiver.NOTIFICATION_ORDER_KEY, Calendar.getInstance().getTimeInMillis());
    }

    void deleteBasketState() {
        // Skips the whole clean-up if any of the three dependencies is missing, so the basket is
        // never left half cleared.
        if (mLocalFilesRepository == null || mBasketStorage == null || mLocalStorageRepository == null) {
            return;
        }
        mBasketStorage.setBasketStorage(null);
        mBasketStorage.setAlbumId(null);
        mBasketStorage.setPromoCode(null);
        mLocalFilesRepository.removeHuaweiDrivePhotoFiles();
        // Resets the create-order success flag to false once the basket fields and photo files are
        // gone.
        mLocalStorageRepository.save(LocalStorageKey.CREATE_ORDER_SUCCESS, false);
    }

    void logPurchaseEvent(@Nonnull List<BasketItem> basketItems, @Nonnull List<DiscountProduct> usedDiscountCodes, double subTotal) {
        // Takes the currency from user settings at call time, not from the activity's Intent
        // extras. The product repository is passed along with the items, discount codes and
        // subtotal so the event can be built from them.
        PurchaseEvent purchaseEvent = AnalyticsKt.createPurchaseEvent(mUserSettings.getCurrency(), basketItems, usedDiscountCodes, subTotal, mProductsRepository);
        analytics.log(purchaseEvent);
    }
}
