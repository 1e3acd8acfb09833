/*
 * Keeps the product catalogue, product types, prices and category promos in local storage,
 * refreshes them from the main API service, and answers catalogue questions from those caches.
 * getProductPrices drives the network refresh. A server version check decides whether the stored
 * product and type lists are reused or wiped. After that, prices, products and types are fetched
 * in sequence and merged into a per-language price list. The fields mProduct and mProductTypes
 * mirror the stored lists and are filled lazily from storage, while getFilteredProductsTypes
 * stores the filtered type list that getPhoneCaseProducerList and
 * getCheapestProductsForRecommendation later read back synchronously.
 */
package com.garlaro.solnovo.data.repository.products;

import android.content.Context;
import android.util.Log;

import arrow.core.Either;
import arrow.core.EitherKt;

import com.solnovo.product.ProductError;
import com.solnovo.product.ProductExtensionKt;
import com.solnovo.product.ProductSource;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.common.collect.Iterables;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.exceptions.NoInternetConnectionException;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.CategoryPromo;
import com.garlaro.solnovo.domain.model.PhoneCaseProducer;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.model.prices.Prices;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageKey;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.VersionedProducts;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import kotlin.collections.CollectionsKt;

import rx.Observable;

public class ProductRepositoryImpl implements ProductsRepository {

    /**
     * Price cache lifetime in milliseconds: 1000 * 60 * 15 = 900000. A price list stamped 10
     * minutes ago (600000 ms) is still served from storage.
     */
    private static final int MIN_15 = 1000 * 60 * 15;


    /**
     * Editor values matched case-sensitively against Product.editor() by the predicates below. A
     * product is recognised only when its editor string equals one of them exactly.
     */
    private static final String LEGACY_EDITOR_CALENDAR_OFFICE = "calendar_office";
    private static final String LEGACY_EDITOR_BOOK = "book";
    private static final String LEGACY_EDITOR_CALENDAR = "calendar";
    private static final String LEGACY_EDITOR_PAINTING = "painting";
    private static final String LEGACY_EDITOR_NO_PHOTO = "no_photo";
    private static final String LEGACY_EDITOR_PRINT_HORIZONTAL = "print_horizontal";
    private static final String LEGACY_EDITOR_PRINT_RETRO_12_10 = "print_retro_12x10";
    private static final String LEGACY_EDITOR_PRINT_SQUARE_VERTICAL = "print_square_vertical";

    /**
     * get() is called on every API request, so each request uses the value the provider gives at
     * that moment.
     */
    private final Provider<String> apiVersion;
    private final ConfigRepository config;
    private final String mOperatingSystemName;
    private final UserSettings mUserSettings;
    private final LocalStorageRepository mLocalStorageRepository;

    private final EmpikMainAPIService mEmpikAPIService;
    private final UserSession mUserSession;
    private final Context mContext;

    /**
     * In-memory copies of the stored types and products. Null means not loaded yet, and
     * resetProducts sets both back to null.
     */
    private List<ProductType> mProductTypes;
    private List<Product> mProduct;

    /**
     * Used to fetch single products that are absent from the price cache, and only when
     * config.fetchMissingProduct() allows it.
     */
    private final BasketStorage basketStorage;
    private final ProductSource products;

    /**
     * Key for the unfiltered product types. Unlike the price, filtered-type and promo keys it
     * carries no language, so one stored list serves every language.
     */
    private static final String PRODUCT_TYPES_CACHE_KEY = "ApiProductTypesCache2";
    private static final String PRODUCT_TYPES_KEY = "productTypesCache";
    private static final String PRICES_KEY = "productsWithPrices";
    private static final String PROMOS_KEY = "promos";

    /**
     * Part of the prices cache key, so raising it makes the next read miss every previously saved
     * price list. Example key: "productsWithPrices" + "pl" + 74 = "productsWithPricespl74".
     */
    public static final int PRICES_VERSION = 74;

    /**
     * Only stores the injected collaborators. No storage or network access happens until a method
     * is called.
     */
    @Inject
    ProductRepositoryImpl(EmpikMainAPIService empikAPIService,
                          Context context,
                          ConfigRepository config,
                          @Named("apiVersion") Provider<String> apiVersion,
                          @Named("operatingSystemName") String operatingSystemName,
                          LocalStorageRepository localStorageRepository,
                          UserSession userSession,
                          UserSettings userSettings,
                          BasketStorage basketStorage,
                          ProductSource products) {

        this.mEmpikAPIService = empikAPIService;

        this.mContext = context;
        this.config = config;
        this.apiVersion = apiVersion;
        this.mOperatingSystemName = operatingSystemName;
        this.mLocalStorageRepository = localStorageRepository;

        this.mUserSettings = userSettings;
        this.mUserSession = userSession;

        this.basketStorage = basketStorage;
        this.products = products;
    }

    @Override
    public Observable<List<Product>> getProductPrices() {
        // Read before anything else, so a pending forced check sends the call to the server even
        // when the price cache is fresh.
        boolean shouldCheckProductVersion = mUserSettings.shouldCheckProductVersion();
        List<Product> productPricesList = null;

        // The price cache is used only within 15 minutes of the last successful merge. A missing
        // or older stamp leaves the list null and forces the server path.
        if (shouldLoadDataFromCache(mUserSession.getProductTime())) {
            productPricesList = getProductWithPricesCache(mUserSettings.getApiLanguage());
        }

        // A null mProductTypes also forces the server path, which fills it from storage or the
        // network. This happens after resetProducts or when the field was never loaded.
        if (shouldCheckProductVersion || productPricesList == null || mProductTypes == null) {
            final List<Product> finalProductPricesList = productPricesList;
            return getProductInfoFromServer(finalProductPricesList)
                    .flatMap((ignored) -> {
                        // The cache is read again instead of reusing the earlier list, because
                        // fillProductPrices writes its merged result only to storage. A null here
                        // means nothing usable was stored and is reported as a missing connection.
                        List<Product> productPricesList1 = getProductWithPricesCache(mUserSettings.getApiLanguage());
                        if (productPricesList1 == null) {
                            return Observable.error(new NoInternetConnectionException());
                        }
                        // Each migration runs at most once per installation, after a price list
                        // exists to migrate basket items against.
                        check20Migration(productPricesList1);
                        checkDynamizationMigration(productPricesList1);

                        return Observable.just(productPricesList1);
                    });
        } else {
            return Observable.just(productPricesList);
        }
    }

