/*
 * Gives the change-order screen access to user storage, basket storage, user settings and
 * analytics. All four are fields filled by member injection after construction, so the accessors
 * return null until injection has run.
 */
package com.garlaro.solnovo.ui.book.change_order;

import com.solnovo.analytics.SolnoVoAnalytics;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class ChangeOrderPresenter extends BasePresenter {

    @Inject
    UserStorage mUserStorage;
    @Inject
    BasketStorage mBasketStorage;
    @Inject
    UserSettings mUserSettings;

    @Inject
    SolnoVoAnalytics analytics;

    @Nonnull
    SolnoVoAnalytics analytics() {
        return analytics;
    }

    public UserSettings getUserSettings() {
        return mUserSettings;
    }

    /**
     * Delegates straight to the injected user storage, which decides what gets cleared.
     */
    public void clearUserStorage() {
        mUserStorage.clearUserStorage();
    }

    public BasketStorage getBasketStorage() {
        return mBasketStorage;
    }
}
