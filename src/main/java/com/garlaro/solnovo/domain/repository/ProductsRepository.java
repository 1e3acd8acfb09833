/*
 * Classifies products with boolean predicates, and serves product, category and type lists both as
 * RxJava 1 observables that fetch data and as synchronous getters over cached data. Lookup by type
 * id returns an RxJava 3 Single of an Arrow Either, so a missing or invalid product arrives as a
 * ProductError value instead of a stream error. resetProducts clears the stored product state.
 */
package com.garlaro.solnovo.domain.repository;

import arrow.core.Either;

import com.solnovo.product.ProductError;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.CategoryPromo;
import com.garlaro.solnovo.domain.model.PhoneCaseProducer;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import rx.Observable;

public interface ProductsRepository {
    /**
     * Each predicate answers from the Product passed in and returns a plain boolean without any Rx
     * wrapper.
     */
    boolean isLegacyPrint(Product product);

    boolean isPrint(Product product);

    boolean isItemPrintHorizontal(Product product);

    boolean isItemRetroPrint(Product product);

    boolean isItemCalendar(Product product);

    boolean isCalendarOfficeType(Product product);

    boolean isCollageBlocked(Product product);

    boolean isItemBook(Product product);

    boolean isPhotoRequired(Product product);

    boolean isProductPhotoImage(Product product);

    /**
     * Observable variants produce price data asynchronously; getProductWithPricesCache and
     * getFilteredProductWithPricesCache return lists synchronously.
     */
    Observable<List<Product>> getProductPrices();

    List<Product> getProductsWithoutPrices();

    /**
     * Picks one product to recommend for the basket items, given two photo-block categories.
     */
    Product getCheapestProductsForRecommendation(List<BasketItem> items, ProductCategory fullPhotoBlock, ProductCategory photoBlock);

    Observable<List<ProductCategory>> getFilteredPhotoGiftsCategories();

    Observable<List<ProductCategory>> getFilteredShopCategories();

    Observable<List<ProductCategory>> getFilteredShopTransitionalCategories();

    /**
     * Returns integer ids for items from the stored basket that the activity check reports.
     */
    Observable<List<Integer>> checkIfProductsAreActive(BasketStorage basketStorageObject);

    Observable<List<ProductCategory>> getAvailableCategoriesIdList();

    List<ProductCategory> getNotFilteredPhotoGiftsCategories();

    Observable<List<Product>> getFilteredProductPrices();

    List<Product> getFilteredProductWithPricesCache();

    List<Product> getProductWithPricesCache();

    List<ProductType> getProductsTypes();

    ProductType getProductTypeById(int categoryId);

    ProductCategory getProductCategoryById(int categoryId);

    List<ProductCategory> getPhotoGiftFragmentCategories();

    String getBrokenPhotoURL();

    Photo getBrokenPhotoReplacement();

    Observable<List<ProductType>> fetchProductTypes();

    Observable<List<ProductType>> getFilteredProductsTypes();

    boolean isProductAntigro(Product product);

    /**
     * Left holds a ProductError and Right holds the Product, so callers branch on the value rather
     * than on onError.
     */
    Single<Either<ProductError, Product>> findProductById(@Nonnull String typeId);

    ArrayList<PhoneCaseProducer> getPhoneCaseProducerList();

    ArrayList<CategoryPromo> getCategoryPromos();

    /**
     * Clears stored product state; the cached getters depend on what is loaded afterwards.
     */
    void resetProducts();

    List<ProductType> getNotFilteredProductsTypes();

    List<ProductType> getFilteredProductTypes();
}
