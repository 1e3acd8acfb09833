/*
 * Holds the injected basket storage, user storage, user settings and analytics that
 * CalendarConfirmFragment reaches through getters. clearUserStorage is the only method that acts
 * itself. All four fields are set by member injection, so the getters return null before injection
 * has run.
 */
package com.garlaro.solnovo.ui.calendar.confirm;

import com.solnovo.analytics.SolnoVoAnalytics;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;

import javax.inject.Inject;

public class CalendarConfirmPresenter extends BasePresenter {
    @Inject
    UserStorage mUserStorage;
    @Inject
    BasketStorage mBasketStorage;
    @Inject
    UserSettings mUserSettings;

    @Inject
    SolnoVoAnalytics analytics;

    public UserSettings getUserSettings() {
        return mUserSettings;
    }

    public void clearUserStorage() {
        mUserStorage.clearUserStorage();
    }

    public BasketStorage getBasketStorage() {
        return mBasketStorage;
    }

    /**
     * This getter is package-private, so only classes in this package, such as the fragment, can
     * call it.
     */
    SolnoVoAnalytics analytics() {
        return analytics;
    }
}
