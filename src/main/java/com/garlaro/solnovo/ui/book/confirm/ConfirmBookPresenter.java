/*
 * Hands the book preview fragment its injected collaborators through getters and wraps two calls:
 * a category lookup by id in the products repository and clearing the user's photo storage. It
 * keeps no state of its own and starts no requests.
 */
package com.garlaro.solnovo.ui.book.confirm;

import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;
import com.solnovo.analytics.SolnoVoAnalytics;

import javax.inject.Inject;

/**
 * Gives the book preview screen the basket, the user's photo storage, settings and analytics.
 */
public class ConfirmBookPresenter extends BasePresenter {

    @Inject
    SolnoVoAnalytics analytics;
    @Inject
    UserStorage mUserStorage;
    @Inject
    BasketStorage mBasketStorage;
    @Inject
    LocalStorageRepository mLocalStorageRepository;
    @Inject
    ProductsRepository mProductsRepository;
    @Inject
    UserSettings mUserSettings;
    @Inject
    ProductsRepository productsRepository;

    SolnoVoAnalytics analytics() {
        return analytics;
    }

    public UserSettings getUserSettings() {
        return mUserSettings;
    }

    /**
     * The fragment calls this only after a new book has been added to the basket.
     */
    public void clearUserStorage() {
        mUserStorage.clearUserStorage();
    }

    public BasketStorage getBasketStorage() {
        return mBasketStorage;
    }

    /**
     * The fragment calls this in onCreate only when no category is already held in its state.
     */
    ProductCategory getProductCategoryById(int categoryId) {
        return mProductsRepository.getProductCategoryById(categoryId);
    }
}
