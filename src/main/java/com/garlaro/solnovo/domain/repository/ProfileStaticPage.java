/*
 * Loads a static page by slug and registers the user for an event by id.
 */
package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.data.repository.location_event.RegisterEventResponse;
import com.garlaro.solnovo.domain.model.StaticPage;

import rx.Single;

public interface ProfileStaticPage {

    Single<StaticPage> getStaticPage(String slug);

    Single<RegisterEventResponse> registerToEvent(String eventId);
}
