package com.garlaro.solnovo.ui.location_event;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * The event info screen leads a signed-in user to the event page and anyone else to sign-in.
 */
public class LocationEventRegisterPresenter extends BasePresenter<LocationEventRegisterFragment> {

    @Inject
    UserSession mUserSession;

    /**
     * Asked on each call, so it reflects a sign-in done on another screen.
     */
    boolean isLoggedIn() {
        return mUserSession.isLoggedIn();
    }
}