    /**
     * Emits a single null once the caches are usable. If the version check fails, both stored
     * lists are wiped first, so the download below replaces them. If it passes and both the price
     * list and mProductTypes are available, no request is made.
     */
    private Observable<Void> getProductInfoFromServer(List<Product> productPricesList) {
        return hasValidProductVersion()
                .flatMap(result -> {
                    // Cleared as soon as the version answer arrives, even if later requests fail,
                    // so the next call does not force another check.
                    mUserSettings.setCheckProductVersion(false);
                    if (!result) {
                        resetProducts();
                    } else {
                        loadProductList();
                        loadTypesList();
                        if (productPricesList != null && mProductTypes != null) {
                            return Observable.just(null);
                        }
                    }
                    // Prices are requested first, then products, then types. The merge needs
                    // mProduct and the fetched prices, so it runs only in the innermost step.
                    return mEmpikAPIService.getProductPrices(mUserSettings.getApiLanguage(), apiVersion.get(), mOperatingSystemName)
                            .flatMap(response -> {
                                // Reuses the stored product list when one exists, while product
                                // types are always downloaded again here.
                                return getProductResponseObservable()
                                        .flatMap(v -> getProductTypeResponseObservable()
                                                .flatMap(response1 -> {
                                                    // fillProductPrices throws if the merge leaves no
                                                    // active product. That turns the whole chain into an
                                                    // error before the promos are saved.
                                                    fillProductPrices(response, mUserSettings.getApiLanguage());
                                                    saveCategoryPromos(response.promoCodes(), mUserSettings.getApiLanguage());

                                                    return Observable.just(null);
                                                })
                                        );
                            });

                });
    }

    /**
     * The basket is migrated only when it has items, but the flag is set either way, so an empty
     * basket skips this migration for good.
     */
    private void check20Migration(List<Product> productPricesList1) {
        if (!mUserSettings.wasMigration20Done()) {
            if (basketStorage.getBasketStorage() != null && !basketStorage.getBasketStorage().isEmpty()) {
                basketStorage.migrateProductsInBasketTo20(productPricesList1);
            }
            mUserSettings.setMigration20Done();
        }
    }

    /**
     * Same once-only pattern as check20Migration, applied to the dynamization step.
     */
    private void checkDynamizationMigration(List<Product> productPricesList1) {
        if (!mUserSettings.wasDynamizationDone()) {
            if (basketStorage.getBasketStorage() != null && !basketStorage.getBasketStorage().isEmpty()) {
                basketStorage.migrateProductsInBasketToDynamization(productPricesList1);
            }
            mUserSettings.setDynamizationDone();
        }
    }

    /**
     * Emits false without any request when either stored list is missing, which makes
     * getProductInfoFromServer wipe and refetch both. Otherwise the server version is compared
     * with the version stored beside the products, and Objects.equals treats two null versions as
     * equal.
     */
    private Observable<Boolean> hasValidProductVersion() {
        // Perform pre-checks
        VersionedProducts productResponseCache = getProductListFromCache();
        ProductTypesResponse productTypesResponseCache = getProductTypesListFromCache();
        if (productResponseCache == null || productTypesResponseCache == null) {
            return Observable.just(false);
        }

        return mEmpikAPIService.getProductVersion(mUserSettings.getApiLanguage(), apiVersion.get(), mOperatingSystemName)
                .map(productsVersionResponse -> Objects.equals(productsVersionResponse.version(), productResponseCache.version()));
    }

    /**
     * Emits null once mProduct is set. A stored list skips the request. Otherwise the list is
     * downloaded together with its X-Products-Version header, which is stored beside it for
     * hasValidProductVersion.
     */
    private Observable<Void> getProductResponseObservable() {
        loadProductList();
        if (mProduct != null) {
            return Observable.just(null);
        }
        return mEmpikAPIService.getProductList(mUserSettings.getApiLanguage(), apiVersion.get(), mOperatingSystemName)
                .flatMap(result -> {
                    String version = result.response().headers().get("X-Products-Version");
                    ProductResponse productResponse = result.response().body();

                    List<Product> products = new ArrayList<>();
                    // Products with a null or empty editor are dropped and reported to Crashlytics
                    // instead of failing the download. Example: three products, one without an
                    // editor, leave two to store.
                    for (Product product : productResponse.products()) {
                        if (product.editor() == null || product.editor().isEmpty()) {
                            String logMessage = "Product without editor field: " + product.id() + ", " + product.name();
                            Log.e(ProductRepositoryImpl.class.getSimpleName(), logMessage);
                            FirebaseCrashlytics.getInstance().setCustomKey("missing_product_editor", product.id());
                            RuntimeException exception = new RuntimeException("missing_product_editor (" + product.id() + ")");
                            FirebaseCrashlytics.getInstance().recordException(exception);
                        } else {
                            products.add(product);
                        }
                    }
                    // The kept products are written back into the response's own list, so
                    // saveProductList and mProduct see the same filtered list.
                    productResponse.products().clear();
                    productResponse.products().addAll(products);

                    // saveProductList throws on duplicate ids or an empty list, which fails the
                    // chain before mProduct is set.
                    saveProductList(productResponse, version);

                    mProduct = productResponse.products();
                    return Observable.just(null);
                });
    }

