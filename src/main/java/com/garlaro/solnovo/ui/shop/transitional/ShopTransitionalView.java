/*
 * Callbacks the presenter delivers on the main thread: one success callback for each requested
 * list, and one error callback shared by all three requests.
 */
package com.garlaro.solnovo.ui.shop.transitional;

import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;

import java.util.List;

public interface ShopTransitionalView {
    void onProductsSuccess(List<Product> products);

    void onProductsError(Throwable throwable);

    void onProductTypesSuccess(List<ProductType> productTypes);

    void onShopCategoriesSuccess(List<ProductCategory> productCategories);

}
