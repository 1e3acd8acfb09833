/*
 * Supplies the shop fragment with its data and product rules. onCreate registers three restartable
 * requests, for product prices, product types and shop categories; each runs on the io scheduler
 * and delivers on the main thread to the matching view callback, and all three report errors to
 * onProductsError. Registration alone runs nothing; the get methods start each request by its id.
 * The remaining methods pass through to the repository or user storage, and shouldCheckProductSize
 * decides which products go through the fragment's aspect-ratio check.
 */
package com.garlaro.solnovo.ui.shop.transitional;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.CategoryPromo;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopTransitionalPresenter extends BasePresenter<ShopTransitionalView> {

    /**
     * Ids that link each start call to the request registered in onCreate; they must differ within
     * this presenter.
     */
    private static final int LOAD_ITEMS_PRICE_RESTARTABLE_ID = 1;
    private static final int PRODUCT_TYPES_RESTARTABLE_ID = 2;
    private static final int SHOP_TRANSITIONAL_RESTARTABLE_ID = 3;

    @Inject UserStorage mUserStorage;
    @Inject ProductsRepository mProductsRepository;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        int loadProductRestartableId = LOAD_ITEMS_PRICE_RESTARTABLE_ID;
        restartableFirst(loadProductRestartableId, () ->
                        mProductsRepository.getFilteredProductPrices()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io()),
                ShopTransitionalView::onProductsSuccess,
                ShopTransitionalView::onProductsError);

        int loadProductTypesId = PRODUCT_TYPES_RESTARTABLE_ID;
        restartableFirst(loadProductTypesId, () ->
                        mProductsRepository.getFilteredProductsTypes()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io()),
                ShopTransitionalView::onProductTypesSuccess,
                ShopTransitionalView::onProductsError);

        int loadShopTransitionalCategoriesId = SHOP_TRANSITIONAL_RESTARTABLE_ID;
        restartableFirst(loadShopTransitionalCategoriesId, () ->
                mProductsRepository.getFilteredShopTransitionalCategories()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()),
                ShopTransitionalView::onShopCategoriesSuccess,
                ShopTransitionalView::onProductsError);
    }

    void getItemsPrice() {
        start(LOAD_ITEMS_PRICE_RESTARTABLE_ID);
    }

    /**
     * Returns a fixed type id instead of reading one from the repository.
     */
    int getBestsellerTypeId() {
        return 2;
    }

    void getProductTypes(){
        start(PRODUCT_TYPES_RESTARTABLE_ID);
    }

    void getShopTransitionalCategories() {
        start(SHOP_TRANSITIONAL_RESTARTABLE_ID);
    }

    /**
     * The fragment uses only the size of this set, to tell whether more than one photo is stored.
     */
    LinkedHashSet<Photo> getStoragePhotos() {
        return mUserStorage.getUserStorage();
    }

    ArrayList<CategoryPromo> getCategoryPromo() {
        return mProductsRepository.getCategoryPromos();
    }

    /**
     * True only for a non-calendar product outside the print, photo book and notebook categories;
     * for example, a non-calendar product in PHOTO_POSTER returns true.
     */
    boolean shouldCheckProductSize(Product product, ProductCategory productCategory) {
        return !isItemCalendar(product)
                && productCategory != ProductCategory.PRINT
                && productCategory != ProductCategory.PHOTO_BOOK
                && productCategory != ProductCategory.PHOTO_NOTEBOOK;
    }

    private boolean isItemCalendar(Product product) {
        return mProductsRepository.isItemCalendar(product);
    }

    public boolean isPhotoRequired(Product product) {
        return mProductsRepository.isPhotoRequired(product);
    }

    public Product getDefaultPrint(List<Product> prints) {
        return mProductsRepository.getDefaultProduct(prints);
    }


}