    /**
     * Always downloads the types and sorts them by their natural order. It then drops any type
     * without a product page type, stores the rest under the shared key and sets mProductTypes.
     */
    private Observable<List<ProductType>> getProductTypeResponseObservable() {
        return mEmpikAPIService.getProductTypesList(mUserSettings.getApiLanguage(), apiVersion.get())
                // sort product types
                .map((response) -> response.withProductTypes(CollectionsKt.sorted(response.productTypes())))
                .flatMap(response -> {
                    List<ProductType> productTypes = new ArrayList<>();
                    for (ProductType product : response.productTypes()) {
                        if (product.productPageType() == null || product.productPageType().isEmpty()) {
                            String logMessage = "Product type without product_page_type field: " + product.id() + ", " + product.name();
                            Log.e(ProductRepositoryImpl.class.getSimpleName(), logMessage);
                            FirebaseCrashlytics.getInstance().setCustomKey("missing_product_page_type", product.id());
                            RuntimeException exception = new RuntimeException("missing_product_page_type (" + product.id() + ")");
                            FirebaseCrashlytics.getInstance().recordException(exception);
                        } else {
                            productTypes.add(product);
                        }
                    }
                    // saveProductTypeList throws on duplicate ids or when every type was dropped,
                    // failing the chain before mProductTypes is replaced.
                    ProductTypesResponse productTypesResponse = response.withProductTypes(productTypes);
                    saveProductTypeList(productTypesResponse);
                    mProductTypes = productTypesResponse.productTypes();
                    return Observable.just(productTypesResponse.productTypes());
                });
    }

    /**
     * Same source as getProductPrices, but keeps only products that are active and not hidden in
     * the store.
     */
    @Override
    public Observable<List<Product>> getFilteredProductPrices() {
        return getProductPrices()
                .flatMap(list -> Observable.just(filterProducts(list)));
    }

    /**
     * Filters out inactive products only, so checkIfProductsAreActive still finds basket products
     * that are hidden in the store.
     */
    private Observable<List<Product>> getFilteredProductPricesForBasket() {
        return getProductPrices()
                .flatMap(list -> Observable.just(filterProducts(list, false)));
    }

    private List<Product> filterProducts(List<Product> products) {
        return filterProducts(products, true);
    }

    /**
     * Null in gives null out. A product passes only when active() is TRUE and, with
     * showOnlyVisible, hiddenInStore() is not TRUE. A null flag counts as false, so a product with
     * a null active flag is always dropped.
     */
    private List<Product> filterProducts(List<Product> products, boolean showOnlyVisible) {
        if (products == null) {
            return null;
        }
        return CollectionsKt.filter(products, product -> isProductActiveAndVisible(product, showOnlyVisible));
    }

    private boolean isProductActiveAndVisible(Product product, boolean showOnlyVisible) {
        return isActive(product) && (!showOnlyVisible || !isHiddenInStore(product));
    }

    private boolean isHiddenInStore(Product product) {
        return product.hiddenInStore() != null && product.hiddenInStore();
    }

    private boolean isActive(Product product) {
        return product.active() != null && product.active();
    }

    /**
     * Keeps each unfiltered type that at least one active, visible product uses, in the unfiltered
     * list's order, and stores the result for getFilteredProductTypes. Example: types 1, 2, 3 with
     * products of types 3 and 1 give [1, 3].
     */
    @Override
    public Observable<List<ProductType>> getFilteredProductsTypes() {
        return getFilteredProductPrices()
                .flatMap(products -> {
                    List<ProductType> result = new ArrayList<>();
                    for (ProductType productType : getNotFilteredProductsTypes()) {
                        for (Product product : products) {
                            if (product.typeId() == productType.id()) {
                                result.add(productType);
                                break;
                            }
                        }
                    }
                    saveFilteredProductTypes(result);
                    return Observable.just(result);
                });
    }

    @Override
    public ArrayList<CategoryPromo> getCategoryPromos() {
        // Reads storage only and never triggers a refresh, so it reflects the promos saved by the
        // last merge for the current language.
        return getCategoryPromosCache(mUserSettings.getApiLanguage());
    }

    private List<Product> addNotProductPricesProducts(List<Product> list) {
        List<Product> newList = new ArrayList<>(list);
        for (Product product : mProduct) {
            boolean found = false;
            for (Product product2 : list) {
                if (product2.id() == product.id() && product2.legacy() == product.legacy()) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                newList.add(Product.create(product, PriceResponse.builder()
                        .id(0)
                        .prices(Prices.create(-1d))
                        .active(false)
                        .legacy(true)
                        .build()));
            }
        }
        return newList;
    }

    /**
     * Merges the price entries with mProduct and stores the active results as the price cache for
     * the given language. An entry is paired with the product that has the same id and legacy
     * value. An unpaired non-legacy entry becomes a product built from the price alone, and an
     * unpaired legacy entry is dropped. Entries with a null legacy flag are only logged.
     */
    private void fillProductPrices(ProductPricesResponse priceResponse, String language) {
        List<Product> products = new ArrayList<>();

        for (PriceResponse product : priceResponse.products()) {
            if (product.legacy() == null) {
                String logMessage = "Product without legacy flag: " + product.id();
                Log.e(ProductRepositoryImpl.class.getSimpleName(), logMessage);
            } else {
                boolean found = false;
                for (Product productForPrice : mProduct) {
                    if (product.id() == productForPrice.id() && product.legacy() == productForPrice.legacy()) {
                        found = true;
                        products.add(Product.create(productForPrice, product));
                        break;
                    }
                }
                if (!found && !product.legacy()) {
                    products.add(Product.create(product));
                }
            }
        }

        // Only inactive products are removed here. Hidden ones stay in the cache and are filtered
        // later by readers that pass showOnlyVisible.
        List<Product> filteredProducts = filterProducts(products, false);
        if (filteredProducts == null || filteredProducts.isEmpty()) {
            throwExceptionAndLog("Empty products list after merge with prices");
        }
        // Stamping the time restarts the 15-minute window in which getProductPrices serves this
        // list without a request.
        mUserSession.setProductTime(System.currentTimeMillis());
        saveProductsWithPrices(filteredProducts, language);
    }

