/*
 * Handles a broadcast about products left in the basket. A matching broadcast first sets a stored
 * flag to false; then, if the basket is not empty, it logs one "cart_product_left" analytics event
 * for each basket item whose product resolves to a category. Dependencies are injected only after
 * the type check, so broadcasts of other types touch no repository. Any exception is printed and
 * sent to Crashlytics instead of escaping onReceive.
 */
package com.garlaro.solnovo.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class EventsReceiver extends BroadcastReceiver {

    public static final int CART_PRODUCT_LEFT_TYPE = 1001;
    public static final String TYPE = "type";
    /**
     * Storage key whose value onReceive sets to false on every matching broadcast, before the
     * basket-size check.
     */
    public static final String IS_CART_PRODUCT_LEFT_ALARM_WORKING_KEY = "isCartProductLeftAlarmWorking";
    @Inject
    LocalStorageRepository mLocalStorageRepository;

    @Inject
    BasketStorage mBasketStorage;

    @Inject
    ProductsRepository mProductsRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            final int type = intent.getIntExtra(TYPE, 0);
            // An intent without the extra reads as 0, which never equals 1001, so it is ignored.
            if (type != CART_PRODUCT_LEFT_TYPE) return;

            ((EmpikApplication)context.getApplicationContext()).inject(this);

            // The flag is reset even when the basket turns out to be empty on the next line.
            mLocalStorageRepository.saveObject(IS_CART_PRODUCT_LEFT_ALARM_WORKING_KEY, false);

            if (mBasketStorage.getSize() == 0) return;

            // The tracker is initialised here if needed, so the logEvent calls below have a
            // SALES_MANAGO tracker ready.
            if (!Analytics.isInitialized(Analytics.Types.SALES_MANAGO)) {
                Analytics.init(context, Analytics.Types.SALES_MANAGO);
            }

            // Both lookup lists are fetched once and reused for every basket item.
            List<ProductType> productTypes = mProductsRepository.getProductsTypes();
            List<ProductCategory> productCategories = mProductsRepository.getPhotoGiftFragmentCategories();

            List<BasketItem> items = mBasketStorage.getBasketStorage();
            for (BasketItem item : items) {
                Product product = item.product();
                ProductCategory category = getProductCategory(context, productTypes, productCategories, product);
                // Items whose product has no matching type or category produce no event.
                if (category == null) continue;

                Bundle params = new Bundle();
                params.putString("nazwa_produktu", product.name());
                params.putString("kategoria_produktu", category.getFaItemCategory());
                Analytics.logEvent("cart_product_left", params, Analytics.Types.SALES_MANAGO);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Two-step lookup from the product's typeId to a ProductType, then from that type's categoryId
     * to a ProductCategory. For example, typeId 5 with type {id 5, categoryId 2} returns the
     * category whose getId(context) is 2. The type loop has no break, so if several types share an
     * id, the last one wins.
     */
    private ProductCategory getProductCategory(Context context, List<ProductType> productTypes, List<ProductCategory> productCategories, Product product) {
        ProductType productType = null;
        for (ProductType type : productTypes) {
            if (product.typeId() == type.id()) productType = type;
        }
        if (productType == null) return null;

        for (ProductCategory category : productCategories) {
            // The first matching category is returned. A null context throws here, and that
            // exception lands in onReceive's catch.
            if (productType.categoryId() == category.getId(Objects.requireNonNull(context))) {
                return category;
            }
        }
        return null;
    }
}
