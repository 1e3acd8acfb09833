/*
 * Callbacks StaticPagePresenter delivers to its view: page load success or failure, and event
 * registration success or error message.
 */
package com.garlaro.solnovo.ui.profile.static_page;

import com.garlaro.solnovo.data.repository.location_event.RegisterEventResponse;
import com.garlaro.solnovo.domain.model.StaticPage;

public interface StaticPageView {
    void onStaticPageSuccess(StaticPage staticPage);

    void onEventRegistrationSuccess(RegisterEventResponse mRegisterEventData);

    void onEventRegistrationError(String error);

    void onError(Throwable throwable);
}