    private void loadProductListIfNeeded() {
        if (mProduct == null) {
            loadProductList();
        }
    }

    /**
     * A null response stores null under the versioned-products key, which is how resetProducts
     * clears it. Otherwise ids must be unique and the list non-empty, and the list is stored
     * together with the header version.
     */
    private void saveProductList(ProductResponse requestProductResponse, String version) {
        if (requestProductResponse == null) {
            mLocalStorageRepository.save(LocalStorageKey.VERSIONED_PRODUCTS, null);
            return;
        }

        // check for duplicates
        Map<Integer, Product> products = new HashMap<>();
        for (Product product : requestProductResponse.products()) {
            if (products.containsKey(product.id())) {
                // Thrown directly instead of through throwExceptionAndLog, so this case is not
                // recorded to Crashlytics.
                throw new RuntimeException("Duplicated ProductID: " + product.id() + ", '" + products.get(product.id()).name() + "' and '" + product.name() + "'");
            } else {
                products.put(product.id(), product);
            }
        }

        if (requestProductResponse.products() == null || requestProductResponse.products().isEmpty()) {
            throwExceptionAndLog("Empty products list");
        }

        VersionedProducts versionedProducts = VersionedProducts.create(requestProductResponse.products(), version);
        mLocalStorageRepository.save(LocalStorageKey.VERSIONED_PRODUCTS, versionedProducts);
    }

    /**
     * A null response skips both checks and stores null under the shared types key. Otherwise
     * duplicate ids or an empty list throw before anything is saved.
     */
    private void saveProductTypeList(ProductTypesResponse requestProductTypeResponse) {
        if (requestProductTypeResponse != null) {
            // check for duplicates
            Map<Integer, ProductType> productTypes = new HashMap<>();
            for (ProductType productType : requestProductTypeResponse.productTypes()) {
                if (productTypes.containsKey(productType.id())) {
                    throwExceptionAndLog("Duplicated ProductTypeID: " + productType.id() + ", '" + productTypes.get(productType.id()).name() + "' and '" + productType.name() + "'");
                } else {
                    productTypes.put(productType.id(), productType);
                }
            }
        }

        if (requestProductTypeResponse != null && (requestProductTypeResponse.productTypes() == null || requestProductTypeResponse.productTypes().isEmpty())) {
            throwExceptionAndLog("Empty products types list");
        }

        mLocalStorageRepository.saveObject(getProductTypesKey(), requestProductTypeResponse);
    }

    /**
     * Records the exception to Crashlytics and then throws it. Inside an Rx operator the throw
     * reaches the subscriber as an error.
     */
    private void throwExceptionAndLog(String message) {
        RuntimeException exception = new RuntimeException(message);
        FirebaseCrashlytics.getInstance().recordException(exception);
        throw exception;
    }

    /**
     * Copies the stored list into mProduct only when one exists. A missing entry leaves the
     * current mProduct untouched instead of clearing it.
     */
    private void loadProductList() {
        VersionedProducts versionedProducts = getProductListFromCache();
        if (versionedProducts != null && versionedProducts.products() != null) {
            mProduct = versionedProducts.products();
        }
    }

    private VersionedProducts getProductListFromCache() {
        return mLocalStorageRepository.load(LocalStorageKey.VERSIONED_PRODUCTS);
    }

    /**
     * Same rule as loadProductList: a missing stored list leaves mProductTypes as it was.
     */
    private void loadTypesList() {
        ProductTypesResponse productTypesResponse = getProductTypesListFromCache();
        if (productTypesResponse != null && productTypesResponse.productTypes() != null) {
            mProductTypes = productTypesResponse.productTypes();
        }
    }

    private ProductTypesResponse getProductTypesListFromCache() {
        return mLocalStorageRepository.loadGenericsObject(getProductTypesKey(), new TypeReference<ProductTypesResponse>() {
        });
    }

    /**
     * Loads lazily from storage and still returns null when nothing has been stored.
     */
    @Override
    public List<ProductType> getNotFilteredProductsTypes() {
        if (mProductTypes == null) {
            loadTypesList();
        }
        return mProductTypes;
    }

    @Override
    public List<ProductCategory> getPhotoGiftFragmentCategories() {

        // Every enum value in declaration order, with no availability check.
        List<ProductCategory> categories = new ArrayList<>(Arrays.asList(ProductCategory.values()));

        return categories;
    }

    @Override
    public Observable<List<ProductCategory>> getAvailableCategoriesIdList() {
        List<ProductCategory> categories = new ArrayList<>(Arrays.asList(ProductCategory.values()));
        return filterCategoriesByAvailableProducts(categories);
    }

    @Override
    public List<Product> getProductsWithoutPrices() {
        loadProductListIfNeeded();
        return mProduct;
    }

    /**
     * Groups the phone-case types from the stored filtered list by sortID, in ascending sortID
     * order. Each group is named after the brand of the first type met with that sortID. Example:
     * types A(sortID 3), B(1), C(3) give a producer with B's brand holding [B], then one with A's
     * brand holding [A, C].
     */
    @Override
    public ArrayList<PhoneCaseProducer> getPhoneCaseProducerList() {
        List<ProductType> productTypes = getFilteredProductTypes();
        List<ProductType> phoneCasesProductTypes = new ArrayList<>();
        Map<Integer, ProductType> phoneCaseProducersProductType = new HashMap<>();
        for (ProductType productType : productTypes) {
            if (productType.categoryId() == ProductCategory.PHOTO_GIFT_CASE.getId(mContext)) {
                phoneCasesProductTypes.add(productType);
                if (!phoneCaseProducersProductType.containsKey(productType.sortID())) {
                    phoneCaseProducersProductType.put(productType.sortID(), productType);
                }
            }
        }

        ArrayList<PhoneCaseProducer> phoneCaseProducersList = new ArrayList<>();


        // Each pass finds the lowest sortID still present and moves every type with it into one
        // group, removing them from the list. The loop stops when a pass finds nothing below
        // Integer.MAX_VALUE.
        boolean hasLeft = true;
        while (hasLeft) {
            hasLeft = false;
            int theLowestSortID = Integer.MAX_VALUE;
            for (ProductType productType : phoneCasesProductTypes) {
                if (productType.sortID() < theLowestSortID) {
                    theLowestSortID = productType.sortID();
                    hasLeft = true;
                }
            }

            if (hasLeft) {
                ArrayList<ProductType> selectedProductType = new ArrayList<>();
                for (ProductType productType : phoneCasesProductTypes) {
                    if (productType.sortID() == theLowestSortID) {
                        selectedProductType.add(productType);
                    }
                }

                phoneCasesProductTypes.removeAll(selectedProductType);

                ProductType producerProductType = phoneCaseProducersProductType.get(theLowestSortID);
                phoneCaseProducersList.add(PhoneCaseProducer.create(producerProductType.brandName(), selectedProductType));
            }
        }

        return phoneCaseProducersList;
    }

