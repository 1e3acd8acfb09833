/*
 * Supplies the home screen's promotions and categories from the remote API, with a per-language
 * local cache as fallback. Each public method makes an API call and turns any failure into a null
 * response. It then either loads the cached list or enriches the fresh one with analytics event
 * names and parameters and saves it. Enrichment resolves ids against ProductCategory values and
 * the products repository, dropping items whose lookup throws. Categories then pass a filter that
 * keeps only ids the products repository reports as available, applied to cached and fresh data
 * alike.
 */
package com.garlaro.solnovo.data.repository.home;

import android.content.Context;

import com.solnovo.Sanitize;
import com.fasterxml.jackson.core.type.TypeReference;
import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.exceptions.NoInternetConnectionException;
import com.garlaro.solnovo.domain.model.HomeCategory;
import com.garlaro.solnovo.domain.model.HomePromotion;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.model.StringPair;
import com.garlaro.solnovo.domain.repository.HomeRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

import timber.log.Timber;

public class HomeRepositoryImpl implements HomeRepository {

    private static final String CATEGORIES_KEY = "categoriesCache_v2";
    private static final String PROMOTIONS_KEY = "promotionsCache";

    /**
     * The versions are appended to the cache keys, so changing one makes lists saved under the old
     * key unreachable.
     */
    private static final int CATEGORIES_VERSION = 2;
    private static final int PROMOTIONS_VERSION = 2;

    private final String mApiVersion;
    private final EmpikMainAPIService mEmpikAPIService;
    private final String mPlatform;
    private final UserSettings mUserSettings;
    private final LocalStorageRepository mLocalStorageRepository;
    private final ProductsRepository mProductsRepository;
    /**
     * Needed because ProductCategory ids are resolved through getId(Context).
     */
    private final Context mContext;

    @Inject
    public HomeRepositoryImpl(EmpikMainAPIService empikAPIService,
                              @Named("apiVersion") String apiVersion,
                              @Named("operatingSystemName") String platform,
                              UserSettings userSettings,
                              LocalStorageRepository localStorageRepository,
                              ProductsRepository productsRepository,
                              Context context) {
        mEmpikAPIService = empikAPIService;
        mApiVersion = apiVersion;
        mPlatform = platform;
        mUserSettings = userSettings;
        mLocalStorageRepository = localStorageRepository;
        mProductsRepository = productsRepository;
        mContext = context;
    }

    @Override
    public Observable<List<HomePromotion>> frontPromotions() {
        // The request uses getApiLanguage, while the cache below is keyed by getLanguage.
        return mEmpikAPIService.getHomePromotions(mUserSettings.getApiLanguage(), mApiVersion, mPlatform)
            .onErrorReturn(throwable -> null)
            .flatMap(response -> {
                // onErrorReturn maps every upstream error to null, so this branch covers any API
                // failure, and the original error is discarded.
                if (response == null) {
                    List<HomePromotion> savedPromotions = getSavePromotions(mUserSettings.getLanguage());
                    if (savedPromotions == null) {
                        // With no cached list the caller receives NoInternetConnectionException
                        // whatever the actual failure was.
                        return Observable.error(new NoInternetConnectionException());
                    } else {
                        return Observable.just(savedPromotions);
                    }
                } else {
                    // The enriched list is what gets cached, so an offline read returns promotions
                    // that already carry their events.
                    HomePromotionsListResponse responseListener = fillWithFaEvents(response);
                    savePromotions(responseListener.promotions(), mUserSettings.getLanguage());
                    return Observable.just(responseListener.promotions());
                }
            });
    }

