/*
 * Loads the fragment's five data sets and offers it a few synchronous helpers. onCreate registers
 * one restartable request per data set, and each one reads from ProductsRepository on the IO
 * scheduler and delivers on the main thread. The fragment starts these requests one at a time
 * through the package-private get methods. Every request shares onProductsError for failures. The
 * remaining methods answer lookups straight from the repository, count product types, or cache
 * promos.
 */
package com.garlaro.solnovo.ui.shop.categories;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.CategoryPromo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CategoriesPresenter extends BasePresenter<CategoriesView> {
    @Inject ProductsRepository mProductsRepository;
    @Inject UserSettings mUserSettings;

    /**
     * Each restartable is keyed by its id, so these values must stay distinct.
     */
    private final static int PRODUCTS_RESTARTABLE_ID = 1;
    private final static int PRODUCT_TYPES_RESTARTABLE_ID = 2;
    private final static int PHOTO_GIFT_CATEGORIES_RESTARTABLE_ID = 3;
    private final static int PAINTING_CATEGORIES_RESTARTABLE_ID = 4;
    private final static int SHOP_CATEGORIES_RESTARTABLE_ID = 5;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // restartableFirst delivers only the first value or error to the view callback, and only
        // while a view is attached.
        restartableFirst(PRODUCTS_RESTARTABLE_ID, () -> mProductsRepository.getFilteredProductPrices()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                CategoriesView::onProductsSuccess,
                CategoriesView::onProductsError);

        restartableFirst(PRODUCT_TYPES_RESTARTABLE_ID, () -> mProductsRepository.getFilteredProductsTypes()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                CategoriesView::onProductTypesSuccess,
                CategoriesView::onProductsError);

        restartableFirst(PHOTO_GIFT_CATEGORIES_RESTARTABLE_ID, () -> mProductsRepository.getFilteredPhotoGiftsCategories()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                CategoriesView::onFilteredPhotoGiftsCategoriesSuccess,
                CategoriesView::onProductsError);

        restartableFirst(PAINTING_CATEGORIES_RESTARTABLE_ID, () -> mProductsRepository.getFilteredPhotoPaintingPanelCategories()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                CategoriesView::onFilteredPhotoPaintingPanelCategoriesSuccess,
                CategoriesView::onProductsError);

        restartableFirst(SHOP_CATEGORIES_RESTARTABLE_ID, () -> mProductsRepository.getFilteredShopCategories()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                CategoriesView::onShopCategoriesSuccess,
                CategoriesView::onProductsError);
    }

    /**
     * Each getter starts a request already registered in onCreate, so none of them may run before
     * onCreate.
     */
    void getProducts() {
        start(PRODUCTS_RESTARTABLE_ID);
    }

    void getProductTypes() {
        start(PRODUCT_TYPES_RESTARTABLE_ID);
    }

    void getPhotoGiftsCategories() {
        start(PHOTO_GIFT_CATEGORIES_RESTARTABLE_ID);
    }

    void getPhotoPaintingPanelCategories() {
        start(PAINTING_CATEGORIES_RESTARTABLE_ID);
    }

    void getShopCategories() {
        start(SHOP_CATEGORIES_RESTARTABLE_ID);
    }

    int getBestsellerTypeId() {
        return 2;
    }

    private ArrayList<CategoryPromo> mPromoList;

    /**
     * The promos are fetched once per presenter and then served from the field. If the repository
     * returns null, the next call queries it again.
     */
    List<CategoryPromo> getCategoryPromo() {
        if (mPromoList == null) {
            mPromoList = mProductsRepository.getCategoryPromos();
        }
        return mPromoList;
    }

    public UserSettings getUserSettings() {
        return mUserSettings;
    }

    /**
     * These unfiltered lists are read straight from the repository on every call, and the fragment
     * uses them to match sub-categories to their parent page.
     */
    List<ProductCategory> getNotFilteredPhotoPaintingPanelCategories() {
        return mProductsRepository.getNotFilteredPhotoPaintingPanelCategories();
    }

    List<ProductCategory> getNotFilteredPhotoGiftsCategories() {
        return mProductsRepository.getNotFilteredPhotoGiftsCategories();
    }

    /**
     * Stops at the second type that matches. For example, types with categoryIds 3, 5, 3 and a
     * categoryId of 3 return true at the third element, while 3, 5 return false.
     */
    public boolean hasMoreThanOneProductTypes(int categoryId, ArrayList<ProductType> productTypes) {
        boolean correctProductTypeFound = false;
        for (ProductType productType : productTypes) {
            if (productType.categoryId() == categoryId) {
                if(correctProductTypeFound) {
                    return true;
                } else {
                    correctProductTypeFound = true;
                }
            }
        }
        return false;
    }

    /**
     * This call goes straight to the repository's choice of default product.
     */
    public Product getDefaultPrint(List<Product> productPrices) {
        return mProductsRepository.getDefaultProduct(productPrices);
    }
}