    /**
     * A null list deletes the stored entry instead of saving null.
     */
    private void saveProductsWithPrices(List<Product> prices, String language) {
        if (prices != null) {
            mLocalStorageRepository.saveObject(getPricesKey(language), prices);
        } else {
            mLocalStorageRepository.deleteObject(getPricesKey(language));
        }
    }

    /**
     * The language is part of the key, so each API language keeps its own price list.
     */
    private String getPricesKey(String language) {
        return PRICES_KEY + language + PRICES_VERSION;
    }

    @Override
    public List<Product> getProductWithPricesCache() {
        return getProductWithPricesCache(mUserSettings.getApiLanguage());
    }

    @Override
    public Single<Either<ProductError, Product>> findProductById(String productId) {
        // Looks the product up in the price cache by its id as a string. When it is missing, the
        // product source is asked only if the config allows it. Otherwise the result is NotFound.
        // Kotlin's Either is covariant, which Java cannot see, so the chain's type is given here.
        return (Single) Maybe.fromCallable(() ->
                Iterables.tryFind(getProductWithPricesCache(), it -> String.valueOf(it.id()).equals(productId)).orNull()
        ).map(product -> EitherKt.right(product)).switchIfEmpty(Single.fromCallable(() -> {
            if (this.config.fetchMissingProduct()) {
                return this.products.productBlocking(productId).map(ProductExtensionKt::toLegacy);
            } else {
                return EitherKt.left(ProductError.NotFound.INSTANCE);
            }
        }));
    }

    @Override
    public List<Product> getFilteredProductWithPricesCache() {
        // Active, visible products only. A null cache passes through as null.
        return filterProducts(getProductWithPricesCache(mUserSettings.getApiLanguage()));
    }

    private List<Product> getProductWithPricesCache(String language) {
        return mLocalStorageRepository.loadGenericsObject(getPricesKey(language), new TypeReference<List<Product>>() {
        });
    }

    /**
     * Written by getFilteredProductsTypes; a null list deletes the entry.
     */
    private void saveFilteredProductTypes(List<ProductType> productTypes) {
        if (productTypes != null) {
            mLocalStorageRepository.saveObject(getPriceTypesKey(), productTypes);
        } else {
            mLocalStorageRepository.deleteObject(getPriceTypesKey());
        }
    }

    @Override
    public List<ProductType> getFilteredProductTypes() {
        return mLocalStorageRepository.loadGenericsObject(getPriceTypesKey(), new TypeReference<List<ProductType>>() {
        });
    }

    /**
     * Per-language key for the filtered types, unlike the shared key from getProductTypesKey.
     */
    private String getPriceTypesKey() {
        return PRODUCT_TYPES_KEY + mUserSettings.getApiLanguage();
    }

    /**
     * Receives promoCodes from the price response. A null list deletes the stored promos for that
     * language.
     */
    private void saveCategoryPromos(List<CategoryPromo> categoryPromos, String language) {
        if (categoryPromos != null) {
            mLocalStorageRepository.saveObject(getCategoryPromosKey(language), categoryPromos);
        } else {
            mLocalStorageRepository.deleteObject(getCategoryPromosKey(language));
        }
    }

    private String getCategoryPromosKey(String language) {
        return PROMOS_KEY + language;
    }

    private ArrayList<CategoryPromo> getCategoryPromosCache(String language) {
        return mLocalStorageRepository.loadGenericsObject(getCategoryPromosKey(language), new TypeReference<ArrayList<CategoryPromo>>() {
        });
    }

    /**
     * A null stamp means no merge has succeeded yet, and the method returns false.
     */
    private boolean shouldLoadDataFromCache(Long time) {
        return time != null && System.currentTimeMillis() - time < MIN_15;
    }

    @Override
    public boolean isPrint(Product product) {
        // True only when the product's type is known and its category id maps to PRINT. An unknown
        // type or category gives false.
        ProductType productType = getProductTypeById(product.typeId());
        if (productType == null) {
            return false;
        }

        ProductCategory productCategory = getProductCategoryById(productType.categoryId());
        if (productCategory == null) {
            return false;
        }
        return productCategory == ProductCategory.PRINT;
    }

    /**
     * Same editor test as isLegacyPrint, usable without an instance, but the product itself must
     * not be null.
     */
    public static boolean isLegacyPrintStatic(@Nonnull Product product) {
        return product.editor() != null && !product.editor().isEmpty()
                && (product.editor().compareTo(LEGACY_EDITOR_PRINT_HORIZONTAL) == 0
                || product.editor().compareTo(LEGACY_EDITOR_PRINT_RETRO_12_10) == 0
                || product.editor().compareTo(LEGACY_EDITOR_PRINT_SQUARE_VERTICAL) == 0);
    }

