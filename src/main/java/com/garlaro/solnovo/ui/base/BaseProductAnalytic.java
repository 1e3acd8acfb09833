/*
 * Builds Firebase Analytics item bundles for basket items. The price comes from the matching
 * product in a discount request, preferring the discounted price. The category comes from looking
 * up the product's type and then that type's category. The public-facing overload resolves the
 * price, the private one resolves the category, and the String overload writes the bundle keys. A
 * missing type is recorded in Crashlytics instead of failing.
 */
package com.garlaro.solnovo.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.DiscountProduct;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;

import java.math.BigDecimal;
import java.util.List;

public class BaseProductAnalytic {

    protected static final String CART_REVIEW = "Cart Review";

    protected static final String SHIPPING_VENDOR = "shipping_vendor";

    protected static final String SHIPPING_TYPE = "shipping_type";

    protected static final String ITEMS = "items";

    /**
     * Writes the item fields. Price is stored as a double, and quantity is stored as a string
     * built from the item count.
     */
    protected Bundle getProductBundle(BasketItem item, String itemCategory, String currency, float price) {
        //region itemBundle
        Bundle itemBundle = new Bundle();
        itemBundle.putString("item_id", String.valueOf(item.product().id()));
        itemBundle.putString("item_name", item.product().name());
        itemBundle.putString("item_category", itemCategory);
        itemBundle.putDouble("price", price);
        itemBundle.putString("currency", currency);
        itemBundle.putString("quantity", String.valueOf(item.count()));
        //endregion itemBundle

        return itemBundle;
    }

    /**
     * Prepare bundle for analytics.
     */
    protected Bundle getProductBundle(BasketItem item, List<ProductType> productTypes, Context context, String currency, DiscountRequest discountRequest) {
        // getDiscountProduct may return null when there is no discount request or no matching
        // product; the price lookup below then gives ZERO.
        DiscountProduct discountProduct = getDiscountProduct(item, discountRequest);
        // With no matching discount product this becomes 0.
        float price = getDiscountProductLowerPrice(discountProduct).floatValue();

        return getProductBundle(item, productTypes, context, currency, price);
    }

    private Bundle getProductBundle(BasketItem item, List<ProductType> productTypes, Context context, String currency, float price) {
        ProductType productType = getProductTypeById(productTypes, item.product().typeId());
        // A missing type is recorded as a Crashlytics key and the bundle is built without a
        // category.
        if (productType == null) {
            FirebaseCrashlytics.getInstance()
                    .setCustomKey("getProductTypeById returned null for type id", item.product().typeId() + " prod: " + item.product().id());
            return getProductBundle(item, (String) null, currency, price);
        }

        ProductCategory productCategory = getCategoryById(context, productType.categoryId());

        // A category that cannot be resolved leaves item_category null.
        return getProductBundle(item, productCategory != null ? productCategory.getFaItemCategoryType() : null, currency, price);
    }

    @Nullable
    protected DiscountProduct getDiscountProduct(BasketItem item, DiscountRequest discountRequest) {
        DiscountProduct discountProduct = null;
        if (discountRequest != null) {
            for (DiscountProduct discountRequestProduct : discountRequest.products()) {
                if (item.product().id() == discountRequestProduct.id()) {
                    discountProduct = discountRequestProduct;
                    break;
                }
            }
        }
        return discountProduct;
    }

    @Nullable
    protected ProductType getProductTypeById(List<ProductType> productTypes, int productTypeId) {
        for (ProductType productType : productTypes) {
            if (productType.id() == productTypeId) {
                return productType;
            }
        }

        return null;
    }

    @Nullable
    protected ProductCategory getCategoryById(Context context, int categoryId) {
        for (ProductCategory category : ProductCategory.values()) {
            if (category.getId(context) == categoryId) {
                return category;
            }
        }

        return null;
    }

    /**
     * Uses the discounted price when one exists and otherwise the regular price; no product gives ZERO.
     */
    protected BigDecimal getDiscountProductLowerPrice(DiscountProduct discountProduct) {
        if (discountProduct == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal checkoutPrice = discountProduct.regularPrice();
        if (discountProduct.discountedPrice() != null) {
            checkoutPrice = discountProduct.discountedPrice();
        }

        return checkoutPrice;
    }
}
