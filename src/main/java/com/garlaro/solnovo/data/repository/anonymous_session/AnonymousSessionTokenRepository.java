/*
 * Contract for fetching an anonymous session token for a given uuid as an Rx Observable.
 */
package com.garlaro.solnovo.data.repository.anonymous_session;

import rx.Observable;

public interface AnonymousSessionTokenRepository {
    Observable<AnonymousSessionTokenResponse> getAnonymousSessionToken(String uuid);
}