    @Override
    public boolean isLegacyPrint(Product product) {
        // Any of the three print editor values counts, whereas isItemPrintHorizontal and
        // isItemRetroPrint each test a single one.
        return product != null && product.editor() != null && !product.editor().isEmpty()
                && (product.editor().compareTo(LEGACY_EDITOR_PRINT_HORIZONTAL) == 0
                || product.editor().compareTo(LEGACY_EDITOR_PRINT_RETRO_12_10) == 0
                || product.editor().compareTo(LEGACY_EDITOR_PRINT_SQUARE_VERTICAL) == 0);
    }

    @Override
    public boolean isItemPrintHorizontal(Product product) {
        return product != null && product.editor() != null && !product.editor().isEmpty()
                && product.editor().compareTo(LEGACY_EDITOR_PRINT_HORIZONTAL) == 0;
    }

    @Override
    public boolean isProductPhotoImage(Product product) {
        // True only when the editor is exactly the painting value.
        return product != null && product.editor() != null && !product.editor().isEmpty()
                && product.editor().compareTo(LEGACY_EDITOR_PAINTING) == 0;
    }

    @Override
    public boolean isProductAntigro(Product product) {
        // The editor is upper-cased before being compared with the enum constant's name, so
        // antigro and Antigro both match.
        if (product.editor() == null) {
            return false;
        }
        return product.editor().toUpperCase().equals(ProductExternalEditors.ANTIGRO.name());
    }

    @Override
    public boolean isItemCalendar(Product product) {
        // Both calendar editor values count, so every product that passes isCalendarOfficeType
        // passes here too.
        return product != null && product.editor() != null && !product.editor().isEmpty()
                && (product.editor().compareTo(LEGACY_EDITOR_CALENDAR) == 0
                || product.editor().compareTo(LEGACY_EDITOR_CALENDAR_OFFICE) == 0);
    }

    @Override
    public boolean isItemBook(Product product) {
        return product != null && product.editor() != null && !product.editor().isEmpty()
                && product.editor().compareTo(LEGACY_EDITOR_BOOK) == 0;
    }

    @Override
    public boolean isCalendarOfficeType(Product product) {
        return product != null && product.editor() != null
                && !product.editor().isEmpty() && product.editor().compareTo(LEGACY_EDITOR_CALENDAR_OFFICE) == 0;
    }

    @Override
    public boolean isCollageBlocked(Product product) {
        // A null product is not blocked, but a product with no collageType is. The value 4 is the
        // only other value that blocks.
        if (product == null) {
            return false;
        }
        return product.collageType() == null || product.collageType() == 4;
    }


    @Override
    public boolean isItemRetroPrint(Product product) {
        return product != null && product.editor() != null && !product.editor().isEmpty()
                && product.editor().compareTo(LEGACY_EDITOR_PRINT_RETRO_12_10) == 0;
    }

    @Override
    public boolean isPhotoRequired(Product product) {
        // Negated test: a photo is required unless the editor is exactly no_photo, so a null
        // product or an empty editor also requires one.
        return !(product != null && product.editor() != null && !product.editor().isEmpty()
                && product.editor().compareTo(LEGACY_EDITOR_NO_PHOTO) == 0);
    }

    @Override
    public ProductCategory getProductCategoryById(int categoryId) {
        // Linear scan comparing the context-resolved ids. Returns null when no category matches.
        for (ProductCategory productCategory : ProductCategory.values()) {
            if (productCategory.getId(mContext) == categoryId) {
                return productCategory;
            }
        }

        return null;
    }

    @Override
    public Observable<List<ProductCategory>> getFilteredPhotoGiftsCategories() {
        // Runs the gift subcategories through the same availability filter. That list holds
        // neither PHOTO_GIFT nor PAINTINGS, so the filter does not call back into this method.
        List<ProductCategory> categories = getNotFilteredPhotoGiftsCategories();
        return filterCategoriesByAvailableProducts(categories);
    }

    @Override
    public List<ProductCategory> getNotFilteredPhotoGiftsCategories() {
        List<ProductCategory> categories = new ArrayList<>();

        categories.add(ProductCategory.PHOTO_GIFT_MUG);
        categories.add(ProductCategory.PHOTO_GIFT_CASE);
        categories.add(ProductCategory.PHOTO_GIFT_PUZZLE);
        categories.add(ProductCategory.PHOTO_GIFT_BAG);
        categories.add(ProductCategory.PHOTO_GIFT_PILLOW);
        categories.add(ProductCategory.PHOTO_GIFT_PANEL);
        categories.add(ProductCategory.SHIRT);
        categories.add(ProductCategory.PHOTO_BOX);
        categories.add(ProductCategory.MAGNET);
        categories.add(ProductCategory.LAPTOP_CASE);
        categories.add(ProductCategory.BACKPACK);
        categories.add(ProductCategory.NOTEBOOK);
        categories.add(ProductCategory.KEY_RING);
        categories.add(ProductCategory.PHOTO_BOOK_BOX);
        categories.add(ProductCategory.GIFT_BAG);
        categories.add(ProductCategory.PHOTO_ENVELOPE);

        return categories;
    }