    /**
     * Attaches an analytics event name and parameters to each promotion, depending on its action type.
     * Promotions that cannot be resolved or have an unknown action type are left out.
     */
    private HomePromotionsListResponse fillWithFaEvents(HomePromotionsListResponse response) {
        List<HomePromotion> homePromotionList = new ArrayList<>();
        // Both lookups are fetched once before the loop and reused for every PRODUCT promotion;
        // the product list passes through Sanitize.value with an empty-list default.
        List<Product> productList = Sanitize.value(mProductsRepository.getProductsWithoutPrices(), Collections.emptyList());
        List<ProductType> notFilteredProductsTypes = mProductsRepository.getNotFilteredProductsTypes();

        for (HomePromotion homePromotion : response.promotions()) {
            try {
                List<StringPair> faParams;
                // A switch on a null String throws NullPointerException, which the catch below
                // handles like any other failure.
                switch (homePromotion.action().type()) {
                    case "CATEGORY": {
                        ProductCategory category = getCategoryById(homePromotion.action().itemId());

                        faParams = new ArrayList<>();
                        faParams.add(StringPair.create("category_type", category.getFaItemCategoryType()));
                        faParams.add(StringPair.create("item_category", category.getFaItemCategory()));
                        faParams.add(StringPair.create("promo_type", "special"));
                        homePromotionList.add(HomePromotion.create(homePromotion,
                            faParams,
                            "view_" + category.getFaItemCategory() + "_list"));
                        break;
                    }
                    case "URL": {
                        faParams = new ArrayList<>();
                        faParams.add(StringPair.create("remote_url", homePromotion.action().url()));
                        homePromotionList.add(HomePromotion.create(homePromotion,
                            faParams,
                            "present_offer"));
                        break;
                    }
                    case "PRODUCT": {
                        // Resolved in three steps: product by item id, its type by typeId, then
                        // the category by the type's categoryId. A miss at any step returns null,
                        // and the next dereference throws.
                        Product product = getProductById(productList, homePromotion.action().itemId());
                        ProductType productType = getProductTypeById(notFilteredProductsTypes, product.typeId());
                        ProductCategory category = getCategoryById(productType.categoryId());

                        faParams = new ArrayList<>();
                        faParams.add(StringPair.create("category_type", category.getFaItemCategoryType()));
                        faParams.add(StringPair.create("promo_type", "special"));
                        faParams.add(StringPair.create("item_id", String.valueOf(product.id())));
                        faParams.add(StringPair.create("item_name", productType.itemName()));
                        faParams.add(StringPair.create("name_type", product.nameType()));

                        homePromotionList.add(HomePromotion.create(homePromotion,
                            faParams,
                            "view_" + category.getFaItemCategory() + "_item"));
                        break;
                    }
                }
            } catch (Exception e) {
                // The promotion is logged and omitted, and the loop carries on with the rest.
                Timber.e("HomeCategory: " + homePromotion.toString());
                e.printStackTrace();
            }
        }
        return HomePromotionsListResponse.create(homePromotionList);
    }

    /**
     * Linear scan over all ProductCategory values comparing the Context-resolved id; returns the
     * first match, or null when none matches.
     */
    private ProductCategory getCategoryById(int id) {
        for (ProductCategory category : ProductCategory.values()) {
            if (category.getId(mContext) == id) {
                return category;
            }
        }
        return null;
    }

    /**
     * Returns the first product with the given id, or null when the list has none.
     */
    private Product getProductById(List<Product> productList, int id) {
        for (Product product : productList) {
            if (product.id() == id) {
                return product;
            }
        }
        return null;
    }

    /**
     * Returns the first type with the given id, or null when none matches.
     */
    private ProductType getProductTypeById(List<ProductType> productTypes, int id) {
        for (ProductType productType : productTypes) {
            if (productType.id() == id) {
                return productType;
            }
        }
        return null;
    }

    private void savePromotions(List<HomePromotion> promotions, String language) {
        // A null list is not written, leaving any earlier cache under that key in place.
        if (promotions != null) {
            mLocalStorageRepository.saveObject(getPromotionsKey(language), promotions);
        }
    }

    /**
     * The caller treats a null result as no cache for this language.
     */
    private List<HomePromotion> getSavePromotions(String language) {
        return mLocalStorageRepository.loadGenericsObject(getPromotionsKey(language), new TypeReference<List<HomePromotion>>() {
        });
    }

