/*
 * Callbacks that CategoriesPresenter delivers on the main thread, with one success method for each
 * of the five data sets. All failures go to the single error method.
 */
package com.garlaro.solnovo.ui.shop.categories;

import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;

import java.util.List;

import nucleus.view.ViewWithPresenter;

/*package*/ interface CategoriesView extends ViewWithPresenter<CategoriesPresenter> {
    void onProductsSuccess(List<Product> prices);
    void onProductTypesSuccess(List<ProductType> productTypes);
    void onFilteredPhotoGiftsCategoriesSuccess(List<ProductCategory> productCategoryList);
    void onFilteredPhotoPaintingPanelCategoriesSuccess(List<ProductCategory> productCategoryList);
    void onShopCategoriesSuccess(List<ProductCategory> productCategoryList);
    /**
     * This is also called for failures in the type and category requests, not only the product
     * request.
     */
    void onProductsError(Throwable t);
}