    /**
     * Keeps categories in input order. PHOTO_GIFT and PAINTINGS pass unconditionally and
     * ready-made poster and painting categories are always dropped. Any other category passes when
     * some filtered product type has its id.
     */
    private Observable<List<ProductCategory>> filterCategoriesByAvailableProducts(List<ProductCategory> categories) {
        return getFilteredProductsTypes()
                .flatMap(productTypes -> {
                    boolean hasPhotoGift = false;
                    List<ProductCategory> filteredCategories = new ArrayList<>();
                    for (ProductCategory category : categories) {
                        // skip ready-made poster and painting categories
                        if (category == ProductCategory.POSTERS_READY || category == ProductCategory.PAINTINGS_READY) {
                            continue;
                        }
                        if (category == ProductCategory.PHOTO_GIFT || category == ProductCategory.PAINTINGS) {
                            filteredCategories.add(category);
                            hasPhotoGift = true;
                        } else {
                            int categoryId = category.getId(mContext);
                            for (ProductType productType : productTypes) {
                                if (productType.categoryId() == categoryId) {
                                    filteredCategories.add(category);
                                    break;
                                }
                            }
                        }
                    }

                    // When PHOTO_GIFT passed, a second lookup over the gift subcategories drops it
                    // unless at least one of them is available, while PAINTINGS stays either way.
                    // This lookup runs getFilteredProductsTypes, and so getProductPrices, a second
                    // time.
                    if (!hasPhotoGift) {
                        return Observable.just(filteredCategories);
                    } else {
                        return getFilteredPhotoGiftsCategories()
                                .map(photoGiftsCategories -> {
                                    List<ProductCategory> filteredCategories2 = new ArrayList<>();
                                    for (ProductCategory category2 : filteredCategories) {
                                        if (category2 == ProductCategory.PHOTO_GIFT) {
                                            // Every filtered gift subcategory comes from the
                                            // unfiltered list, so this test is true exactly when
                                            // the filtered list is not empty.
                                            if (hasCategoryInCategoriesList(photoGiftsCategories, getNotFilteredPhotoGiftsCategories())) {
                                                filteredCategories2.add(category2);
                                            }
                                        } else {
                                            filteredCategories2.add(category2);
                                        }
                                    }
                                    return filteredCategories2;
                                });
                    }
                });
    }