    private String getPromotionsKey(String language) {
        // For language "pl" the key is "promotionsCache" + "pl" + 2 = "promotionsCachepl2".
        return PROMOTIONS_KEY + language + PROMOTIONS_VERSION;
    }

    @Override
    public Observable<List<HomeCategory>> frontCategories() {
        // Unlike the promotions request, this call passes no platform.
        return mEmpikAPIService.getHomeCategories(mUserSettings.getApiLanguage(), mApiVersion)
            .onErrorReturn(throwable -> null)
            .flatMap(response -> {
                if (response == null) {
                    List<HomeCategory> savedCategories = getSavedCategories(mUserSettings.getLanguage());
                    if (savedCategories == null) {
                        return Observable.error(new NoInternetConnectionException());
                    } else {
                        // Cached categories are filtered again on read, because the list is stored
                        // before filtering.
                        return filterAndReturn(savedCategories);
                    }
                } else {
                    HomeCategoriesListResponse listResponse = fillWithFaEvents(response);
                    // Saved before filtering, so the cache also keeps categories that the current
                    // availability check would drop.
                    saveCategories(listResponse.homeCategories(), mUserSettings.getLanguage());
                    return filterAndReturn(listResponse.homeCategories());
                }
            });
    }

    /**
     * Keeps each home category whose id equals the Context-resolved id of any available
     * ProductCategory, preserving the order of homeCategories.
     */
    private Observable<List<HomeCategory>> filterAndReturn(List<HomeCategory> homeCategories) {
        return mProductsRepository.getAvailableCategoriesIdList()
            .flatMap(dbCatIdL -> {
                List<HomeCategory> toReturn = new ArrayList<>();
                for (HomeCategory homeCat : homeCategories) {
                    for (ProductCategory productCategory : dbCatIdL) {
                        if (productCategory.getId(mContext) == homeCat.id()) {
                            toReturn.add(homeCat);
                            // Stops at the first match, so a category is added once even if
                            // several available entries share its id.
                            break;
                        }
                    }
                }
                // The result may be empty when no ids match.
                return Observable.just(toReturn);
            });
    }

    private void saveCategories(List<HomeCategory> homeCategories, String language) {
        if (homeCategories != null) {
            mLocalStorageRepository.saveObject(getCategoriesKey(language), homeCategories);
        }
    }

    private List<HomeCategory> getSavedCategories(String language) {
        return mLocalStorageRepository.loadGenericsObject(getCategoriesKey(language), new TypeReference<List<HomeCategory>>() {
        });
    }

    private String getCategoriesKey(String language) {
        // For language "pl" the key is "categoriesCache_v2" + "pl" + 2 = "categoriesCache_v2pl2".
        return CATEGORIES_KEY + language + CATEGORIES_VERSION;
    }

    private HomeCategoriesListResponse fillWithFaEvents(HomeCategoriesListResponse response) {
        List<HomeCategory> listWithTagsInUrl = new ArrayList<>();
        for (HomeCategory homeCategory : response.homeCategories()) {
            try {
                // An id matching no ProductCategory yields null; the next call throws, and the
                // catch drops this category.
                ProductCategory category = getCategoryById(homeCategory.id());

                ArrayList<StringPair> faParams = new ArrayList<>();
                faParams.add(StringPair.create("category_type", category.getFaItemCategoryType()));
                faParams.add(StringPair.create("item_category", category.getFaItemCategory()));
                // Categories are tagged "normal", while promotions of CATEGORY and PRODUCT type
                // are tagged "special".
                faParams.add(StringPair.create("promo_type", "normal"));

                // The event name follows the same pattern as category promotions, for example
                // "view_books_list".
                listWithTagsInUrl.add(HomeCategory.create(homeCategory,
                    "view_" + category.getFaItemCategory() + "_list",
                    faParams));

            } catch (Exception e) {
                Timber.e("HomeCategory: " + homeCategory.toString());
                e.printStackTrace();
            }
        }
        return HomeCategoriesListResponse.create(listWithTagsInUrl);
    }
}