    /**
     * True when any category in the first list resolves to the same id as one in the second. An
     * empty list on either side gives false.
     */
    private boolean hasCategoryInCategoriesList(List<ProductCategory> categories, List<ProductCategory> photoGiftSubSubCategories) {
        for (ProductCategory category : categories) {
            int categoryId = category.getId(mContext);
            for (ProductCategory productCategory : photoGiftSubSubCategories) {
                if (categoryId == productCategory.getId(mContext)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Observable<List<ProductCategory>> getFilteredShopCategories() {
        // Fixed candidate list. The filter keeps this order in its result.
        List<ProductCategory> categories = Arrays.asList(
                ProductCategory.PRINT,
                ProductCategory.PHOTO_GIFT,
                ProductCategory.PAINTINGS,
                ProductCategory.PHOTO_POSTER,
                ProductCategory.PHOTO_BOOK,
                ProductCategory.PHOTO_NOTEBOOK,
                ProductCategory.PHOTO_CALENDAR,
                ProductCategory.ALBUM,
                ProductCategory.FRAME,
                ProductCategory.ACCORDION,
                ProductCategory.PASSE_PARTOUT,
                ProductCategory.INSTABOOK,
                ProductCategory.GIFT_CARD,
                ProductCategory.SOCKS,
                ProductCategory.STORYBOOK,
                ProductCategory.TABLEAU,
                ProductCategory.PHOTO_CARDS,
                ProductCategory.BLANKET
        );
        return filterCategoriesByAvailableProducts(categories);
    }

    @Override
    public Observable<List<ProductCategory>> getFilteredShopTransitionalCategories() {
        // Mixes top-level categories with gift subcategories, and none of them is PHOTO_GIFT, so
        // the filter makes no second lookup here.
        List<ProductCategory> categories = new ArrayList<>();

        categories.add(ProductCategory.PRINT);
        categories.add(ProductCategory.PAINTINGS);
        categories.add(ProductCategory.PHOTO_POSTER);

        categories.add(ProductCategory.PHOTO_GIFT_MUG);
        categories.add(ProductCategory.PHOTO_GIFT_PUZZLE);
        categories.add(ProductCategory.PHOTO_GIFT_BAG);
        categories.add(ProductCategory.PHOTO_GIFT_PILLOW);
        categories.add(ProductCategory.PHOTO_GIFT_PANEL);
        categories.add(ProductCategory.SHIRT);
        categories.add(ProductCategory.PHOTO_BOX);
        categories.add(ProductCategory.MAGNET);
        categories.add(ProductCategory.LAPTOP_CASE);
        categories.add(ProductCategory.PHOTO_CALENDAR);
        categories.add(ProductCategory.PHOTO_NOTEBOOK);
        categories.add(ProductCategory.BACKPACK);
        categories.add(ProductCategory.NOTEBOOK);
        categories.add(ProductCategory.KEY_RING);
        categories.add(ProductCategory.ALBUM);
        categories.add(ProductCategory.FRAME);
        categories.add(ProductCategory.PASSE_PARTOUT);
        categories.add(ProductCategory.PHOTO_BOOK_BOX);
        categories.add(ProductCategory.GIFT_BAG);
        categories.add(ProductCategory.PHOTO_ENVELOPE);
        categories.add(ProductCategory.FRAMED_POSTER);

        return filterCategoriesByAvailableProducts(categories);
    }

    /**
     * Emits the ids of basket items to remove, checked against the active-only price list, which
     * still contains hidden products. The same id can appear more than once, for example when a
     * product is inactive and its basket type is also missing.
     */
    @Override
    public Observable<List<Integer>> checkIfProductsAreActive(BasketStorage storage) {
        return getFilteredProductPricesForBasket().map(products1 -> {
            // check if product is active and is present in product types list
            Map<Integer, Product> products = CollectionsKt.associateBy(products1, Product::id);
            List<Integer> productsToRemove = new ArrayList<>();
            for (BasketItem basketItem : storage.getBasketStorage()) {
                Integer productId = basketItem.product().id();
                Product product = products.get(productId);
                // With fetchMissingProduct enabled, a product absent from the price list is
                // fetched synchronously from the product source inside this map. A failed fetch
                // leaves product null, and that item is then not removed.
                if (this.config.fetchMissingProduct() && product == null) {
                    product = this.products.productBlocking(String.valueOf(productId))
                            .map(ProductExtensionKt::toLegacy).getOrNull();
                }
                // Without fetching, an item missing from the price list is removed.
                if (!this.config.fetchMissingProduct() && product == null) {
                    productsToRemove.add(productId);
                }

                 if (product != null && product.active() != Boolean.TRUE) {
                    productsToRemove.add(productId);
                }

                // The type lookup uses the type id stored in the basket item, not the one from the
                // price list. The raw-list check runs only when fetching is disabled.
                if (product != null && product.typeId() != -1) { //added to prevent from prod which has no type
                    if (!hasProductInTypeList(getNotFilteredProductsTypes(), basketItem.product().typeId())) {
                        productsToRemove.add(productId);
                    } else if (!this.config.fetchMissingProduct() && !hasProductInRawProductsList(productId)) {
                        productsToRemove.add(productId);
                    }
                }
            }
            return productsToRemove;
        });
    }

    private boolean hasProductInTypeList(List<ProductType> types, int id) {
        for (ProductType productType : types) {
            if (productType.id() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reloads mProduct from storage before scanning. With no stored list it scans whatever
     * mProduct already holds.
     */
    private boolean hasProductInRawProductsList(int id) {
        loadProductList();

        for (Product product : mProduct) {
            if (product.id() == id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<ProductType> getProductsTypes() {
        // Same lazy load as getNotFilteredProductsTypes; returns null when nothing is stored.
        if (mProductTypes == null) {
            loadTypesList();
        }
        return mProductTypes;
    }

    @Override
    public ProductType getProductTypeById(int typeId) {
        // Linear search that returns null when the id is absent.
        for (ProductType productType : getProductsTypes()) {
            if (productType.id() == typeId) {
                return productType;
            }
        }
        return null;
    }

    /**
     * Suggests the cheapest active, visible product of recommendedCategory. It returns null when
     * fromCategory is given and the basket holds none of its types, or when the basket already
     * holds a type of recommendedCategory. It also returns null when no price list is stored or no
     * priced product has those types. The types come from the stored filtered list written by
     * getFilteredProductsTypes.
     */
    @Override
    public Product getCheapestProductsForRecommendation(List<BasketItem> basketItems, ProductCategory fromCategory, ProductCategory recommendedCategory) {
        List<ProductType> productTypes = getFilteredProductTypes();
        if (fromCategory != null && !hasProductOfTypeInBasket(
                findTypesForCategory(productTypes, fromCategory.getId(mContext)),
                basketItems)) {
            return null;
        }

        List<ProductType> productTypesPrint = findTypesForCategory(productTypes, recommendedCategory.getId(mContext));
        if (hasProductOfTypeInBasket(productTypesPrint, basketItems)) {
            return null;
        }

        List<Product> products = getFilteredProductWithPricesCache();

        if (products == null) {
            return null;
        }

        List<Product> productsMug = findProductsForProductType(productTypesPrint, products);
        if (productsMug.isEmpty()) {
            return null;
        }

        return findCheapestProduct(productsMug);
    }

    /**
     * A null type list gives an empty result instead of failing.
     */
    private List<ProductType> findTypesForCategory(List<ProductType> productTypes, int categoryId) {
        List<ProductType> typesForCategory = new ArrayList<>();
        if (productTypes != null) {
            for (ProductType productType : productTypes) {
                if (productType.categoryId() == categoryId) {
                    typesForCategory.add(productType);
                }
            }
        }
        return typesForCategory;
    }

    /**
     * True as soon as any basket item's product type id matches one of the given types. An empty
     * list on either side gives false.
     */
    private boolean hasProductOfTypeInBasket(List<ProductType> products, List<BasketItem> basketItems) {
        for (BasketItem basketItem : basketItems) {
            for (ProductType product : products) {
                if (basketItem.product().typeId() == product.id()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Results are grouped by type in the order of the type list, then by their order in the price
     * list.
     */
    private List<Product> findProductsForProductType(List<ProductType> mugTypes, List<Product> products) {
        List<Product> mugPrints = new ArrayList<>();
        for (ProductType productType : mugTypes) {
            for (Product product : products) {
                if (productType.id() == product.typeId()) {
                    mugPrints.add(product);
                }
            }
        }

        return mugPrints;
    }

    /**
     * Keeps the first product with the lowest price, because a later one replaces it only when
     * strictly cheaper. Example: prices 20, 15, 15 return the first 15. The list must not be
     * empty, which the caller checks.
     */
    private Product findCheapestProduct(List<Product> products) {
        Product cheapestProduct = products.get(0);
        for (Product product : products) {
            if (cheapestProduct.price().compareTo(product.price()) > 0) {
                cheapestProduct = product;
            }
        }

        return cheapestProduct;
    }

    @Override
    public String getBrokenPhotoURL() {
        // Prefers a placeholder drawable suffixed with the user's language. When getIdentifier
        // returns 0 it falls back to the generic one, and the URI is built from the resource id
        // under a package name fixed in the string.
        int id = mContext.getResources().getIdentifier("damaged_photo_placeholder_" + mUserSettings.getLanguage(), "drawable", mContext.getPackageName());
        if (id == 0) {
            id = mContext.getResources().getIdentifier("damaged_photo_placeholder", "drawable", mContext.getPackageName());
        }
        return "android.resource://com.empik.solnovo/" + id;
    }

    @Override
    public Photo getBrokenPhotoReplacement() {
        String url = getBrokenPhotoURL();
        // Uses the placeholder URI for both URL fields, a fixed 800 by 800 size and the BROKEN
        // marker in three string fields.
        return Photo.create(null, null, url, url, 800, 800, "BROKEN", null, 0L, null, 1, "BROKEN", "BROKEN");
    }

    @Override
    public void resetProducts() {
        saveProductList(null, null);
        saveProductTypeList(null);
        mProductTypes = null;
        mProduct = null;
    }

    @Override
    public Observable<List<ProductType>> fetchProductTypes() {
        // Same result as getFilteredProductsTypes, including its write of the filtered types to
        // storage.
        return getFilteredProductsTypes();
    }

    private String getProductTypesKey() {
        return PRODUCT_TYPES_CACHE_KEY;
    }

    /**
     * Editor names matched by isProductAntigro through name().
     */
    public enum ProductExternalEditors {
        ANTIGRO,
    }
}
